/*
 * Gives every data-class hash, toString and template step one shared implementation, with many
 * alias names delegating to a few bodies, so a call under any alias gives the same result as its
 * base method. Hash steps are chained field by field, each call's return being the next call's
 * result. toString chains start a builder, append label and value pairs, then finish with the last
 * value and the closing text. The cursor and schema helpers fold null checks into column reads and
 * build the table's column map, foreign-key set and mismatch text.
 */
package hashing;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * The steps the Kotlin compiler writes into data-class hashCode() and toString() and into string
 * templates, under the names the decompiled files call. Hash steps fold one field into the running
 * result: (result + hash(value)) * multiplier. The append steps add value, label, value, label to
 * the builder; the finishing steps add the last value and the closing text and give the string.
 */
public class HashCombiner {

    // hashCode steps

    public static int combineInt(Object value, int result, int multiplier) { return (result + Objects.hashCode(value)) * multiplier; }
    /**
     * Worked example with multiplier 31: combineInt(5, 0, 31) gives (0 + 5) * 31 = 155. Feeding
     * that into combineString("ab", 155, 31) gives (155 + 3105) * 31 = 101060, since
     * "ab".hashCode() is 97 * 31 + 98 = 3105. Int arithmetic wraps on overflow rather than
     * failing.
     */
    public static int mixInt(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int addIntHash(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int combineObject(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int mixObject(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int combineString(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int mixString(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int addStringHash(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int mixHash(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int combine(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    /**
     * Boxed booleans hash through Boolean.hashCode, 1231 for true and 1237 for false; null gives
     * 0, like any other null here.
     */
    public static int combineBoolean(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int mixBoolean(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int addBooleanHash(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    /**
     * A boxed Long hashes as (int)(v ^ (v >>> 32)), so 1L gives 1.
     */
    public static int combineLong(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    /**
     * Lists hash by their elements in order, so two equal lists give the same step result.
     */
    public static int combineList(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }
    public static int mixList(Object value, int result, int multiplier) { return combineInt(value, result, multiplier); }

    // toString steps that go on

    public static StringBuilder appendPair(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        // Example: appendPair(sb, 7, ", name=", "x", ", seat=") adds 7, name=x, seat= to sb and
        // returns the same builder, so calls chain; a null value is appended as the text null.
        return sb.append(first).append(label).append(second).append(nextLabel);
    }
    /**
     * Every alias from here through appendAll appends in the same order; the type words in their
     * names do not alter it.
     */
    public static StringBuilder appendIntPair(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendIntPairs(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendInts(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendIntAndString(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendIntStrPair(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendIntThenString(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendHeader(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendStart(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendFields(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendLabeledStrings(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendStrings(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendStringAndInt(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendStringThenInt(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendStrIntPair(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendStrStrPair(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }
    public static StringBuilder appendAll(StringBuilder sb, Object a, String l, Object b, String n) { return appendPair(sb, a, l, b, n); }

    /**
     * This two-argument appendAll overload adds a, then b, with no label between them.
     */
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b); }

    // toString steps that begin a builder

    public static StringBuilder startBuilder(String start, Object a, String l, Object b, String n) { return new StringBuilder(start).append(a).append(l).append(b).append(n); }
    /**
     * Worked chain: newBuilder("Item(id=", 7, ", name=", "x", ", seat=") followed by finish(sb,
     * "N", ")") gives Item(id=7, name=x, seat=N).
     */
    public static StringBuilder newBuilder(String start, Object a, String l, Object b, String n) { return startBuilder(start, a, l, b, n); }
    /**
     * The three-argument form begins with one value and the text after it: start("Item(id=", 7, ",
     * ") gives Item(id=7, as its content.
     */
    public static StringBuilder startBuilder(String start, Object a, String n) { return new StringBuilder(start).append(a).append(n); }
    public static StringBuilder start(String start, Object a, String n) { return startBuilder(start, a, n); }
    public static StringBuilder builderWith(String start, Object a, String n) { return startBuilder(start, a, n); }
    /**
     * Takes an Object, so a null start is appended as the text null instead of being passed to the
     * String constructor.
     */
    public static StringBuilder builder(Object start) { return new StringBuilder().append(start); }
    public static StringBuilder builderOf(Object start) { return builder(start); }

    public static StringBuilder checkedBuilder(String expression, Object start) {
        // The check comes first, so a null start fails with an exception that names expression,
        // and no builder is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(start, expression);
        return builder(start);
    }

    // toString steps that end it

    public static String finish(StringBuilder sb, Object last, String end) { return sb.append(last).append(end).toString(); }
    public static String finishWith(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    public static String finishWithInt(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    public static String finishWithString(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    public static String finishToString(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    public static String finishBuilder(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    public static String appendAndFinish(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    public static String appendAndClose(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    public static String appendAndBuild(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    public static String appendIntAndClose(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }
    /**
     * Unlike finish, end is an Object here and is appended through its string form.
     */
    public static String build(StringBuilder sb, Object last, Object end) { return sb.append(last).append(end).toString(); }
    public static String join(StringBuilder sb, Object last, Object end) { return build(sb, last, end); }

    // string templates

    public static String concat(Object first, Object second) { return String.valueOf(first) + second; }
    /**
     * String.valueOf on the first operand keeps null as the text null; the later operands are
     * converted by string concatenation, which also writes null as null.
     */
    public static String concat(Object first, Object second, Object third) { return String.valueOf(first) + second + third; }
    public static String combine(Object first, Object second) { return concat(first, second); }
    public static String joinStrings(Object first, Object second) { return concat(first, second); }
    public static String format(Object first, Object second) { return concat(first, second); }

    // Room cursor reads: checks the column read before, then reads and checks the next one.

    public static String checkAndGetString(String expression, Object previous, Cursor cursor, int index, String nextExpression) {
        // The earlier read is checked before this column is read, so a failure names the earlier
        // expression and this column is not read.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previous, expression);
        // index must be a valid column of the cursor's current row.
        String value = cursor.getString(index);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, nextExpression);
        return value;
    }
    public static String checkThenGetString(String e, Object p, Cursor c, int i, String n) { return checkAndGetString(e, p, c, i, n); }
    public static String checkedGetString(String e, Object p, Cursor c, int i, String n) { return checkAndGetString(e, p, c, i, n); }
    public static String checkStringValue(String e, Object p, Cursor c, int i, String n) { return checkAndGetString(e, p, c, i, n); }

    /** The empty list a Kotlin filter { } fills. */
    public static <T> ArrayList<T> newListFor(List<? extends T> source) {
        // Each call gives a new empty list, whatever source holds; the caller adds the kept
        // elements.
        return new ArrayList<T>();
    }

    /** Room's TableInfo: puts the last column and gives the foreign-key set of the given size. */
    public static <T, F> HashSet<F> addColumnAndKeys(HashMap<String, T> columns, String name, T column, int foreignKeys) {
        // A column with the same name is replaced, as HashMap.put does.
        columns.put(name, column);
        // foreignKeys is only the set's starting capacity: 0 is allowed and the set still grows,
        // but a negative count throws IllegalArgumentException.
        return new HashSet<F>(foreignKeys);
    }

    /** Room's message for a table whose stored layout differs from the expected one. */
    public static String describeMismatch(String head, Object expected, String middle, Object found) {
        // Plain concatenation in argument order, so expected and found appear as their toString
        // text, or as null.
        return head + expected + middle + found;
    }
}

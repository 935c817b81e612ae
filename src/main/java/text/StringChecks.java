/*
 * Case-insensitive string equality.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase = true). */
public class StringChecks {

    public static boolean sameText(String first, String second) {
        // Two nulls count as equal; a null against any string does not.
        return StringsKt.equals(first, second, true);
    }
}

/*
 * Static calls that each forward to one DbHelper method and return its result, under the short
 * names the sync jobs use. One method, y, touches no database: it returns
 * element.applyTo(modifier). The three transaction steps take no arguments, so they act on
 * whatever transaction state DbHelper holds; callers run v, then the writes, then t0 once they
 * succeed, then G. X yields 0 when there is no row, so a result of 0 cannot tell an empty query
 * from a stored 0. a0 returns Object, the mapper's result, which the caller casts.
 */
package wa;

import android.database.Cursor;
import app.db.DbHelper;
import app.lesson.LessonBundle;
import app.lesson.QuizAnswer;
import app.lesson.QuizQuestion;
import app.lesson.Slide;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** The lessons database helper (DbHelper) under the short names the sync jobs call. */
public final class h_2 {

    /**
     * Only static methods; never instantiated.
     */
    private h_2() {
    }

    /** modifier.then(element): a selectable row (a0.a_2). */
    public static androidx.compose.ui.Modifier y(androidx.compose.ui.Modifier modifier, a0.a_2 element) { return element.applyTo(modifier); }

    /** beginTransaction */
    public static void v() { DbHelper.beginTransaction(); }

    /** setTransactionSuccessful */
    public static void t0() { DbHelper.setTransactionSuccessful(); }

    /** endTransaction */
    public static void G() { DbHelper.endTransaction(); }

    /** queryIntScalar: the first column of the first row, 0 when there is no row. */
    public static int X(String sql, String[] args) { return DbHelper.queryIntScalar(sql, args); }

    /** nextId */
    public static int V(String table) { return DbHelper.nextId(table); }

    /** insert */
    public static long c0(String table, String[] columns, String[] values) { return DbHelper.insert(table, columns, values); }

    /** updateRow */
    public static int v0(String table, String[] columns, String[] values, Integer[] keyIndexes) { return DbHelper.updateRow(table, columns, values, keyIndexes); }

    /** queryFirst */
    public static Object a0(String sql, String[] args, Function1<? super Cursor, ?> mapper) { return DbHelper.queryFirst(sql, args, mapper); }

    /** rowExists */
    public static boolean K(String table, String[] columns, String[] values, Integer[] keyIndexes) { return DbHelper.rowExists(table, columns, values, keyIndexes); }

    /** getBundleById */
    public static LessonBundle Q(int bundleId) { return DbHelper.getBundleById(bundleId); }

    /** getSlideById */
    public static Slide b0(int slideId) { return DbHelper.getSlideById(slideId); }

    /** getQuizQuestions */
    public static ArrayList<QuizQuestion> m0(int lessonId, int slideNumber) { return DbHelper.getQuizQuestions(lessonId, slideNumber); }

    /** getQuizAnswers */
    public static ArrayList<QuizAnswer> h0(int lessonId, int slideNumber, int questionNumber) { return DbHelper.getQuizAnswers(lessonId, slideNumber, questionNumber); }
}

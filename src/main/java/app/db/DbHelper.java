/*
 * Runs SQL against the one database that TestsDbHelper hands out: generic query, insert, update
 * and delete helpers, transaction calls, and typed loaders for bundles, lessons, slides, quizzes
 * and saved game state. Every call fetches the database again through database(), so each one
 * fails with IllegalStateException until TestsDbHelper.instance is set. The typed loaders choose
 * French or default columns per call from the current locale and map rows through the lesson
 * mappers and readers. The array and bit helpers at the end use no database.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.auction.PerceivedDistributions;
import app.auction.PerceivedPoints;
import app.db.cursor.TestsDbHelper;
import app.lesson.Lesson;
import app.lesson.LessonBundle;
import app.lesson.LessonBundleMapper;
import app.lesson.LessonMapper;
import app.lesson.LessonRaw;
import app.lesson.QuizAnswer;
import app.lesson.QuizAnswerReader;
import app.lesson.QuizQuestion;
import app.lesson.QuizQuestionReader;
import app.lesson.RestrictedPlayerViewReader;
import app.lesson.Slide;
import app.lesson.SlideCreator;

import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import kotlin.jvm.functions.Function1;

/**
 * Reads and writes the lessons database (bt_* tables) of TestsDbHelper, plus the small array and
 * bit helpers the PBN code shares. Every value goes in as a bound argument.
 */
public final class DbHelper {
    /**
     * Companion is the same object as instance, so callers using either name share it.
     */
    public static final DbHelper instance = new DbHelper();
    public static final DbHelper Companion = instance;

    private DbHelper() {
    }

    /**
     * Reads TestsDbHelper.instance while locked on TestsDbHelper.Companion, so this read is
     * ordered with any code that sets the instance under that same lock. Throws when the instance
     * is still null. Otherwise it returns whatever getWritableDatabase gives, on every call.
     */
    public static SQLiteDatabase database() {
        TestsDbHelper helper;
        synchronized (TestsDbHelper.Companion) {
            helper = TestsDbHelper.instance;
        }
        if (helper == null) {
            throw new IllegalStateException("Null instance of TestsDbHelper");
        }
        return helper.getWritableDatabase();
    }

    // ------------------------------------------------------------------ generic queries

    /** The first row mapped, or null when there is none. */
    public static Object queryFirst(String sql, String[] args, Function1<? super Cursor, ?> mapper) {
        // try-with-resources closes the cursor even when the mapper throws. The mapper sees the
        // cursor on the first row. A mapper that returns null looks the same as an empty result.
        try (Cursor cursor = database().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? mapper.invoke(cursor) : null;
        }
    }

    /**
     * Same as queryFirst.
     */
    public static Object queryOne(String sql, String[] args, Function1<? super Cursor, ?> mapper) {
        return queryFirst(sql, args, mapper);
    }

    /**
     * Same as queryFirst.
     */
    public static Object querySingle(String sql, String[] args, Function1<? super Cursor, ?> mapper) {
        return queryFirst(sql, args, mapper);
    }

    /**
     * The cursor starts before the first row, so moveToNext visits every row in order and calls
     * the mapper once per row. No rows gives an empty list, not null.
     */
    public static ArrayList<Object> queryList(String sql, String[] args, Function1<? super Cursor, ?> mapper) {
        ArrayList<Object> rows = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(mapper.invoke(cursor));
            }
        }
        return rows;
    }

    /** The first column of the first row, or 0 when there is no row or it is null (ids start at 1). */
    public static int queryIntScalar(String sql, String[] args) {
        try (Cursor cursor = database().rawQuery(sql, args)) {
            // A real 0 in the column looks the same as no row, which is why callers rely on ids
            // starting at 1.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Same as queryIntScalar.
     */
    public static int queryInt(String sql, String[] args) {
        return queryIntScalar(sql, args);
    }

    public static void execSql(String sql, String[] args) {
        database().execSQL(sql, args);
    }

    /** True when a row of table has the given values in the columns at keyIndexes. */
    public static boolean rowExists(String table, String[] columns, String[] values, Integer[] keyIndexes) {
        // The table and column names go into the SQL text, and only the values are bound. Example:
        // columns {id, name, kind} with keyIndexes {0, 2} builds "id = ? AND kind = ?", bound to
        // values[0] and values[2].
        StringBuilder where = new StringBuilder();
        String[] args = new String[keyIndexes.length];
        for (int i = 0; i < keyIndexes.length; i++) {
            if (i > 0) {
                where.append(" AND ");
            }
            where.append(columns[keyIndexes[i]]).append(" = ?");
            args[i] = values[keyIndexes[i]];
        }
        return queryIntScalar("SELECT COUNT(*) FROM " + table + " WHERE " + where, args) > 0;
    }

    /** Deletes the rows of table whose column equals id. */
    public static int deleteWhere(int id, String table, String column) {
        // Returns the number of rows deleted, which is 0 when nothing matches.
        return database().delete(table, column + " = ?", new String[]{String.valueOf(id)});
    }

    public static long insert(String table, String[] columns, String[] values) {
        // Columns and values are paired by index, so values must be at least as long as columns.
        // Every value is stored as a string. insertOrThrow throws on a failed insert instead of
        // returning -1, and it returns the new row id.
        ContentValues contentValues = new ContentValues();
        for (int i = 0; i < columns.length; i++) {
            contentValues.put(columns[i], values[i]);
        }
        return database().insertOrThrow(table, null, contentValues);
    }

    public static long insertRow(String table, String[] columns, String[] values) {
        return insert(table, columns, values);
    }

    /** Updates the row of table whose columns at keyIndexes hold the given values. */
    public static int updateRow(String table, String[] columns, String[] values, Integer[] keyIndexes) {
        // Every column is written, the key columns included. The WHERE clause is built from the
        // key columns the same way as in rowExists. Returns the number of rows changed, which is 0
        // when no row matches the key.
        ContentValues contentValues = new ContentValues();
        for (int i = 0; i < columns.length; i++) {
            contentValues.put(columns[i], values[i]);
        }
        StringBuilder where = new StringBuilder();
        String[] args = new String[keyIndexes.length];
        for (int i = 0; i < keyIndexes.length; i++) {
            where.append(i > 0 ? " AND " : "").append(columns[keyIndexes[i]]).append(" = ?");
            args[i] = values[keyIndexes[i]];
        }
        return database().update(table, contentValues, where.toString(), args);
    }

    /** The id after the highest id of table (1 for an empty table). */
    public static int nextId(String table) {
        // COALESCE turns the NULL MAX of an empty table into 0, so the result is 1. A table whose
        // highest id is 7 gives 8.
        return queryIntScalar("SELECT COALESCE(MAX(id), 0) + 1 FROM " + table, null);
    }

    public static int nextFreeId(String table) {
        // Same as nextId.
        return nextId(table);
    }

    /** The number after the highest lesson number of the lesson's bundle. */
    public static int nextNumber(LessonRaw lesson) {
        // Numbers are counted per bundle, not across the table. A bundle whose lessons are
        // numbered 1 to 4 gives 5, and a bundle with no lessons gives 1.
        return queryIntScalar("SELECT COALESCE(MAX(number), 0) + 1 FROM bt_lesson WHERE bundle_id = ?",
                new String[]{String.valueOf(lesson.bundleId)});
    }

    // ------------------------------------------------------------------ transactions

    public static void beginTransaction() {
        // Follows the SQLiteDatabase protocol. Call beginTransaction, then
        // setTransactionSuccessful once the work succeeds, then endTransaction in a finally block.
        // Ending without the success mark rolls the work back.
        database().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }

    public static void endTransaction() {
        database().endTransaction();
    }

    /**
     * Same as beginTransaction.
     */
    public static void beginTransaction2() {
        beginTransaction();
    }

    /**
     * Same as setTransactionSuccessful.
     */
    public static void setTransactionSuccessful2() {
        setTransactionSuccessful();
    }

    /**
     * Same as endTransaction.
     */
    public static void endTransaction2() {
        endTransaction();
    }

    // ------------------------------------------------------------------ bundles, lessons, slides

    private static boolean french() {
        // Reads the default locale on each call, so a language change shows up in the next query
        // without a restart.
        return "fr".equals(Locale.getDefault().getLanguage());
    }

    private static String bundleSelectClause() {
        // In French, COALESCE falls back to the default name or description when the French one is
        // null. Both branches keep the same six columns in the same order, since
        // LessonBundleMapper reads them by position.
        return french()
                ? "SELECT id, COALESCE(name_fr, name), COALESCE(description_fr, description), product_id, price, purchased "
                : "SELECT id, name, description, product_id, price, purchased ";
    }

    /** Selects (id, bundle_id, number, deal_id, name, description, bidding_system) in the language in use. */
    public static String lessonSelectClause() {
        // Unlike the bundle clause, there is no fallback here, so a missing French lesson name or
        // description comes back as null.
        return french()
                ? "SELECT id, bundle_id, number, deal_id, lesson_name_fr, description_fr, bidding_system "
                : "SELECT id, bundle_id, number, deal_id, lesson_name, description, bidding_system ";
    }

    /** The bundles that can be opened: free ones and the ones bought. */
    public static ArrayList<LessonBundle> loadList() {
        // Treats a bundle with a null product_id as free, so it is listed whatever its purchased
        // flag says.
        return bundles(bundleSelectClause() + "FROM bt_bundle WHERE purchased = 1 OR product_id IS NULL ORDER BY id", null);
    }

    /** The bundles for sale that are not bought yet. */
    public static ArrayList<LessonBundle> getUnpurchasedBundles() {
        // Free bundles never show here, because product_id must be set.
        return bundles(bundleSelectClause() + "FROM bt_bundle WHERE purchased = 0 AND product_id IS NOT NULL ORDER BY id", null);
    }

    public static LessonBundle getBundleById(int bundleId) {
        // Returns null when no bundle has the id.
        ArrayList<LessonBundle> list = bundles(bundleSelectClause() + "FROM bt_bundle WHERE id = ?",
                new String[]{String.valueOf(bundleId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Expects sql to start with bundleSelectClause, because the mapper reads that column layout.
     */
    private static ArrayList<LessonBundle> bundles(String sql, String[] args) {
        ArrayList<LessonBundle> list = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                list.add(LessonBundleMapper.fromCursor(cursor));
            }
        }
        return list;
    }

    /** The product ids of the bundles for sale (bought or not). */
    public static String[] getProductIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Includes bundles already bought. DISTINCT folds bundles that share a product into one
        // id.
        try (Cursor cursor = database().rawQuery("SELECT DISTINCT product_id FROM bt_bundle WHERE product_id IS NOT NULL ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids.toArray(new String[0]);
    }

    /** Marks the bundles sold under productId as bought or not. */
    public static void setPurchased(String productId, boolean purchased) {
        // Changes every bundle sold under productId, and an unknown id changes nothing. The flag
        // is bound as 1 or 0.
        database().execSQL("UPDATE bt_bundle SET purchased = ? WHERE product_id = ?",
                new Object[]{purchased ? 1 : 0, productId});
    }

    public static ArrayList<Lesson> getLessonsForBundle(int bundleId) {
        ArrayList<Lesson> list = new ArrayList<>();
        // Lessons come ordered by their number within the bundle, which is not the same as id
        // order.
        try (Cursor cursor = database().rawQuery(lessonSelectClause() + "FROM bt_lesson WHERE bundle_id = ? ORDER BY number",
                new String[]{String.valueOf(bundleId)})) {
            while (cursor.moveToNext()) {
                list.add(LessonMapper.fromCursor(cursor));
            }
        }
        return list;
    }

    public static Slide getSlideById(int slideId) {
        // The title, text and blob columns are picked separately by language. The join to
        // bt_lesson supplies deal_id as the last column. Returns null when no slide has the id.
        String title = french() ? "s.slide_title_fr" : "s.slide_title";
        String text = french() ? "s.slide_text_fr" : "s.slide_text";
        String blob = french() ? "s.slide_text_blob_fr" : "s.slide_text_blob";
        String sql = "SELECT s.id, s.lesson_id, s.number, s.slide_type, " + title + ", " + text + ", " + blob
                + ", s.hand, s.bid_number, s.trick_number, s.card_number, l.deal_id FROM bt_slide s "
                + "INNER JOIN bt_lesson l ON l.id = s.lesson_id WHERE s.id = ?";
        SlideCreator reader = new SlideCreator();
        try (Cursor cursor = database().rawQuery(sql, new String[]{String.valueOf(slideId)})) {
            return cursor.moveToFirst() ? reader.fromCursor(cursor) : null;
        }
    }

    /** The quiz questions of a slide, in the language in use. */
    public static ArrayList<QuizQuestion> getQuizQuestions(int lessonId, int slideNumber) {
        QuizQuestionReader reader = new QuizQuestionReader();
        ArrayList<QuizQuestion> list = new ArrayList<>();
        // The slide is identified by lesson id and slide number, not slide id. Questions come in
        // question_number order.
        try (Cursor cursor = database().rawQuery("SELECT id, lesson_id, slide_number, question_number, "
                        + (french() ? "question_fr" : "question") + " FROM bt_quiz_question WHERE lesson_id = ? "
                        + "AND slide_number = ? ORDER BY question_number",
                new String[]{String.valueOf(lessonId), String.valueOf(slideNumber)})) {
            while (cursor.moveToNext()) {
                list.add(reader.fromCursor(cursor));
            }
        }
        return list;
    }

    /** The answers of one quiz question of a slide, in the language in use. */
    public static ArrayList<QuizAnswer> getQuizAnswers(int lessonId, int slideNumber, int questionNumber) {
        QuizAnswerReader reader = new QuizAnswerReader();
        ArrayList<QuizAnswer> list = new ArrayList<>();
        // Answers come in answer_number order. The French branch swaps both the answer and the
        // explanation columns.
        try (Cursor cursor = database().rawQuery("SELECT id, lesson_id, slide_number, question_number, answer_number, "
                        + (french() ? "answer_fr, explanation_fr" : "answer, explanation") + " FROM bt_quiz_answer "
                        + "WHERE lesson_id = ? AND slide_number = ? AND question_number = ? ORDER BY answer_number",
                new String[]{String.valueOf(lessonId), String.valueOf(slideNumber), String.valueOf(questionNumber)})) {
            while (cursor.moveToNext()) {
                list.add(reader.fromCursor(cursor));
            }
        }
        return list;
    }

    /** Slide text kept as a UTF-8 blob. */
    public static String decodeBlob(byte[] blob) {
        // A null blob gives null instead of throwing.
        return blob == null ? null : new String(blob, StandardCharsets.UTF_8);
    }

    /**
     * Same as decodeBlob.
     */
    public static String blobToString(byte[] blob) {
        return decodeBlob(blob);
    }

    // ------------------------------------------------------------------ lesson game state

    /** Perceived points after one bid of a lesson's auction. */
    public static ArrayList getPerceivedPoints(int lessonId, int bidNumber) {
        // The lesson's deal_id is the auction_state_id, and only auction 1 at version 0 is read.
        // The mapper reads the 18 columns of pp.* by position, so it depends on the table's column
        // order.
        return queryList("SELECT pp.* FROM bt_perceived_points pp INNER JOIN bt_lesson l ON l.deal_id = pp.auction_state_id "
                        + "WHERE l.id = ? AND pp.bid_number = ? AND pp.auction_id = 1 AND pp.version = 0",
                new String[]{String.valueOf(lessonId), String.valueOf(bidNumber)},
                cursor -> new PerceivedPoints(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3),
                        cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getString(8),
                        cursor.getInt(9), cursor.getInt(10), cursor.getInt(11), cursor.getInt(12), cursor.getInt(13),
                        cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17)));
    }

    /** Perceived suit lengths after one bid of a lesson's auction. */
    public static ArrayList getPerceivedDistributions(int lessonId, int bidNumber) {
        // Same filter as getPerceivedPoints. The mapper reads the 16 columns of pd.* by position.
        return queryList("SELECT pd.* FROM bt_perceived_distributions pd INNER JOIN bt_lesson l ON l.deal_id = pd.auction_state_id "
                        + "WHERE l.id = ? AND pd.bid_number = ? AND pd.auction_id = 1 AND pd.version = 0",
                new String[]{String.valueOf(lessonId), String.valueOf(bidNumber)},
                cursor -> new PerceivedDistributions(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8),
                        cursor.getInt(9), cursor.getInt(10), cursor.getInt(11), cursor.getInt(12), cursor.getInt(13),
                        cursor.getInt(14), cursor.getInt(15)));
    }

    /** Each seat's own view of its cards during one trick of a lesson's play. */
    public static ArrayList getRestrictedTrickViews(int playStateId, int trickNumber) {
        // Rows are ordered by card_number and then view_number, a column not in the select list.
        // Each row goes through reader.fromCursor.
        RestrictedPlayerViewReader reader = new RestrictedPlayerViewReader();
        return queryList("SELECT play_state_id, auction_id, play_id, trick_number, player, view_number, position, "
                        + "cards_in_hand, card_in_play, cards_played FROM bt_trick_player_view WHERE play_state_id = ? "
                        + "AND trick_number = ? AND auction_id = 1 AND play_id = 0 AND version = 0 ORDER BY card_number, view_number",
                new String[]{String.valueOf(playStateId), String.valueOf(trickNumber)}, reader::fromCursor);
    }

    /** Deletes the game state copies of a lesson's deal. */
    public static void deleteGameStateRows(int lessonId) {
        // Each statement looks up the deal through the lesson, and the one argument array serves
        // all of them. The lesson row must still exist, so this must run before deleteLessonRows.
        // Once the lesson is gone, the subquery is NULL and nothing is deleted. The statements run
        // one by one, so wrap them in a transaction to make them all-or-nothing.
        String[] args = {String.valueOf(lessonId)};
        String deal = "(SELECT deal_id FROM bt_lesson WHERE id = ?)";
        SQLiteDatabase db = database();
        db.execSQL("DELETE FROM bt_trick WHERE play_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_trick_play_state WHERE play_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_trick_player_view WHERE play_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_trick_perceived_points WHERE play_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_trick_perceived_distributions WHERE play_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_player_view WHERE play_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_play_state WHERE psid = " + deal, args);
        db.execSQL("DELETE FROM bt_bid WHERE auction_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_bid_auction_state WHERE auction_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_perceived_points WHERE auction_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_perceived_distributions WHERE auction_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_auction_state WHERE asid = " + deal, args);
        db.execSQL("DELETE FROM bt_team_player WHERE deal_id = " + deal, args);
        db.execSQL("DELETE FROM bt_team_pair WHERE deal_id = " + deal, args);
        db.execSQL("DELETE FROM bt_team WHERE deal_id = " + deal, args);
        db.execSQL("DELETE FROM bt_deal_score WHERE game_state_id = " + deal, args);
        db.execSQL("DELETE FROM bt_game_state WHERE gsid = " + deal, args);
        db.execSQL("DELETE FROM bt_deal_state WHERE dsid = " + deal, args);
    }

    /** Deletes a lesson with its slides and quiz. */
    public static void deleteLessonRows(int lessonId) {
        // The quiz answers, quiz questions and slides go before the lesson row itself, by lesson
        // id.
        deleteWhere(lessonId, "bt_quiz_answer", "lesson_id");
        deleteWhere(lessonId, "bt_quiz_question", "lesson_id");
        deleteWhere(lessonId, "bt_slide", "lesson_id");
        deleteWhere(lessonId, "bt_lesson", "id");
    }

    // ------------------------------------------------------------------ array and bit helpers

    /** A copy of array one element longer, keeping its elements (the new last one is null). */
    public static Object[] expandArray(Object[] array) {
        // Array.newInstance keeps the runtime component type. A String[] of length 2 becomes a
        // String[] of length 3 with a null last element, not a plain Object[].
        Object[] bigger = (Object[]) Array.newInstance(array.getClass().getComponentType(), array.length + 1);
        System.arraycopy(array, 0, bigger, 0, array.length);
        return bigger;
    }

    /**
     * A linear scan. An empty array gives false.
     */
    public static boolean containsInt(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasFlag(int value, int flag) {
        // True when any bit is shared. With value 0b101 and flag 0b110, the AND is 0b100, so this
        // gives true while containsFlags gives false. A flag of 0 always gives false here, and a
        // flags of 0 always gives true in containsFlags.
        return (value & flag) != 0;
    }

    /** True when every bit of flags is set in value. */
    public static boolean containsFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    /** The parts of text between semicolons, trimmed, empty parts left out. */
    public static Vector<String> splitSemicolon(String text) {
        // StringTokenizer skips adjacent semicolons, and trimming drops parts that are only
        // spaces. For example, "a; ;b;" gives [a, b], and an empty string gives an empty vector.
        Vector<String> parts = new Vector<>();
        StringTokenizer tokenizer = new StringTokenizer(text, ";");
        while (tokenizer.hasMoreTokens()) {
            String part = tokenizer.nextToken().trim();
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }
}

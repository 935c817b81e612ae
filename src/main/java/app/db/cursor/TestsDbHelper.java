package app.db.cursor;

import android.content.Context;

/**
 * The lessons database (bt_* tables: bundles, lessons, slides, quizzes and the lesson copies of the
 * game state). It is written to: purchases, imported and deleted lessons.
 */
public final class TestsDbHelper extends AssetSqlHelper {
    public static final String DATABASE_NAME = "bridge-lessons.db";
    public static final int VERSION = 1;
    public static final Companion Companion = new Companion();
    public static TestsDbHelper instance;

    public TestsDbHelper(Context context) {
        super(context, DATABASE_NAME, "lessons.sql", VERSION);
    }

    public static final class Companion {
        public synchronized TestsDbHelper init(Context context) {
            if (instance == null) {
                instance = new TestsDbHelper(context);
            }
            return instance;
        }
    }
}

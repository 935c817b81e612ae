/*
 * Hands TableLoader the lessons database helper without creating it, so the helper must already
 * have been set up through TestsDbHelper.Companion.init.
 */
package app.db.cursor;

/**
 * The helper TableLoader reaches as MatchScoreBinding: the lessons database's open helper.
 */
public final class MatchScoreBinding {
    public static final Companion Companion = new Companion();

    private MatchScoreBinding() {
    }

    public static final class Companion {
        public TestsDbHelper getHelper() {
            // This is the same monitor that the synchronized init uses, so a helper assigned there
            // is seen complete here.
            synchronized (TestsDbHelper.Companion) {
                if (TestsDbHelper.instance == null) {
                    // This is thrown when nothing has called TestsDbHelper.Companion.init yet.
                    throw new IllegalStateException("Null instance of TestsDbHelper");
                }
                return TestsDbHelper.instance;
            }
        }
    }
}

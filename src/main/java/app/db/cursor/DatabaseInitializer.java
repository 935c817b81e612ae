package app.db.cursor;

import android.content.Context;

/**
 * Sets up the helpers of the shipped systems and lessons databases, whose files are built from the
 * assets on their first open; calling it again keeps the helpers already made.
 */
public final class DatabaseInitializer {
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

    private DatabaseInitializer() {
    }

    public void init(Context context) {
        SystemsDbHelper.Companion.init(context);
        TestsDbHelper.Companion.init(context);
    }
}

package app.db.cursor;

import android.content.Context;

/**
 * Made once at application start (MainApplication.onCreate): sets up the helpers of the shipped
 * systems and lessons databases, whose files are built from the assets on their first open.
 */
public final class SettingsHolder {
    public static volatile SettingsHolder instance;
    public final SystemsDbHelper systems;
    public final TestsDbHelper lessons;

    public SettingsHolder(Context context) {
        systems = SystemsDbHelper.Companion.init(context);
        lessons = TestsDbHelper.Companion.init(context);
    }
}

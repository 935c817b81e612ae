package app.db.cursor;

import android.content.Context;

import app.bridge.ui.DealSettingsProvider;

/**
 * Made once at application start (MainApplication.onCreate): sets up the helpers of the shipped
 * systems and lessons databases, whose files are built from the assets on their first open.
 */
public final class SettingsHolder {
    /**
     * The lock of the one-time set-up and the settings hub it attaches to the application;
     * MainApplication picks the table loader by its mode.
     */
    public static final DealSettingsProvider provider = new DealSettingsProvider(7, 0);
    public static volatile SettingsHolder instance;
    public final SystemsDbHelper systems;
    public final TestsDbHelper lessons;

    public SettingsHolder(Context context) {
        systems = SystemsDbHelper.Companion.init(context);
        lessons = TestsDbHelper.Companion.init(context);
    }
}

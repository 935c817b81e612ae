/*
 * Lazily creates a single AppDatabase and returns the stored instance to callers. The check and
 * the creation run under the singleton's lock, so concurrent first calls build it only once, using
 * the application context when one is available.
 */
package app.bridge.holder;

import android.content.Context;

import app.storage.AppDatabase;

public final class DatabaseProvider {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public AppDatabase database = null;

    public DatabaseProvider() {
        super();
    }

    public static AppDatabase getDatabase(Context context) {
        DatabaseProvider provider = INSTANCE;
        AppDatabase db;
        synchronized (provider) {
            if (provider.database == null) {
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                provider.database = new AppDatabase(applicationContext);
            }

            db = provider.database;
        }
        return db;
    }

}

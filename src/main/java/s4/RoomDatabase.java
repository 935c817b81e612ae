package s4;

import android.annotation.SuppressLint;

/**
 * The Room database (androidx.room.RoomDatabase) under the short names the DAOs call. The other
 * database names of the DAOs (app.bridge.db.Database, room.BaseDatabase,
 * persistence.RoomDatabase, storage.RoomDatabase, storage.Database, s4.v_2) extend this one in a line, so the app's
 * database is every one of them.
 */
@SuppressLint("RestrictedApi")
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    /** The invalidation tracker, under the three field names the DAOs read. */
    public final m_2 e = (m_2) getInvalidationTracker();
    public final m_2 invalidationTracker = e;
    public final m_2 changeTracker = e;

    public final void b() { assertNotSuspendingTransaction(); }

    public final void c() { beginTransaction(); }

    public final void l() { setTransactionSuccessful(); }

    public final void j() { endTransaction(); }

    public final void assertNotSuspending() { assertNotSuspendingTransaction(); }

    public final void assertOpen() { assertNotSuspendingTransaction(); }
}

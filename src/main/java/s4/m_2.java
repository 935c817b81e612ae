package s4;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * androidx.room.InvalidationTracker with the LiveData builders under the names the DAOs call; each
 * hands on to createLiveData (not in a transaction) and wraps the result in the type the DAO
 * returns.
 */
public final class m_2 extends InvalidationTracker {
    /** The observed tables, as the database names them. */
    public final String[] tables;

    public m_2(androidx.room.RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
        this.tables = tableNames;
    }

    public final <T> TrickFlow<T> b(String[] tableNames, Callable<T> computeFunction) {
        return new TrickFlow<>(createLiveData(tableNames, false, computeFunction));
    }

    public final <T> persistence.TrickFlow<T> createFlow(String[] tableNames, Callable<T> computeFunction) {
        return new persistence.TrickFlow<>(createLiveData(tableNames, false, computeFunction));
    }

    @Override
    public final <T> storage.TrackingLiveData<T> createLiveData(String[] tableNames, Callable<T> computeFunction) {
        return new storage.TrackingLiveData<>(createLiveData(tableNames, false, computeFunction));
    }

    public final <T> room.TrickFlow<T> observe(String[] tableNames, Callable<T> computeFunction) {
        return new room.TrickFlow<>(createLiveData(tableNames, false, computeFunction));
    }
}

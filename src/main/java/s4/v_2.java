package s4;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.RoomDatabase as the generated database names its overrides: d() builds the
 * invalidation tracker, e() the open helper, f/h/i the auto migrations, their specs and the type
 * converters.
 */
public abstract class v_2 extends storage.Database {
    public abstract m_2 d();

    public abstract SupportSQLiteOpenHelper e(DatabaseConfiguration config);

    public abstract List f(LinkedHashMap map);

    public abstract Set h();

    public abstract Map i();

    @Override protected final androidx.room.InvalidationTracker createInvalidationTracker() { return d(); }

    @Override protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return e(config); }

    @Override public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) { return f(new LinkedHashMap(specs)); }

    @Override public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() { return h(); }

    @Override protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() { return i(); }
}

package app.bridge.db;

/** Another name the DAOs use for an entity adapter (see s4.d_2): SQL from buildUpdateSql, binding by bindUpdateArgs. */
public abstract class EntityAdapter extends s4.d_2 {
    public EntityAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database, kind);
    }

    public abstract String buildUpdateSql();

    public abstract void bindUpdateArgs(app.bridge.sqlite.SqliteStatement statement, Object entity);

    @Override
    public final String e() {
        return buildUpdateSql();
    }

    @Override
    public final void h(v4.h_2 statement, Object entity) {
        bindUpdateArgs((app.bridge.sqlite.SqliteStatement) statement, entity);
    }
}

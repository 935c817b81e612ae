package adapter;

/** Another name the DAOs use for an entity adapter (see s4.d_2): SQL from buildSql, binding by bind. */
public abstract class EntityAdapter extends s4.d_2 {
    public EntityAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database, kind);
    }

    public abstract String buildSql();

    public abstract void bind(sqlite.SqliteStatement statement, Object entity);

    @Override
    public final String e() {
        return buildSql();
    }

    @Override
    public final void h(v4.h_2 statement, Object entity) {
        bind((sqlite.SqliteStatement) statement, entity);
    }
}

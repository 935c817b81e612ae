package app.bridge.room;

/** Another name the DAOs use for an entity adapter (see s4.d_2): SQL from createQuery, binding by bind. */
public abstract class EntityAdapter extends s4.d_2 {
    public EntityAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database, kind);
    }

    public abstract String createQuery();

    public abstract void bind(app.bridge.sqlite.SqliteStatement statement, Object entity);

    @Override
    public final String e() {
        return createQuery();
    }

    @Override
    public final void h(v4.h_2 statement, Object entity) {
        bind((app.bridge.sqlite.SqliteStatement) statement, entity);
    }
}

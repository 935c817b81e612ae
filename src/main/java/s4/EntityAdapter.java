package s4;

/** Another name the DAOs use for an entity adapter (see s4.d_2): SQL from createQuery or getSql, binding by bind. */
public abstract class EntityAdapter extends s4.d_2 {
    public EntityAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database, kind);
    }

    /** A subclass overrides createQuery or getSql; each falls through to the other. */
    public String createQuery() {
        return getSql();
    }

    public String getSql() {
        return createQuery();
    }

    public abstract void bind(v4.SqliteStatement statement, Object entity);

    @Override
    public final String e() {
        return createQuery();
    }

    @Override
    public final void h(v4.h_2 statement, Object entity) {
        bind((v4.SqliteStatement) statement, entity);
    }
}

package s4;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import v4.h_2;

/**
 * The entity adapters of the DAOs: with kind 1 an androidx.room.EntityInsertionAdapter, with kind
 * 0 an androidx.room.EntityDeletionOrUpdateAdapter. A subclass gives the SQL (e) and binds an
 * entity (h); the writes hand on to the Room adapter of the kind. Statements reach h as the last
 * statement name (sqlite.Statement), so every statement name of the subclasses fits.
 */
public abstract class d_2 {
    public final int kind;
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> update;

    public d_2(androidx.room.RoomDatabase database, int kind) {
        this.kind = kind;
        if (kind == 1) {
            insertion = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return e();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    h(new sqlite.Statement(statement), entity);
                }
            };
            update = null;
        } else {
            update = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return e();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    h(new sqlite.Statement(statement), entity);
                }
            };
            insertion = null;
        }
    }

    public abstract String e();

    /** The adapter's statement, for binding rows one by one (h, then q). */
    public final sqlite.Statement c() {
        return new sqlite.Statement(insertion != null ? insertion.acquire() : update.acquire());
    }

    public final void g(h_2 statement) {
        if (insertion != null) {
            insertion.release(statement.statement);
        } else {
            update.release(statement.statement);
        }
    }

    public abstract void h(h_2 statement, Object entity);

    /** Writes one entity: an insert for kind 1, an update (or delete) for kind 0. */
    public final void insert(Object entity) {
        if (insertion != null) {
            insertion.insert(entity);
        } else {
            update.handle(entity);
        }
    }

    public final void insert(Iterable<?> entities) {
        if (insertion != null) {
            insertion.insert(entities);
        } else {
            update.handleMultiple(entities);
        }
    }

    public final void k(Object entity) { insert(entity); }

    public final void j(Iterable<?> entities) { insert(entities); }

    public final void insertAll(Iterable<?> entities) { insert(entities); }

    public final int handle(Object entity) {
        if (update != null) {
            return update.handle(entity);
        }
        insertion.insert(entity);
        return 1;
    }

    public final int i(Object entity) { return handle(entity); }

    public final int update(Object entity) { return handle(entity); }

    public final int upsert(Object entity) { return handle(entity); }

    public final int replace(Object entity) { return handle(entity); }
}

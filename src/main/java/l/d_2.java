package l;

import androidx.room.SharedSQLiteStatement;

import sqlite.Statement;

/**
 * A shared statement (androidx.room.SharedSQLiteStatement) as the DAOs name it. A subclass gives
 * its SQL under one of four names; each name falls through to the next (e, createQuery, getSql,
 * buildSql, back to e), so the one it overrides is used. The other pool names (l.StatementPool,
 * pool, sql, statement, statements, app.db.pool) extend this one in a line.
 */
public abstract class d_2 {
    private final SharedSQLiteStatement shared;

    public d_2(androidx.room.RoomDatabase database) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return d_2.this.e();
            }
        };
    }

    public String e() { return createQuery(); }

    public String createQuery() { return getSql(); }

    public String getSql() { return buildSql(); }

    public String buildSql() { return e(); }

    public final Statement c() { return new Statement(shared.acquire()); }

    public final Statement acquire() { return c(); }

    public final void g(v4.h_2 statement) { shared.release(statement.statement); }

    public final void release(v4.h_2 statement) { g(statement); }
}

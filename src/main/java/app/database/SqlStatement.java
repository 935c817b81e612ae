package app.database;

import androidx.room.RoomSQLiteQuery;

/**
 * A pooled query (androidx.room.RoomSQLiteQuery) as the DAOs call it: they bind (value, index),
 * and each bind here passes (index, value) on. sql.SqlStatement and s4.y_2 extend it in a line,
 * and the other query names (s4.SqlStatement, persistence.SqlStatement, storage.SqlStatement,
 * storage.Query, room.SqlStatement, app.sql.SqlStatement, app.db.SqlStatement) extend s4.y_2, so
 * a query made under any name is one of the loaders' query types.
 */
public class SqlStatement {
    public final RoomSQLiteQuery query;

    public SqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlStatement c(String sql, int argCount) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public static SqlStatement acquire(String sql, int argCount) {
        return c(sql, argCount);
    }

    public final void E(long value, int index) { query.bindLong(index, value); }

    /** The int form, for Kotlin callers passing an Int. */
    public final void E(int value, int index) { query.bindLong(index, value); }

    public final void y(String value, int index) { query.bindString(index, value); }

    public final void bindLong(long value, int index) { query.bindLong(index, value); }

    public final void bindInt(long value, int index) { query.bindLong(index, value); }

    /** The int form, for Kotlin callers passing an Int. */
    public final void bindInt(int value, int index) { query.bindLong(index, value); }

    public final void bind(long value, int index) { query.bindLong(index, value); }

    public final void bindString(String value, int index) { query.bindString(index, value); }

    public final void bindNull(int index) { query.bindNull(index); }

    public final void f() { query.release(); }

    public final void release() { query.release(); }

    public final void close() { query.release(); }
}

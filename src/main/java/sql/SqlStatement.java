package sql;

import androidx.room.RoomSQLiteQuery;

/** Another name the DAOs use for a pooled query (see app.database.SqlStatement). */
public class SqlStatement extends app.database.SqlStatement {
    public SqlStatement(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlStatement c(String sql, int argCount) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public static SqlStatement acquire(String sql, int argCount) {
        return c(sql, argCount);
    }
}

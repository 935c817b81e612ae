package storage;

import androidx.room.RoomSQLiteQuery;

/** Another name the DAOs use for a pooled query (see s4.y_2). */
public class SqlStatement extends s4.y_2 {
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

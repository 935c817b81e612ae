package storage;

import androidx.room.RoomSQLiteQuery;

/** Another name the DAOs use for a pooled query (see s4.y_2). */
public class Query extends s4.y_2 {
    public Query(RoomSQLiteQuery query) {
        super(query);
    }

    public static Query c(String sql, int argCount) {
        return new Query(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public static Query acquire(String sql, int argCount) {
        return c(sql, argCount);
    }
}

package s4;

import androidx.room.RoomSQLiteQuery;

/** The generated DAOs' name for a pooled query (see app.database.SqlStatement). */
public class y_2 extends sql.SqlStatement {
    public y_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static y_2 c(String sql, int argCount) {
        return new y_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public static y_2 acquire(String sql, int argCount) {
        return c(sql, argCount);
    }
}

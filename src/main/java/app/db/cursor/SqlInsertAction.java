/*
 * Defers inserting values into table on an SQLiteDatabase until c() runs. Kind 0 calls
 * insertOrThrow, which returns the new row ID as a boxed Long and throws SQLException on failure
 * instead of returning -1; any other kind delegates to a kind-0 copy.
 */
package app.db.cursor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import va.a_2;
import app.db.i_2;

public final class SqlInsertAction extends i_2 implements a_2 {
    public final int kind;
    public final SQLiteDatabase database;
    public final String table;
    public final ContentValues values;

    public SqlInsertAction(SQLiteDatabase database, String table, ContentValues values, int kind) {
        super(0);
        this.kind = kind;
        this.database = database;
        this.table = table;
        this.values = values;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 0: {
                return database.insertOrThrow(table, null, values);
            }
            default: {
                return new SqlInsertAction(database, table, values, 0).c();
            }
        }
    }
}

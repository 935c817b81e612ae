/*
 * Defers one SQL statement on a given SQLiteDatabase until c() runs. Kind 0 executes it with
 * execSQL and returns l_2.a, and kind 1 builds a kind-0 copy and runs that. Every other kind runs
 * rawQuery with the same bind arguments and returns the resulting Cursor, which the caller must
 * close.
 */
package app.db.cursor;

import android.database.sqlite.SQLiteDatabase;

import ja.l_2;
import va.a_2;
import app.db.i_2;

public final class SqlExecAction extends i_2 implements a_2 {
    public final int kind;
    public final SQLiteDatabase database;
    public final String sql;
    public final String[] bindArgs;

    public SqlExecAction(SQLiteDatabase database,  String sql, String[] bindArgs, int kind) {
        super(0);
        this.kind = kind;
        this.database = database;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 0: {
                database.execSQL(sql, bindArgs);
                return l_2.a;
            }
            case 1: {
                return new SqlExecAction(database, sql, bindArgs, 0).c();
            }
            case 2: {
                return database.rawQuery(sql, bindArgs);
            }
            case 3: {
                return database.rawQuery(sql, bindArgs);
            }
            case 4: {
                return database.rawQuery(sql, bindArgs);
            }
            case 5: {
                return database.rawQuery(sql, bindArgs);
            }
            default: {
                return database.rawQuery(sql, bindArgs);
            }
        }
    }
}

package v4;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement (androidx.sqlite.db.SupportSQLiteStatement) as the DAOs call it: they bind
 * (value, index), and each bind here passes (index, value) on. The other statement names of the
 * DAOs (v4.SqliteStatement, sqlite.SqliteStatement, app.bridge.sqlite.SqliteStatement,
 * app.db.sqlite.SqliteStatement, sqlite.Statement) extend this one in a line; statements are made
 * as the last of them, so one fits every declaration.
 */
public class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void E(long value, int index) { statement.bindLong(index, value); }

    /** The int form, for Kotlin callers passing an Int. */
    public final void E(int value, int index) { statement.bindLong(index, value); }

    public final void y(String value, int index) { statement.bindString(index, value); }

    public final void x(int index) { statement.bindNull(index); }

    public final int q() { return statement.executeUpdateDelete(); }

    public final void bindLong(long value, int index) { statement.bindLong(index, value); }

    public final void bindInt(long value, int index) { statement.bindLong(index, value); }

    public final void bind(long value, int index) { statement.bindLong(index, value); }

    public final void bindString(String value, int index) { statement.bindString(index, value); }

    public final void bindNull(int index) { statement.bindNull(index); }

    public final int executeUpdateDelete() { return statement.executeUpdateDelete(); }

    public final void execute() { statement.execute(); }
}

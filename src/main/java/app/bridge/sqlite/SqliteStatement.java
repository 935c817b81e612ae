package app.bridge.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Another name the DAOs use for a compiled statement (see v4.h_2). */
public class SqliteStatement extends sqlite.SqliteStatement {
    public SqliteStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}

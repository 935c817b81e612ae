package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Another name the DAOs use for a compiled statement (see v4.h_2). */
public class Statement extends app.db.sqlite.SqliteStatement {
    public Statement(SupportSQLiteStatement statement) {
        super(statement);
    }
}

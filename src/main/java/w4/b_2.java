package w4;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** The support-library wrapper of one SQLiteDatabase (androidx FrameworkSQLiteDatabase); w is the wrapped database. */
public final class b_2 {
    public final SQLiteDatabase w;
    public final FrameworkSQLiteDatabase database;

    public b_2(SQLiteDatabase w) {
        this.w = w;
        this.database = new FrameworkSQLiteDatabase(w);
    }
}

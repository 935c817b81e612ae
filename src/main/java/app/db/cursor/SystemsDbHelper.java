package app.db.cursor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The systems database (bs_* tables: bidding rules, help texts, card names, score tables). It is
 * read only: a new asset version drops the file's tables and builds them again.
 */
public final class SystemsDbHelper extends AssetSqlHelper {
    public static final String DATABASE_NAME = "bridge-systems.db";
    public static final int VERSION = 1;
    public static final Companion Companion = new Companion();
    public static SystemsDbHelper instance;

    public SystemsDbHelper(Context context) {
        super(context, DATABASE_NAME, "systems.sql", VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ArrayList<String> drops = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT type, name FROM sqlite_master WHERE type IN ('view', 'table') AND (name LIKE 'bs%' OR name LIKE 'v_bs%')", null)) {
            while (cursor.moveToNext()) {
                drops.add("DROP " + cursor.getString(0).toUpperCase(Locale.ROOT) + " IF EXISTS " + cursor.getString(1));
            }
        }
        for (String drop : drops) {
            db.execSQL(drop);
        }
        runScript(db);
    }

    public static final class Companion {
        /** Creates the single instance once; the file itself is built on its first open. */
        public synchronized SystemsDbHelper init(Context context) {
            if (instance == null) {
                instance = new SystemsDbHelper(context);
            }
            return instance;
        }
    }
}

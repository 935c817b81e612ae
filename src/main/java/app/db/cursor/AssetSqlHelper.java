/*
 * Builds an SQLite database from a text asset of SQL statements the first time its file is opened.
 * A subclass gives the file name, asset name and version. SQLiteOpenHelper calls onCreate when the
 * file has no schema yet, and onCreate runs the script line by line through execSQL. runScript is
 * protected so that a subclass's onUpgrade can rebuild from the same asset, as SystemsDbHelper
 * does after dropping its tables.
 */
package app.db.cursor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Opens a database file that is created on first open from a plain SQL text asset, one statement
 * per line ("--" lines are comments).
 */
public abstract class AssetSqlHelper extends SQLiteOpenHelper {
    private final Context context;
    private final String assetName;

    protected AssetSqlHelper(Context context, String databaseName, String assetName, int version) {
        // The application context is used so that the helper, which outlives any screen, keeps no
        // activity alive. A null cursor factory gives the default cursors.
        super(context.getApplicationContext(), databaseName, null, version);
        this.context = context.getApplicationContext();
        this.assetName = assetName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction, so an exception thrown by the
        // script rolls back every statement it had already run.
        runScript(db);
    }

    /**
     * Left empty, a raised version only updates the stored version number and keeps the existing
     * tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Each trimmed, non-blank line that does not start with "--" is passed to execSQL on its own,
     * so every such line must hold exactly one complete statement.
     */
    protected final void runScript(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open(assetName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("--")) {
                    db.execSQL(line);
                }
            }
        } catch (IOException e) {
            // Only a read failure is wrapped here. An SQLException thrown by execSQL passes out
            // unchanged.
            throw new IllegalStateException("Cannot read " + assetName, e);
        }
    }
}

/*
 * Opens an in-memory BridgeDatabase, validates its schema with DatabaseSchemaValidator and checks
 * SQLite foreign-key enforcement. It then stores two GameState rows that differ in version and
 * reads each back through getTrickDetails, expecting an update of one row to leave the other
 * alone.
 */
package com.quamelio.bridgetutor.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import app.auction.GameState;
import app.bridge.dao.GameStateDao;
import app.db.schema.DatabaseSchemaValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Room database opens on its schema with foreign keys on and keeps live and saved rows apart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeDatabaseTest {

    @Test
    public void opensValidatedWithForeignKeysAndKeepsLiveAndSavedState() {
        // allowMainThreadQueries lets the DAO run on the test thread, where Room would otherwise
        // refuse the queries.
        BridgeDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BridgeDatabase.class)
                .allowMainThreadQueries().build();
        // Asking for the writable database forces Room to open it, so the schema exists before it
        // is validated.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertTrue(DatabaseSchemaValidator.validateSchema(sql).isValid);
        try (Cursor cursor = sql.query("PRAGMA foreign_keys")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }

        GameStateDao dao = db.getDealScoreDao();
        GameState live = new GameState();
        GameState saved = new GameState();
        saved.version = 1;
        saved.nextDealNumber = 5;
        dao.insert(live);
        dao.insert(saved);
        // Changed after both inserts, so reading (0, 0) must give 3 while (0, 1), the row stored
        // with version 1, must still give 5.
        live.nextDealNumber = 3;
        dao.update(live);

        assertEquals(3, ((GameState) dao.getTrickDetails(0, 0)).nextDealNumber);
        assertEquals(5, ((GameState) dao.getTrickDetails(0, 1)).nextDealNumber);
        db.close();
    }
}

/*
 * Reads and writes SimManagerState rows in the sim_manager_state table, keyed by state id and
 * version. Writes go through insertAdapter or updateAdapter inside a transaction, and the clearing
 * and counting calls run pooled SimStateQueries statements. The lookups build a one-off SELECT
 * with the id bound at placeholder 1 and the version at placeholder 2. Every method first calls
 * assertNotMainThread except loadTrickSummary, which hands its query to the invalidation tracker
 * instead.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.SimManagerState;
import convert.BridgeConverters;
import java.util.List;
import sql.StatementPool;
import sqlite.SqliteStatement;
import storage.Database;
import storage.SqlStatement;
import storage.TrackingLiveData;

public final class SimManagerStateDao implements TrickSource {
    public final Database database;
    public final MultiInsertAdapter insertAdapter;
    public final StateUpdateAdapter updateAdapter;
    /**
     * The variant 2 and variant 3 statements are the only SimStateQueries kept: deleteAll uses the
     * first and countTricks uses the second.
     */
    public final SimStateQueries deleteAllStatement;
    public final SimStateQueries deleteStatement;

    public SimManagerStateDao(Database database) {
        this.database = database;
        insertAdapter = new MultiInsertAdapter(database, 11);
        updateAdapter = new StateUpdateAdapter(database, 11);
        // Variants 0 and 1 are built here but not kept.
        new SimStateQueries(database, 0);
        new SimStateQueries(database, 1);
        deleteAllStatement = new SimStateQueries(database, 2);
        deleteStatement = new SimStateQueries(database, 3);
    }

    /**
     * Observable form of getTrickDetails. It runs the same query through CursorTask variant 9
     * and is tied to the sim_manager_state table through the invalidation tracker.
     */
    @Override
    public final TrackingLiveData loadTrickSummary(int simManagerStateId, int version) {
        app.sql.SqlStatement statement = app.sql.SqlStatement.acquire("SELECT * FROM sim_manager_state WHERE sim_manager_state_id = ? AND version = ?", 2);
        // The id fills placeholder 1 and the version fills placeholder 2; each bind takes the
        // value first and the index second.
        statement.bindLong(simManagerStateId, 1);
        statement.bindLong(version, 2);
        return database.invalidationTracker.createLiveData(new String[]{"sim_manager_state"}, new CursorTask(this, 9, statement));
    }

    @Override
    public final void update(Object o) {
        // Any other type fails this cast with ClassCastException.
        SimManagerState simManagerState = (SimManagerState) o;
        Database db = database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and the finally block ends the
            // transaction without the success mark.
            updateAdapter.handle(simManagerState);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final Object getTrickDetails(int simManagerStateId, int version) {
        SqlStatement statement = SqlStatement.acquire("SELECT * FROM sim_manager_state WHERE sim_manager_state_id = ? AND version = ?", 2);
        statement.bindLong(simManagerStateId, 1);
        statement.bindLong(version, 2);
        Database db = database;
        db.assertNotMainThread();
        Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(db, statement);
        SimManagerState simManagerState;
        try {
            int idIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "sim_manager_state_id");
            int versionIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "version");
            int runButtonIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "is_run_button_enabled");
            int oddsPercentIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "odds_percent");
            int contractsMadeIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "contracts_made");
            int latestSimIdIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "latest_sim_id");
            int selectedSimIdIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "selected_sim_id");
            int nsTricksIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "sim_ns_tricks");
            int ewTricksIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "sim_ew_tricks");
            int contractMadeIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "sim_contract_made");
            int contractDiffIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "sim_contract_diff");
            int contractCodeIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "sim_contract_code");
            int southHandIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "south_hand");
            int westHandIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "west_hand");
            int northHandIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "north_hand");
            int eastHandIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "east_hand");
            // Only the first row is read. With no row for this id and version, the method returns
            // null rather than throwing.
            if (cursor.moveToFirst()) {
                int storedId = cursor.getInt(idIndex);
                int storedVersion = cursor.getInt(versionIndex);
                // Flags are stored as integers and any nonzero value reads as true, so a stored 2
                // reads as true just like 1.
                boolean runButtonEnabled = cursor.getInt(runButtonIndex) != 0;
                String oddsPercent = cursor.getString(oddsPercentIndex);
                int contractsMade = cursor.getInt(contractsMadeIndex);
                int latestSimId = cursor.getInt(latestSimIdIndex);
                int selectedSimId = cursor.getInt(selectedSimIdIndex);
                int nsTricks = cursor.getInt(nsTricksIndex);
                int ewTricks = cursor.getInt(ewTricksIndex);
                boolean contractMade = cursor.getInt(contractMadeIndex) != 0;
                int contractDiff = cursor.getInt(contractDiffIndex);
                String contractCode = cursor.getString(contractCodeIndex);
                // Each hand column holds a string that BridgeConverters.stringToList turns into a
                // List.
                List southHand = BridgeConverters.stringToList(cursor.getString(southHandIndex));
                List westHand = BridgeConverters.stringToList(cursor.getString(westHandIndex));
                List northHand = BridgeConverters.stringToList(cursor.getString(northHandIndex));
                List eastHand = BridgeConverters.stringToList(cursor.getString(eastHandIndex));
                simManagerState = new SimManagerState(storedId, storedVersion, runButtonEnabled, oddsPercent, contractsMade, latestSimId, selectedSimId, nsTricks, ewTricks, contractMade, contractDiff, contractCode, southHand, westHand, northHand, eastHand);
            } else {
                simManagerState = null;
            }
        } finally {
            // This runs whether reading succeeds or throws, so the cursor is closed and the
            // statement released in both cases.
            cursor.close();
            statement.release();
        }
        return simManagerState;
    }

    @Override
    public final void insert(Object o) {
        SimManagerState simManagerState = (SimManagerState) o;
        Database db = database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            insertAdapter.insert(simManagerState);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        Database db = database;
        db.assertNotMainThread();
        StatementPool statementPool = this.deleteAllStatement;
        // The statement comes from the pool and is returned in the outer finally, after the
        // transaction has ended, even when execution throws.
        SqliteStatement statement = statementPool.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
    }

    @Override
    public final boolean hasTrick(int simManagerStateId, int version) {
        SqlStatement statement = SqlStatement.acquire("SELECT 1 FROM sim_manager_state WHERE sim_manager_state_id = ? AND version = ?", 2);
        statement.bindLong(simManagerStateId, 1);
        statement.bindLong(version, 2);
        Database db = database;
        db.assertNotMainThread();
        Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(db, statement);
        try {
            // SELECT 1 yields the constant 1 for a matching row, so the result is true exactly
            // when a row with this id and version exists; an empty cursor gives false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final int countTricks(int simManagerStateId, int version) {
        Database db = database;
        db.assertNotMainThread();
        StatementPool statementPool = this.deleteStatement;
        SqliteStatement statement = statementPool.acquire();
        // The bindings are applied before the transaction starts: the id at placeholder 1 and the
        // version at placeholder 2.
        statement.bindLong(simManagerStateId, 1);
        statement.bindLong(version, 2);
        int count;
        try {
            db.beginTransaction();
            try {
                // The returned number is the affected-row count reported by executeUpdateDelete on
                // the variant 3 statement, not a value read from a SELECT.
                count = statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
        return count;
    }
}

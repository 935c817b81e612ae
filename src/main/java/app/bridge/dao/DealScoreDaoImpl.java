/*
 * Reads and writes deal_score rows through one shared RoomDatabase. The two finders build a
 * one-off SqlStatement, bind their int keys and turn twenty named columns of each cursor row into
 * a DealScore. The writers use pooled statements or adapters built once in the constructor. Each
 * query and write method calls assertNotSuspendingTransaction before touching the database. Each
 * write runs inside its own beginTransaction/endTransaction pair and marks success only after its
 * statement or adapter call returns. The finders and deletes give back cursors and statements in
 * finally blocks, so this happens even when mapping or execution throws.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.DealScore;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;
import persistence.RoomDatabase;
import persistence.SqlStatement;
import sqlite.SqliteStatement;
import statement.StatementPool;

import java.util.ArrayList;
import java.util.List;

public final class DealScoreDaoImpl implements TeamPlayerDao {
    /**
     * Shared by every query and write, and also the source of each transaction.
     */
    public final RoomDatabase database;
    /**
     * Variant 0 serves insert of a single row and variant 1 serves insertAll. What SQL each
     * variant runs is decided inside DealScoreInsertAdapter.
     */
    public final DealScoreInsertAdapter insertAdapter;
    public final DealScoreInsertAdapter insertListAdapter;
    public final DealScoreUpdateQuery updateAdapter;
    /**
     * Used by deleteByVersion, which binds one int at position 1.
     */
    public final DealScoreVersionQuery deleteByStateAdapter;
    /**
     * Used by deleteAll, which binds no parameters.
     */
    public final DealScoreVersionQuery deleteAllAdapter;

    public DealScoreDaoImpl(BridgeDatabase bridgeDatabase) {
        this.database = bridgeDatabase;
        this.insertAdapter = new DealScoreInsertAdapter(bridgeDatabase, 0);
        this.insertListAdapter = new DealScoreInsertAdapter(bridgeDatabase, 1);
        this.updateAdapter = new DealScoreUpdateQuery(bridgeDatabase, 0);
        // Some adapter variants are built but never kept.
        new DealScoreUpdateQuery(bridgeDatabase, 1);
        new DealScoreVersionQuery(bridgeDatabase, 0);
        this.deleteByStateAdapter = new DealScoreVersionQuery(bridgeDatabase, 1);
        this.deleteAllAdapter = new DealScoreVersionQuery(bridgeDatabase, 2);
        new DealScoreVersionQuery(bridgeDatabase, 3);
    }

    @Override
    public final ArrayList findFromTeam(int i, int i2) {
        // The second argument to acquire is the placeholder count. bindLong takes the value first
        // and the 1-based position second, so i fills game_state_id and i2 fills version.
        SqlStatement query = SqlStatement.acquire("SELECT * FROM deal_score WHERE game_state_id = ? AND version = ?", 2);
        query.bindLong(i, 1);
        query.bindLong(i2, 2);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int gameStateIdColumn = h0.R(cursor, "game_state_id");
            int rubberIdColumn = h0.R(cursor, "rubber_id");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int versionColumn = h0.R(cursor, "version");
            int rubberStateColumn = h0.R(cursor, "rubber_state");
            int gameNumberColumn = h0.R(cursor, "game_number");
            int nsOverTricksColumn = h0.R(cursor, "ns_over_tricks");
            int ewOverTricksColumn = h0.R(cursor, "ew_over_tricks");
            int nsUnderTricksColumn = h0.R(cursor, "ns_under_tricks");
            int ewUnderTricksColumn = h0.R(cursor, "ew_under_tricks");
            int nsSlamsColumn = h0.R(cursor, "ns_slams");
            int ewSlamsColumn = h0.R(cursor, "ew_slams");
            int nsDoublesColumn = h0.R(cursor, "ns_doubles");
            int ewDoublesColumn = h0.R(cursor, "ew_doubles");
            int nsHonorsColumn = h0.R(cursor, "ns_honors");
            int ewHonorsColumn = h0.R(cursor, "ew_honors");
            int nsBelowColumn = h0.R(cursor, "ns_below");
            int ewBelowColumn = h0.R(cursor, "ew_below");
            int nsTotalColumn = h0.R(cursor, "ns_total");
            int ewTotalColumn = h0.R(cursor, "ew_total");
            // Sized from the cursor's row count. When no row matches, the loop is skipped and an
            // empty list, not null, is returned.
            ArrayList dealScores = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row becomes one DealScore, built from twenty columns in a fixed argument
                // order. rubber_state is the only column read as a string.
                dealScores.add(new DealScore(cursor.getInt(gameStateIdColumn), cursor.getInt(rubberIdColumn), cursor.getInt(dealNumberColumn), cursor.getInt(versionColumn), cursor.getString(rubberStateColumn), cursor.getInt(gameNumberColumn), cursor.getInt(nsOverTricksColumn), cursor.getInt(ewOverTricksColumn), cursor.getInt(nsUnderTricksColumn), cursor.getInt(ewUnderTricksColumn), cursor.getInt(nsSlamsColumn), cursor.getInt(ewSlamsColumn), cursor.getInt(nsDoublesColumn), cursor.getInt(ewDoublesColumn), cursor.getInt(nsHonorsColumn), cursor.getInt(ewHonorsColumn), cursor.getInt(nsBelowColumn), cursor.getInt(ewBelowColumn), cursor.getInt(nsTotalColumn), cursor.getInt(ewTotalColumn)));
            }
            return dealScores;
        } finally {
            // Runs on normal return and on any exception, closing the cursor before handing the
            // statement back.
            cursor.close();
            query.release();
        }
    }

    public final DealScore findDealScore(int i, int i2, int i3, int i4) {
        // Same mapping as findFromTeam, narrowed by four keys: i to game_state_id, i2 to
        // rubber_id, i3 to deal_number and i4 to version.
        SqlStatement query = SqlStatement.acquire("SELECT * FROM deal_score WHERE game_state_id = ? AND rubber_id = ? AND deal_number = ? AND version = ?", 4);
        query.bindLong(i, 1);
        query.bindLong(i2, 2);
        query.bindLong(i3, 3);
        query.bindLong(i4, 4);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int gameStateIdColumn = h0.R(cursor, "game_state_id");
            int rubberIdColumn = h0.R(cursor, "rubber_id");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int versionColumn = h0.R(cursor, "version");
            int rubberStateColumn = h0.R(cursor, "rubber_state");
            int gameNumberColumn = h0.R(cursor, "game_number");
            int nsOverTricksColumn = h0.R(cursor, "ns_over_tricks");
            int ewOverTricksColumn = h0.R(cursor, "ew_over_tricks");
            int nsUnderTricksColumn = h0.R(cursor, "ns_under_tricks");
            int ewUnderTricksColumn = h0.R(cursor, "ew_under_tricks");
            int nsSlamsColumn = h0.R(cursor, "ns_slams");
            int ewSlamsColumn = h0.R(cursor, "ew_slams");
            int nsDoublesColumn = h0.R(cursor, "ns_doubles");
            int ewDoublesColumn = h0.R(cursor, "ew_doubles");
            int nsHonorsColumn = h0.R(cursor, "ns_honors");
            int ewHonorsColumn = h0.R(cursor, "ew_honors");
            int nsBelowColumn = h0.R(cursor, "ns_below");
            int ewBelowColumn = h0.R(cursor, "ew_below");
            int nsTotalColumn = h0.R(cursor, "ns_total");
            int ewTotalColumn = h0.R(cursor, "ew_total");
            // Stays null when no row matches, so callers must handle a null result.
            DealScore dealScore = null;
            // Only the first row is read; if several rows share the four keys, the rest are
            // ignored.
            if (cursor.moveToFirst()) {
                dealScore = new DealScore(cursor.getInt(gameStateIdColumn), cursor.getInt(rubberIdColumn), cursor.getInt(dealNumberColumn), cursor.getInt(versionColumn), cursor.getString(rubberStateColumn), cursor.getInt(gameNumberColumn), cursor.getInt(nsOverTricksColumn), cursor.getInt(ewOverTricksColumn), cursor.getInt(nsUnderTricksColumn), cursor.getInt(ewUnderTricksColumn), cursor.getInt(nsSlamsColumn), cursor.getInt(ewSlamsColumn), cursor.getInt(nsDoublesColumn), cursor.getInt(ewDoublesColumn), cursor.getInt(nsHonorsColumn), cursor.getInt(ewHonorsColumn), cursor.getInt(nsBelowColumn), cursor.getInt(ewBelowColumn), cursor.getInt(nsTotalColumn), cursor.getInt(ewTotalColumn));
            }
            return dealScore;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The statement is taken from deleteAllAdapter rather than compiled per call. The outer
        // finally returns it even if the transaction code throws.
        l.d_2 statementPool = this.deleteAllAdapter;
        SqliteStatement statement = statementPool.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction still
                // runs with the transaction never marked successful.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
    }

    @Override
    public final void deleteByVersion(int i) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        l.d_2 statementPool = this.deleteByStateAdapter;
        SqliteStatement statement = statementPool.acquire();
        // Binds the version value i at position 1 before the transaction opens.
        statement.bindLong(i, 1);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
    }

    @Override
    public final void insert(Object obj) {
        // The cast comes before any transaction work, so a non-DealScore argument throws
        // ClassCastException without touching the database.
        DealScore dealScore = (DealScore) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Success is marked only if the adapter returns normally. Otherwise endTransaction
            // runs without the mark.
            this.insertAdapter.insert(dealScore);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The whole list goes through one adapter call inside a single transaction. A failure
            // anywhere leaves the transaction unmarked for every row in the list.
            this.insertListAdapter.insertAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        // Like insert, this casts before opening the transaction.
        DealScore dealScore = (DealScore) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The variant-0 update adapter does the write. Success is marked only after handle
            // returns.
            this.updateAdapter.handle(dealScore);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}

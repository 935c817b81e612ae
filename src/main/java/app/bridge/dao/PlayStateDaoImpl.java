/*
 * Reads and writes PlayInfoState rows in the play_info_state table. Every read matches only rows
 * with auction_id 1 and play_id 0, so callers supply just psid and version. Each write wraps one
 * statement in a transaction on the shared RoomDatabase. Any pooled statement is released in an
 * outer finally, after the transaction has ended. loadTrickSummary passes its query to a flow
 * keyed on the play_info_state table, whereas getTrickDetails and hasTrick run their query once
 * and release it themselves.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.h0;

import app.auction.PlayInfoState;

import persistence.RoomDatabase;
import persistence.SqlStatement;
import persistence.TrickFlow;
import sqlite.SqliteStatement;
import statements.StatementPool;

public final class PlayStateDaoImpl implements TrickSource {
    public final RoomDatabase database;

    public final MultiInsertAdapter updateAdapter;

    public final StateUpdateAdapter insertAdapter;

    public final PlayInfoStateQuery deleteAllStatement;

    public final PlayInfoStateQuery deleteByKeyStatement;

    public PlayStateDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Both adapters get variant 7. insert calls updateAdapter.update and update calls
        // insertAdapter.insert, so check these call sites before changing either variant.
        this.updateAdapter = new MultiInsertAdapter(roomDatabase, 7);
        this.insertAdapter = new StateUpdateAdapter(roomDatabase, 7);
        new PlayInfoStateQuery(roomDatabase, 0);
        new PlayInfoStateQuery(roomDatabase, 1);
        // deleteAll executes variant 2 and countTricks executes variant 3 of PlayInfoStateQuery.
        this.deleteAllStatement = new PlayInfoStateQuery(roomDatabase, 2);
        this.deleteByKeyStatement = new PlayInfoStateQuery(roomDatabase, 3);
    }

    @Override // app.bridge.dao.TrickSource
    public void insert(Object obj) {
        PlayInfoState playInfoState = (PlayInfoState) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        roomDatabase.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction finishes the
            // transaction unmarked.
            this.updateAdapter.update(playInfoState);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public void update(Object obj) {
        PlayInfoState playInfoState = (PlayInfoState) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(playInfoState);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        l.d_2 playInfoStateQuery = this.deleteAllStatement;
        // Acquired outside the transaction so the outer finally can return it whether or not the
        // transaction code throws.
        SqliteStatement statement = playInfoStateQuery.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            playInfoStateQuery.release(statement);
        }
    }

    @Override // app.bridge.dao.TrickSource
    public TrickFlow loadTrickSummary(int playStateId, int version) {
        // auction_id and play_id are fixed in the SQL, which leaves two placeholders: slot 1 is
        // psid and slot 2 is version.
        SqlStatement query = SqlStatement.acquire("SELECT * FROM play_info_state WHERE psid = ? AND auction_id = 1 AND play_id = 0 AND version = ?", 2);
        query.bindLong(playStateId, 1);
        query.bindLong(version, 2);

        // Selector 6 is passed to CursorTask here, and the query is left for it rather than being
        // released in this method.
        return this.database.invalidationTracker.createFlow(new String[]{"play_info_state"}, new CursorTask(this, 6, query));
    }

    @Override // app.bridge.dao.TrickSource
    public Object getTrickDetails(int playStateId, int version) {
        PlayInfoState playInfoState;
        SqlStatement query = SqlStatement.acquire("SELECT * FROM play_info_state WHERE psid = ? AND auction_id = 1 AND play_id = 0 AND version = ?", 2);
        query.bindLong(playStateId, 1);
        query.bindLong(version, 2);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int psidIndex = h0.R(cursor, "psid");
            int auctionIdIndex = h0.R(cursor, "auction_id");
            int playIdIndex = h0.R(cursor, "play_id");
            int versionIndex = h0.R(cursor, "version");
            int playNumberIndex = h0.R(cursor, "play_number");
            int oddsOfMakingIdIndex = h0.R(cursor, "odds_of_making_id");
            int oddsPercentIndex = h0.R(cursor, "odds_percent");
            int progressbarVisibleIndex = h0.R(cursor, "progressbar_visible");
            int selectedSimNumberIndex = h0.R(cursor, "selected_sim_number");
            int runSimButtonEnabledIndex = h0.R(cursor, "run_sim_button_enabled");
            int showSimButtonEnabledIndex = h0.R(cursor, "show_sim_button_enabled");
            int showCardsIndex = h0.R(cursor, "show_cards");
            int runButtonTextIdIndex = h0.R(cursor, "run_button_text_id");
            int simsRunningIndex = h0.R(cursor, "sims_running");
            int simsStopRequestedIndex = h0.R(cursor, "sims_stop_requested");
            int contractsMadeIndex = h0.R(cursor, "contracts_made");
            // Only the first matching row becomes a PlayInfoState; an empty result returns null.
            if (cursor.moveToFirst()) {
                // Flags are stored as integers and any nonzero value reads as true, so
                // progressbar_visible 1 gives true and 0 gives false. odds_percent and
                // selected_sim_number are read as text.
                playInfoState = new PlayInfoState(cursor.getInt(psidIndex), cursor.getInt(auctionIdIndex), cursor.getInt(playIdIndex), cursor.getInt(versionIndex), cursor.getInt(playNumberIndex), cursor.getInt(oddsOfMakingIdIndex), cursor.getString(oddsPercentIndex), cursor.getInt(progressbarVisibleIndex) != 0, cursor.getString(selectedSimNumberIndex), cursor.getInt(runSimButtonEnabledIndex) != 0, cursor.getInt(showSimButtonEnabledIndex) != 0, cursor.getInt(showCardsIndex) != 0, cursor.getInt(runButtonTextIdIndex), cursor.getInt(simsRunningIndex) != 0, cursor.getInt(simsStopRequestedIndex) != 0, cursor.getInt(contractsMadeIndex));
            } else {
                playInfoState = null;
            }
            return playInfoState;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.bridge.dao.TrickSource
    public int countTricks(int playStateId, int version) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        l.d_2 playInfoStateQuery = this.deleteByKeyStatement;
        SqliteStatement statement = playInfoStateQuery.acquire();
        // Slot 1 takes the play state id and slot 2 the version, in the same order as the read
        // queries.
        statement.bindLong(playStateId, 1);
        statement.bindLong(version, 2);
        try {
            roomDatabase.beginTransaction();
            try {
                // number of rows affected by the keyed statement
                int affectedRows = statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                // The value is the number of rows the keyed statement changed. endTransaction and
                // release both run before the caller receives it.
                return affectedRows;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            playInfoStateQuery.release(statement);
        }
    }

    @Override
    public boolean hasTrick(int playStateId, int version) {
        // Defaults to false, which is what the method returns when no row matches.
        boolean z = false;
        SqlStatement query = SqlStatement.acquire("SELECT 1 FROM play_info_state WHERE psid = ? AND auction_id = 1 AND play_id = 0 AND version = ?", 2);
        query.bindLong(playStateId, 1);
        query.bindLong(version, 2);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            if (cursor.moveToFirst()) {
                // The selected constant is 1, so any matching row makes this true.
                z = cursor.getInt(0) != 0;
            }
            return z;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

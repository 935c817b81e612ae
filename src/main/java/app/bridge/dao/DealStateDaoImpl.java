/*
 * Reads and writes DealInfoState rows in the deal_info_state table, keyed by dsid and version.
 * Every write opens a transaction on the shared RoomDatabase and marks it successful only after
 * its statement returns. The transaction is ended in a finally block, so a thrown exception leaves
 * it unmarked. Pooled statements are acquired before the transaction and released in an outer
 * finally. loadTrickSummary hands its query to a flow tied to the deal_info_state table, while
 * getTrickDetails and hasTrick read once and release their own query.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.h0;

import app.auction.DealInfoState;

import persistence.RoomDatabase;
import persistence.SqlStatement;
import persistence.TrickFlow;
import sqlite.SqliteStatement;
import statements.StatementPool;

public final class DealStateDaoImpl implements TrickSource {
    public final RoomDatabase database;

    public final MultiInsertAdapter updateAdapter;

    public final StateUpdateAdapter insertAdapter;

    public final DealInfoStateQuery deleteAllStatement;

    public final DealInfoStateQuery deleteByKeyStatement;

    public DealStateDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Both adapters get variant 2. insert goes through updateAdapter.update and update goes
        // through insertAdapter.insert, so changing either field changes the SQL behind the
        // other-named public method.
        this.updateAdapter = new MultiInsertAdapter(roomDatabase, 2);
        this.insertAdapter = new StateUpdateAdapter(roomDatabase, 2);
        new DealInfoStateQuery(roomDatabase, 0);
        new DealInfoStateQuery(roomDatabase, 1);
        // deleteAll executes variant 2 and countTricks executes variant 3 of DealInfoStateQuery.
        this.deleteAllStatement = new DealInfoStateQuery(roomDatabase, 2);
        this.deleteByKeyStatement = new DealInfoStateQuery(roomDatabase, 3);
    }

    @Override // app.bridge.dao.TrickSource
    public void insert(Object obj) {
        DealInfoState dealInfoState = (DealInfoState) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        roomDatabase.beginTransaction();
        try {
            // If this write throws, setTransactionSuccessful is skipped and the finally ends the
            // transaction unmarked.
            this.updateAdapter.update(dealInfoState);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public void update(Object obj) {
        DealInfoState dealInfoState = (DealInfoState) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(dealInfoState);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        l.d_2 dealInfoStateQuery = this.deleteAllStatement;
        // Taken before the transaction so the outer finally returns it even when beginTransaction
        // or the delete throws.
        SqliteStatement statement = dealInfoStateQuery.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // The affected-row count is dropped here; countTricks is the method that returns
                // it.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            dealInfoStateQuery.release(statement);
        }
    }

    @Override // app.bridge.dao.TrickSource
    public TrickFlow loadTrickSummary(int dsid, int version) {
        // Slot 1 takes dsid and slot 2 takes version; the 2 matches the two placeholders.
        SqlStatement query = SqlStatement.acquire("SELECT * FROM deal_info_state WHERE dsid = ? AND version = ?", 2);
        query.bindLong(dsid, 1);
        query.bindLong(version, 2);

        // Unlike getTrickDetails, this method does not release the query; it passes it to
        // CursorTask with selector 1. The flow is registered under the deal_info_state table name.
        return this.database.invalidationTracker.createFlow(new String[]{"deal_info_state"}, new CursorTask(this, 1, query));
    }

    @Override // app.bridge.dao.TrickSource
    public Object getTrickDetails(int dsid, int version) {
        DealInfoState dealInfoState;
        SqlStatement query = SqlStatement.acquire("SELECT * FROM deal_info_state WHERE dsid = ? AND version = ?", 2);
        query.bindLong(dsid, 1);
        query.bindLong(version, 2);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int dsidIndex = h0.R(cursor, "dsid");
            int versionIndex = h0.R(cursor, "version");
            int gameStateIdIndex = h0.R(cursor, "game_state_id");
            int dealNumberIndex = h0.R(cursor, "deal_number");
            int cardsInSuitPositionIndex = h0.R(cursor, "cards_in_suit_position");
            int suitPositionIndex = h0.R(cursor, "suit_position");
            int cardsMoreOrLessPositionIndex = h0.R(cursor, "cards_more_or_less_position");
            int hcpPositionIndex = h0.R(cursor, "hcp_position");
            int hcpMoreOrLessPositionIndex = h0.R(cursor, "hcp_more_or_less_position");
            int handTypePositionIndex = h0.R(cursor, "hand_type_position");
            int lengthPositionIndex = h0.R(cursor, "length_position");
            int answerIndex = h0.R(cursor, "answer");
            int questionPositionIndex = h0.R(cursor, "question_position");
            // Only the first row is read, so further rows with the same dsid and version are
            // ignored; an empty result gives null.
            if (cursor.moveToFirst()) {
                // Arguments follow the DealInfoState constructor order. answer is the only column
                // read as text; every other column is read as int.
                dealInfoState = new DealInfoState(cursor.getInt(dsidIndex), cursor.getInt(versionIndex), cursor.getInt(gameStateIdIndex), cursor.getInt(dealNumberIndex), cursor.getInt(cardsInSuitPositionIndex), cursor.getInt(suitPositionIndex), cursor.getInt(cardsMoreOrLessPositionIndex), cursor.getInt(hcpPositionIndex), cursor.getInt(hcpMoreOrLessPositionIndex), cursor.getInt(handTypePositionIndex), cursor.getInt(lengthPositionIndex), cursor.getString(answerIndex), cursor.getInt(questionPositionIndex));
            } else {
                dealInfoState = null;
            }
            return dealInfoState;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when
            // reading a column throws.
            cursor.close();
            query.release();
        }
    }

    @Override // app.bridge.dao.TrickSource
    public int countTricks(int dsid, int version) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        l.d_2 dealInfoStateQuery = this.deleteByKeyStatement;
        // Both keys are bound before the transaction opens: slot 1 is dsid and slot 2 is version.
        SqliteStatement statement = dealInfoStateQuery.acquire();
        statement.bindLong(dsid, 1);
        statement.bindLong(version, 2);
        try {
            roomDatabase.beginTransaction();
            try {
                // number of rows affected by the keyed statement
                int affectedRows = statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                // The count is returned from inside the try, but the inner finally still ends the
                // transaction and the outer finally still releases the statement before the caller
                // receives it.
                return affectedRows;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            dealInfoStateQuery.release(statement);
        }
    }

    @Override
    public boolean hasTrick(int dsid, int version) {
        // Starts false, so an empty result, where moveToFirst fails, returns false.
        boolean z = false;
        SqlStatement query = SqlStatement.acquire("SELECT 1 FROM deal_info_state WHERE dsid = ? AND version = ?", 2);
        query.bindLong(dsid, 1);
        query.bindLong(version, 2);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            if (cursor.moveToFirst()) {
                // SELECT 1 yields 1 for each matching row, so this is true whenever at least one
                // row has this dsid and version.
                z = cursor.getInt(0) != 0;
            }
            return z;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

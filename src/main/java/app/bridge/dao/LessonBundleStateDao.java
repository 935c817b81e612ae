/*
 * Persists and reads rows of lesson_bundle_manager_state, looked up by a state id and a version.
 * Single-object writes go through two adapters built in the constructor, each in its own
 * transaction. The two deletes use pooled LessonBundleStateQueries statements that are acquired,
 * run in a transaction and released. Reads build SQL inline: getTrickDetails maps the first
 * matching row, hasTrick only tests for a row, and loadTrickSummary hands its query to the
 * database's change tracker.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.LessonBundleManagerState;
import room.BaseDatabase;
import room.SqlStatement;
import room.TrickFlow;
import sqlite.SqliteStatement;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

/**
 * Each call asserts it is not inside a suspending transaction before using the shared database.
 */
public final class LessonBundleStateDao implements TrickSource {
    public final BaseDatabase database;
    public final MultiInsertAdapter updateAdapter;
    public final StateUpdateAdapter insertAdapter;
    public final LessonBundleStateQueries resetVersionStatement;
    public final LessonBundleStateQueries deleteStatement;

    public LessonBundleStateDao(BridgeDatabase bridgeDatabase) {
        this.database = bridgeDatabase;
        this.updateAdapter = new MultiInsertAdapter(bridgeDatabase, 5);
        this.insertAdapter = new StateUpdateAdapter(bridgeDatabase, 5);
        new LessonBundleStateQueries(bridgeDatabase, 0);
        new LessonBundleStateQueries(bridgeDatabase, 1);
        // resetVersionStatement is built with 2, the unconditional DELETE FROM
        // lesson_bundle_manager_state, and deleteStatement with 3, which falls to the default
        // DELETE keyed by id and version.
        this.resetVersionStatement = new LessonBundleStateQueries(bridgeDatabase, 2);
        this.deleteStatement = new LessonBundleStateQueries(bridgeDatabase, 3);
    }

    @Override
    public final TrickFlow loadTrickSummary(int i, int i2) {
        SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT * FROM lesson_bundle_manager_state WHERE lesson_bundle_manager_state_id = ? AND version = ?", 2);
        sqlStatementAcquire.bindLong(i, 1);
        sqlStatementAcquire.bindLong(i2, 2);
        return this.database.changeTracker.observe(new String[]{"lesson_bundle_manager_state"}, new CursorTask(this, 4, sqlStatementAcquire));
    }

    @Override
    public final void insert(Object o) {
        // Anything other than a LessonBundleManagerState fails this cast with ClassCastException;
        // the write then goes through the MultiInsertAdapter's update.
        LessonBundleManagerState lessonBundleManagerState = (LessonBundleManagerState) o;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.update(lessonBundleManagerState);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Object getTrickDetails(int i, int i2) {
        SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT * FROM lesson_bundle_manager_state WHERE lesson_bundle_manager_state_id = ? AND version = ?", 2);
        sqlStatementAcquire.bindLong(i, 1);
        sqlStatementAcquire.bindLong(i2, 2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = h0.F0(this.database, sqlStatementAcquire);
        try {
            int iIndexOfOrThrow = h0.R(cursorQuery, "lesson_bundle_manager_state_id");
            int iIndexOfOrThrow2 = h0.R(cursorQuery, "version");
            int iIndexOfOrThrow3 = h0.R(cursorQuery, "selected_bundle_id");
            int iIndexOfOrThrow4 = h0.R(cursorQuery, "selected_lesson_id");
            int iIndexOfOrThrow5 = h0.R(cursorQuery, "selected_slide_id");
            int iIndexOfOrThrow6 = h0.R(cursorQuery, "info_flag");
            int iIndexOfOrThrow7 = h0.R(cursorQuery, "selected_for_purchase_id");
            int iIndexOfOrThrow8 = h0.R(cursorQuery, "current_trick");
            int iIndexOfOrThrow9 = h0.R(cursorQuery, "current_card");
            LessonBundleManagerState lessonBundleManagerState = null;
            if (cursorQuery.moveToFirst()) {
                int i3 = cursorQuery.getInt(iIndexOfOrThrow);
                int i4 = cursorQuery.getInt(iIndexOfOrThrow2);
                int i5 = cursorQuery.getInt(iIndexOfOrThrow3);
                int i6 = cursorQuery.getInt(iIndexOfOrThrow4);
                int i7 = cursorQuery.getInt(iIndexOfOrThrow5);
                // info_flag is stored as an int: 0 maps to false and any other value to true.
                boolean z = cursorQuery.getInt(iIndexOfOrThrow6) != 0;
                // The argument order differs from the column order: info_flag (z) is passed last,
                // after selected_for_purchase_id, current_trick and current_card, so keep that in
                // mind when adding columns.
                lessonBundleManagerState = new LessonBundleManagerState(i3, i4, i5, i6, i7, cursorQuery.getInt(iIndexOfOrThrow7), cursorQuery.getInt(iIndexOfOrThrow8), cursorQuery.getInt(iIndexOfOrThrow9), z);
            }
            return lessonBundleManagerState;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final void update(Object o) {
        LessonBundleManagerState lessonBundleManagerState = (LessonBundleManagerState) o;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(lessonBundleManagerState);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SqliteStatement sqliteStatementAcquire = this.resetVersionStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.resetVersionStatement.release(sqliteStatementAcquire);
        }
    }

    @Override
    public final boolean hasTrick(int i, int i2) {
        SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT 1 FROM lesson_bundle_manager_state WHERE lesson_bundle_manager_state_id = ? AND version = ?", 2);
        sqlStatementAcquire.bindLong(i, 1);
        sqlStatementAcquire.bindLong(i2, 2);
        this.database.assertNotSuspendingTransaction();
        boolean z = false;
        Cursor cursorQuery = h0.F0(this.database, sqlStatementAcquire);
        try {
            if (cursorQuery.moveToFirst()) {
                if (cursorQuery.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final int countTricks(int i, int i2) {
        this.database.assertNotSuspendingTransaction();
        SqliteStatement sqliteStatementAcquire = this.deleteStatement.acquire();
        sqliteStatementAcquire.bindLong(i, 1);
        sqliteStatementAcquire.bindLong(i2, 2);
        try {
            this.database.beginTransaction();
            try {
                int iExecuteUpdateDelete = sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return iExecuteUpdateDelete;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(sqliteStatementAcquire);
        }
    }
}

/*
 * Reads and writes rows of the bid table, which the finders look up by auction_state_id,
 * auction_id, bid_number and version. Writes of whole Bid objects go through adapter objects built
 * once in the constructor. The parameterised deletes and updates go through BidSql statements that
 * each method acquires, binds, runs inside a transaction and releases. The three finders build
 * their SQL inline, copy all eighteen columns of each row into a Bid, and close the cursor and
 * release the statement on every exit. Every method calls assertNotSuspendingTransaction on the
 * shared database before touching it.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.Bid;
import room.BaseDatabase;
import room.SqlStatement;
import sqlite.SqliteStatement;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import java.util.ArrayList;
import java.util.List;

/**
 * All methods share the one database handle, and the adapters and statements are created once per
 * DAO and reused by every call.
 */
public final class BidDao implements DealScoreDao {
    public final BaseDatabase database;
    /**
     * The adapter types and field names cross over. This BidInsertAdapter (built with 1) serves
     * insertAll, bidUpdateAdapter (a BidInsertAdapter built with 0) serves insert, and
     * bidInsertAdapter (a BidUpdateAdapter built with 0) serves update, so go by type and caller
     * rather than by field name.
     */
    public final BidInsertAdapter bidInsertAllAdapter;
    public final BidUpdateAdapter bidInsertAdapter;
    public final BidInsertAdapter bidUpdateAdapter;
    /**
     * Each BidSql field is tied to one method by the selector passed in the constructor: 0
     * updateVersion, 1 deleteVersion, 2 deleteBidsByKey, 4 deleteByVersion, 5 deleteAll and 7
     * deleteByGameState.
     */
    public final BidSql bidDeleteAdapter;
    public final BidSql bidDeleteAllAdapter;
    public final BidSql bidStateVersionDeleteStatement;
    public final BidSql bidVersionDeleteByStateStatement;
    public final BidSql bidVersionDeleteStatement;
    public final BidSql deleteBidsByVersion;

    /**
     * Takes the concrete BridgeDatabase but stores it as BaseDatabase, and every adapter and
     * statement is bound to that same instance.
     */
    public BidDao(BridgeDatabase bridgeDatabase) {
        this.database = bridgeDatabase;
        this.bidUpdateAdapter = new BidInsertAdapter(bridgeDatabase, 0);
        this.bidInsertAllAdapter = new BidInsertAdapter(bridgeDatabase, 1);
        this.bidInsertAdapter = new BidUpdateAdapter(bridgeDatabase, 0);
        new BidUpdateAdapter(bridgeDatabase, 1);
        new BidSql(bridgeDatabase, 3);
        this.bidDeleteAdapter = new BidSql(bridgeDatabase, 4);
        this.bidDeleteAllAdapter = new BidSql(bridgeDatabase, 5);
        new BidSql(bridgeDatabase, 6);
        this.deleteBidsByVersion = new BidSql(bridgeDatabase, 7);
        this.bidVersionDeleteStatement = new BidSql(bridgeDatabase, 0);
        this.bidVersionDeleteByStateStatement = new BidSql(bridgeDatabase, 1);
        this.bidStateVersionDeleteStatement = new BidSql(bridgeDatabase, 2);
    }

    @Override
    public final void insert(Object o) {
        // A non-Bid argument fails here with ClassCastException before any transaction starts.
        Bid bid = (Bid) o;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.bidUpdateAdapter.update(bid);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(List bids) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.bidInsertAllAdapter.insertAll(bids);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateVersion(int versionId, int auctionStateId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken from the BidSql before the transaction and handed back in the
        // outer finally, whether the update succeeds, throws, or beginTransaction itself fails.
        SqliteStatement sqliteStatementAcquire = this.bidVersionDeleteStatement.acquire();
        sqliteStatementAcquire.bindLong(versionId, 1);
        sqliteStatementAcquire.bindLong(auctionStateId, 2);
        try {
            // The transaction sits inside the release block so that commit or rollback finishes
            // before the statement is released; every delete below uses the same nesting.
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.bidVersionDeleteStatement.release(sqliteStatementAcquire);
        }
    }

    @Override
    public final void update(Object o) {
        Bid bid = (Bid) o;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.bidInsertAdapter.insert(bid);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SqliteStatement sqliteStatementAcquire = this.bidDeleteAllAdapter.acquire();
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.bidDeleteAllAdapter.release(sqliteStatementAcquire);
        }
    }

    @Override
    public final void deleteByVersion(int version) {
        this.database.assertNotSuspendingTransaction();
        SqliteStatement sqliteStatementAcquire = this.bidDeleteAdapter.acquire();
        sqliteStatementAcquire.bindLong(version, 1);
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.bidDeleteAdapter.release(sqliteStatementAcquire);
        }
    }

    @Override
    public final void deleteByGameState(int version, int playStateId, int auctionStateId) {
        this.database.assertNotSuspendingTransaction();
        SqliteStatement sqliteStatementAcquire = this.deleteBidsByVersion.acquire();
        sqliteStatementAcquire.bindLong(version, 1);
        sqliteStatementAcquire.bindLong(playStateId, 2);
        sqliteStatementAcquire.bindLong(auctionStateId, 3);
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteBidsByVersion.release(sqliteStatementAcquire);
        }
    }

    @Override
    public final void deleteVersion(int version, int playStateId) {
        this.database.assertNotSuspendingTransaction();
        SqliteStatement sqliteStatementAcquire = this.bidVersionDeleteByStateStatement.acquire();
        sqliteStatementAcquire.bindLong(version, 1);
        sqliteStatementAcquire.bindLong(playStateId, 2);
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.bidVersionDeleteByStateStatement.release(sqliteStatementAcquire);
        }
    }

    /**
     * The narrowest of the deletes: four values, bound at positions 1 to 4 in parameter order, go
     * to the statement built with 2.
     */
    public final void deleteBidsByKey(int version, int playStateId, int auctionStateId, int bidNumber) {
        this.database.assertNotSuspendingTransaction();
        SqliteStatement sqliteStatementAcquire = this.bidStateVersionDeleteStatement.acquire();
        sqliteStatementAcquire.bindLong(version, 1);
        sqliteStatementAcquire.bindLong(playStateId, 2);
        sqliteStatementAcquire.bindLong(auctionStateId, 3);
        sqliteStatementAcquire.bindLong(bidNumber, 4);
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.bidStateVersionDeleteStatement.release(sqliteStatementAcquire);
        }
    }

    /**
     * Looks up one bid, with the parameters mapping in order to the WHERE clause: i to
     * auction_state_id, i2 to auction_id, i3 to bid_number and i4 to version. For example,
     * findBid(3, 1, 2, 0) asks for bid number 2 of auction 1 in state 3 at version 0, and returns
     * null when no such row exists.
     */
    public final Bid findBid(int i, int i2, int i3, int i4) {
        // The 4 passed to acquire is the number of ? placeholders, which must equal the bindings
        // that follow.
        SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT * FROM bid WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?", 4);
        sqlStatementAcquire.bindLong(i, 1);
        sqlStatementAcquire.bindLong(i2, 2);
        sqlStatementAcquire.bindLong(i3, 3);
        sqlStatementAcquire.bindLong(i4, 4);
        this.database.assertNotSuspendingTransaction();
        // The cursor comes from h0.F0 with the database and the bound statement, and everything
        // after it is inside the try, so the finally below always closes it.
        Cursor cursorQuery = h0.F0(this.database, sqlStatementAcquire);
        try {
            // The ints from h0.R are used as column positions for the getters, resolved once per
            // query by column name rather than once per row.
            int iIndexOfOrThrow = h0.R(cursorQuery, "auction_state_id");
            int iIndexOfOrThrow2 = h0.R(cursorQuery, "auction_id");
            int iIndexOfOrThrow3 = h0.R(cursorQuery, "bid_number");
            int iIndexOfOrThrow4 = h0.R(cursorQuery, "version");
            int iIndexOfOrThrow5 = h0.R(cursorQuery, "bidder");
            int iIndexOfOrThrow6 = h0.R(cursorQuery, "bid_code");
            int iIndexOfOrThrow7 = h0.R(cursorQuery, "bid_description");
            int iIndexOfOrThrow8 = h0.R(cursorQuery, "bid_help");
            int iIndexOfOrThrow9 = h0.R(cursorQuery, "bs_bid_id");
            int iIndexOfOrThrow10 = h0.R(cursorQuery, "bid_type");
            int iIndexOfOrThrow11 = h0.R(cursorQuery, "round_number");
            int iIndexOfOrThrow12 = h0.R(cursorQuery, "auction_status");
            int iIndexOfOrThrow13 = h0.R(cursorQuery, "pass_count");
            int iIndexOfOrThrow14 = h0.R(cursorQuery, "expected_score");
            int iIndexOfOrThrow15 = h0.R(cursorQuery, "expected_score_valid");
            int iIndexOfOrThrow16 = h0.R(cursorQuery, "contract_name");
            int iIndexOfOrThrow17 = h0.R(cursorQuery, "convention_name");
            int iIndexOfOrThrow18 = h0.R(cursorQuery, "type_name");
            Bid bid = null;
            // Only the first row is mapped, so if several rows matched the rest are ignored, and
            // with none bid stays null.
            if (cursorQuery.moveToFirst()) {
                int i5 = cursorQuery.getInt(iIndexOfOrThrow);
                int i6 = cursorQuery.getInt(iIndexOfOrThrow2);
                int i7 = cursorQuery.getInt(iIndexOfOrThrow3);
                int i8 = cursorQuery.getInt(iIndexOfOrThrow4);
                String string = cursorQuery.getString(iIndexOfOrThrow5);
                String string2 = cursorQuery.getString(iIndexOfOrThrow6);
                String string3 = cursorQuery.getString(iIndexOfOrThrow7);
                String string4 = cursorQuery.getString(iIndexOfOrThrow8);
                int i9 = cursorQuery.getInt(iIndexOfOrThrow9);
                String string5 = cursorQuery.getString(iIndexOfOrThrow10);
                int i10 = cursorQuery.getInt(iIndexOfOrThrow11);
                String string6 = cursorQuery.getString(iIndexOfOrThrow12);
                int i11 = cursorQuery.getInt(iIndexOfOrThrow13);
                int i12 = cursorQuery.getInt(iIndexOfOrThrow14);
                // expected_score_valid is stored as an integer: 0 becomes false and any other
                // value, such as 1, becomes true.
                boolean z = cursorQuery.getInt(iIndexOfOrThrow15) != 0;
                String string7 = cursorQuery.getString(iIndexOfOrThrow16);
                String string8 = cursorQuery.getString(iIndexOfOrThrow17);
                String str = cursorQuery.getString(iIndexOfOrThrow18);
                // The constructor takes the values in the same order as the column lookups above,
                // so a new column must be added at the matching position in both places and in the
                // other finders.
                bid = new Bid(i5, i6, i7, i8, string, string2, string3, string4, i9, string5, i10, string6, i11, i12, z, string7, string8, str);
            }
            return bid;
        } finally {
            // Closes the cursor before releasing the statement, on both normal return and
            // exception.
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final ArrayList findFromTeam(int auctionStateId, int version) {
        SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT * FROM bid WHERE auction_state_id = ? AND auction_id = 1 AND version = ? AND bid_number > 0", 2);
        sqlStatementAcquire.bindLong(auctionStateId, 1);
        sqlStatementAcquire.bindLong(version, 2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = h0.F0(this.database, sqlStatementAcquire);
        try {
            int iIndexOfOrThrow = h0.R(cursorQuery, "auction_state_id");
            int iIndexOfOrThrow2 = h0.R(cursorQuery, "auction_id");
            int iIndexOfOrThrow3 = h0.R(cursorQuery, "bid_number");
            int iIndexOfOrThrow4 = h0.R(cursorQuery, "version");
            int iIndexOfOrThrow5 = h0.R(cursorQuery, "bidder");
            int iIndexOfOrThrow6 = h0.R(cursorQuery, "bid_code");
            int iIndexOfOrThrow7 = h0.R(cursorQuery, "bid_description");
            int iIndexOfOrThrow8 = h0.R(cursorQuery, "bid_help");
            int iIndexOfOrThrow9 = h0.R(cursorQuery, "bs_bid_id");
            int iIndexOfOrThrow10 = h0.R(cursorQuery, "bid_type");
            int iIndexOfOrThrow11 = h0.R(cursorQuery, "round_number");
            int iIndexOfOrThrow12 = h0.R(cursorQuery, "auction_status");
            int iIndexOfOrThrow13 = h0.R(cursorQuery, "pass_count");
            int iIndexOfOrThrow14 = h0.R(cursorQuery, "expected_score");
            int iIndexOfOrThrow15 = h0.R(cursorQuery, "expected_score_valid");
            int iIndexOfOrThrow16 = h0.R(cursorQuery, "contract_name");
            int iIndexOfOrThrow17 = h0.R(cursorQuery, "convention_name");
            int iIndexOfOrThrow18 = h0.R(cursorQuery, "type_name");
            // Sized from the cursor's row count, so with no matching rows the method returns an
            // empty list, never null.
            ArrayList<Bid> arrayList = new ArrayList<>(cursorQuery.getCount());
            // moveToNext from the cursor's start position visits each row exactly once.
            while (cursorQuery.moveToNext()) {
                int i = cursorQuery.getInt(iIndexOfOrThrow);
                int i2 = cursorQuery.getInt(iIndexOfOrThrow2);
                int i3 = cursorQuery.getInt(iIndexOfOrThrow3);
                int i4 = cursorQuery.getInt(iIndexOfOrThrow4);
                String string = cursorQuery.getString(iIndexOfOrThrow5);
                String string2 = cursorQuery.getString(iIndexOfOrThrow6);
                String string3 = cursorQuery.getString(iIndexOfOrThrow7);
                String string4 = cursorQuery.getString(iIndexOfOrThrow8);
                int i8 = cursorQuery.getInt(iIndexOfOrThrow9);
                String string5 = cursorQuery.getString(iIndexOfOrThrow10);
                int i9 = cursorQuery.getInt(iIndexOfOrThrow11);
                String string6 = cursorQuery.getString(iIndexOfOrThrow12);
                int i10 = cursorQuery.getInt(iIndexOfOrThrow13);
                int i11 = cursorQuery.getInt(iIndexOfOrThrow14);
                boolean z = cursorQuery.getInt(iIndexOfOrThrow15) != 0;
                String string7 = cursorQuery.getString(iIndexOfOrThrow16);
                String string8 = cursorQuery.getString(iIndexOfOrThrow17);
                String str = cursorQuery.getString(iIndexOfOrThrow18);
                arrayList.add(new Bid(i, i2, i3, i4, string, string2, string3, string4, i8, string5, i9, string6, i10, i11, z, string7, string8, str));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final ArrayList loadTricks(int auctionStateId, int auctionId, int version) {
        // Uses the same filter as findFromTeam but binds auction_id as a parameter, so
        // loadTricks(s, 1, v) returns the same rows as findFromTeam(s, v); rows with bid_number 0
        // or below are left out.
        SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT * FROM bid WHERE auction_state_id = ? AND auction_id = ? AND version = ? AND bid_number > 0", 3);
        sqlStatementAcquire.bindLong(auctionStateId, 1);
        sqlStatementAcquire.bindLong(auctionId, 2);
        sqlStatementAcquire.bindLong(version, 3);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = h0.F0(this.database, sqlStatementAcquire);
        try {
            int iIndexOfOrThrow = h0.R(cursorQuery, "auction_state_id");
            int iIndexOfOrThrow2 = h0.R(cursorQuery, "auction_id");
            int iIndexOfOrThrow3 = h0.R(cursorQuery, "bid_number");
            int iIndexOfOrThrow4 = h0.R(cursorQuery, "version");
            int iIndexOfOrThrow5 = h0.R(cursorQuery, "bidder");
            int iIndexOfOrThrow6 = h0.R(cursorQuery, "bid_code");
            int iIndexOfOrThrow7 = h0.R(cursorQuery, "bid_description");
            int iIndexOfOrThrow8 = h0.R(cursorQuery, "bid_help");
            int iIndexOfOrThrow9 = h0.R(cursorQuery, "bs_bid_id");
            int iIndexOfOrThrow10 = h0.R(cursorQuery, "bid_type");
            int iIndexOfOrThrow11 = h0.R(cursorQuery, "round_number");
            int iIndexOfOrThrow12 = h0.R(cursorQuery, "auction_status");
            int iIndexOfOrThrow13 = h0.R(cursorQuery, "pass_count");
            int iIndexOfOrThrow14 = h0.R(cursorQuery, "expected_score");
            int iIndexOfOrThrow15 = h0.R(cursorQuery, "expected_score_valid");
            int iIndexOfOrThrow16 = h0.R(cursorQuery, "contract_name");
            int iIndexOfOrThrow17 = h0.R(cursorQuery, "convention_name");
            int iIndexOfOrThrow18 = h0.R(cursorQuery, "type_name");
            // Presized to the row count, so zero matches give an empty list.
            ArrayList<Bid> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int i = cursorQuery.getInt(iIndexOfOrThrow);
                int i2 = cursorQuery.getInt(iIndexOfOrThrow2);
                int i3 = cursorQuery.getInt(iIndexOfOrThrow3);
                int i4 = cursorQuery.getInt(iIndexOfOrThrow4);
                String string = cursorQuery.getString(iIndexOfOrThrow5);
                String string2 = cursorQuery.getString(iIndexOfOrThrow6);
                String string3 = cursorQuery.getString(iIndexOfOrThrow7);
                String string4 = cursorQuery.getString(iIndexOfOrThrow8);
                int i8 = cursorQuery.getInt(iIndexOfOrThrow9);
                String string5 = cursorQuery.getString(iIndexOfOrThrow10);
                int i9 = cursorQuery.getInt(iIndexOfOrThrow11);
                String string6 = cursorQuery.getString(iIndexOfOrThrow12);
                int i10 = cursorQuery.getInt(iIndexOfOrThrow13);
                int i11 = cursorQuery.getInt(iIndexOfOrThrow14);
                // Any non-zero expected_score_valid maps to true, exactly as in the other finders.
                boolean z = cursorQuery.getInt(iIndexOfOrThrow15) != 0;
                String string7 = cursorQuery.getString(iIndexOfOrThrow16);
                String string8 = cursorQuery.getString(iIndexOfOrThrow17);
                String str = cursorQuery.getString(iIndexOfOrThrow18);
                arrayList.add(new Bid(i, i2, i3, i4, string, string2, string3, string4, i8, string5, i9, string6, i10, i11, z, string7, string8, str));
            }
            return arrayList;
        } finally {
            // Runs on every exit, closing the cursor and then releasing the statement.
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }
}

/*
 * Reads and writes rows of the bid_info table, mapping each fetched row to a BidInfo. Readers bind
 * int keys into a SELECT, run it on the shared database field, copy the nineteen columns of each
 * row into a BidInfo and close the cursor in finally. Writers either pass a BidInfo or a list to a
 * writer or updater object, or bind ints into a prebuilt BidInfoQueries statement and execute it.
 * Each write runs between database.c() and database.j(), and database.l() is reached only after
 * the write returns. Every reader and writer calls database.b() first, and all helpers are built
 * once in the constructor.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import app.auction.BidInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * No method caches rows, so each call reads or writes the table afresh through the one database
 * object.
 */
public final class BidInfoDao implements DealScoreDao {
    /**
     * Typed as s4.v_2 but holds the BridgeDatabase passed to the constructor; every query and
     * every c()/l()/j() block below goes through this one object.
     */
    public final s4.v_2 database;
    /**
     * BidInfoWriter built with kind 0, used only by insert, which hands it a single BidInfo.
     */
    public final BidInfoWriter deleteAdapter;
    /**
     * BidInfoWriter built with kind 1, used only by insertAll, which hands it the whole list.
     */
    public final BidInfoWriter insertListAdapter;
    /**
     * BidInfoQueries kind 4, run only by deleteByVersion with one bound value.
     */
    public final BidInfoQueries unsetVersionStatement;
    /**
     * BidInfoQueries kind 5, run only by deleteAll with nothing bound.
     */
    public final BidInfoQueries deleteAllStatement;
    /**
     * BidInfoQueries kind 7, run only by deleteByGameState with three bound values.
     */
    public final BidInfoQueries deleteByStateAndVersionStatement;
    /**
     * BidInfoQueries kind 0, run only by updateVersion with two bound values.
     */
    public final BidInfoQueries updateVersionStatement;
    /**
     * BidInfoQueries kind 1, run only by deleteVersion with two bound values.
     */
    public final BidInfoQueries setVersionStatement;
    /**
     * BidInfoQueries kind 2, run only by deleteByKey with four bound values.
     */
    public final BidInfoQueries deleteByKeyStatement;
    /**
     * BidInfoUpdater built with kind 0, used only by update.
     */
    public final BidInfoUpdater insertAdapter;

    /**
     * Each helper gets the same BridgeDatabase plus an int kind, and that int is the only thing
     * telling two helpers of one class apart, for example updateVersionStatement (0) and
     * setVersionStatement (1).
     */
    public BidInfoDao(BridgeDatabase bridgeDatabase) {
        this.database = bridgeDatabase;
        this.deleteAdapter = new BidInfoWriter(bridgeDatabase, 0);
        this.insertListAdapter = new BidInfoWriter(bridgeDatabase, 1);
        this.insertAdapter = new BidInfoUpdater(bridgeDatabase, 0);
        new BidInfoUpdater(bridgeDatabase, 1);
        new BidInfoQueries(bridgeDatabase, 3);
        this.unsetVersionStatement = new BidInfoQueries(bridgeDatabase, 4);
        this.deleteAllStatement = new BidInfoQueries(bridgeDatabase, 5);
        new BidInfoQueries(bridgeDatabase, 6);
        this.deleteByStateAndVersionStatement = new BidInfoQueries(bridgeDatabase, 7);
        this.updateVersionStatement = new BidInfoQueries(bridgeDatabase, 0);
        this.setVersionStatement = new BidInfoQueries(bridgeDatabase, 1);
        this.deleteByKeyStatement = new BidInfoQueries(bridgeDatabase, 2);
    }

    /**
     * Returns the bid_info rows for one auctionStateId and version whose auction_id is 1, since
     * that value is written into the SQL rather than bound; for (5, 0) it matches rows with
     * auction_state_id 5, auction_id 1 and version 0.
     */
    @Override
    public final ArrayList findFromTeam(int auctionStateId, int version) {
        // The 2 matches the two ? placeholders, and the indexes bound below count them from 1 in
        // SQL order: auctionStateId first, version second.
        s4.y_2 query = s4.y_2.c("SELECT * FROM bid_info WHERE auction_state_id = ? AND auction_id = 1 AND version = ?", 2);
        query.E(auctionStateId, 1);
        query.E(version, 2);
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            // The nineteen column positions are computed once here, before the loop, and reused
            // for every row.
            int auctionStateIdColumn = h0.R(cursor, "auction_state_id");
            int auctionIdColumn = h0.R(cursor, "auction_id");
            int bidInfoNumberColumn = h0.R(cursor, "bid_info_number");
            int bidNumberColumn = h0.R(cursor, "bid_number");
            int versionColumn = h0.R(cursor, "version");
            int bidderColumn = h0.R(cursor, "bidder");
            int bidCodeColumn = h0.R(cursor, "bid_code");
            int bidDescriptionColumn = h0.R(cursor, "bid_description");
            int bidHelpColumn = h0.R(cursor, "bid_help");
            int bsBidIdColumn = h0.R(cursor, "bs_bid_id");
            int bidTypeColumn = h0.R(cursor, "bid_type");
            int roundNumberColumn = h0.R(cursor, "round_number");
            int auctionStatusColumn = h0.R(cursor, "auction_status");
            int passCountColumn = h0.R(cursor, "pass_count");
            int expectedScoreColumn = h0.R(cursor, "expected_score");
            int expectedScoreValidColumn = h0.R(cursor, "expected_score_valid");
            int contractNameColumn = h0.R(cursor, "contract_name");
            int conventionNameColumn = h0.R(cursor, "convention_name");
            int typeNameColumn = h0.R(cursor, "type_name");
            // Sized to the row count; when nothing matches, the loop never runs and an empty list,
            // not null, is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowAuctionStateId = cursor.getInt(auctionStateIdColumn);
                int rowAuctionId = cursor.getInt(auctionIdColumn);
                int rowBidInfoNumber = cursor.getInt(bidInfoNumberColumn);
                int rowBidNumber = cursor.getInt(bidNumberColumn);
                int rowVersion = cursor.getInt(versionColumn);
                String bidder = cursor.getString(bidderColumn);
                String bidCode = cursor.getString(bidCodeColumn);
                String bidDescription = cursor.getString(bidDescriptionColumn);
                String bidHelp = cursor.getString(bidHelpColumn);
                int bsBidId = cursor.getInt(bsBidIdColumn);
                String bidType = cursor.getString(bidTypeColumn);
                int roundNumber = cursor.getInt(roundNumberColumn);
                String auctionStatus = cursor.getString(auctionStatusColumn);
                int passCount = cursor.getInt(passCountColumn);
                int expectedScore = cursor.getInt(expectedScoreColumn);
                // expected_score_valid is stored as an integer: any nonzero value reads as true
                // and only 0 as false.
                boolean expectedScoreValid = cursor.getInt(expectedScoreValidColumn) != 0;
                String contractName = cursor.getString(contractNameColumn);
                String conventionName = cursor.getString(conventionNameColumn);
                String typeName = cursor.getString(typeNameColumn);
                // Arguments are positional and several neighbours share a type, such as bidder and
                // bidCode, so a reordering here would swap fields without any compile error.
                arrayList.add(new BidInfo(rowAuctionStateId, rowAuctionId, rowBidInfoNumber, rowBidNumber, rowVersion,
                        bidder, bidCode, bidDescription, bidHelp, bsBidId, bidType, roundNumber, auctionStatus,
                        passCount, expectedScore, expectedScoreValid, contractName, conventionName, typeName));
            }
            return arrayList;
        } finally {
            // Runs whether the loop returns or throws, so the cursor is closed and query.f() is
            // called on every path.
            cursor.close();
            query.f();
        }
    }

    /**
     * Same mapping as findFromTeam, but auction_id is bound instead of fixed at 1; (5, 2, 0)
     * matches rows with auction_state_id 5, auction_id 2 and version 0.
     */
    @Override
    public final ArrayList loadTricks(int auctionStateId, int auctionId, int version) {
        // Three placeholders, bound in the order auctionStateId, auctionId, version.
        s4.y_2 query = s4.y_2.c("SELECT * FROM bid_info WHERE auction_state_id = ? AND auction_id = ? AND version = ?", 3);
        query.E(auctionStateId, 1);
        query.E(auctionId, 2);
        query.E(version, 3);
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int auctionStateIdColumn = h0.R(cursor, "auction_state_id");
            int auctionIdColumn = h0.R(cursor, "auction_id");
            int bidInfoNumberColumn = h0.R(cursor, "bid_info_number");
            int bidNumberColumn = h0.R(cursor, "bid_number");
            int versionColumn = h0.R(cursor, "version");
            int bidderColumn = h0.R(cursor, "bidder");
            int bidCodeColumn = h0.R(cursor, "bid_code");
            int bidDescriptionColumn = h0.R(cursor, "bid_description");
            int bidHelpColumn = h0.R(cursor, "bid_help");
            int bsBidIdColumn = h0.R(cursor, "bs_bid_id");
            int bidTypeColumn = h0.R(cursor, "bid_type");
            int roundNumberColumn = h0.R(cursor, "round_number");
            int auctionStatusColumn = h0.R(cursor, "auction_status");
            int passCountColumn = h0.R(cursor, "pass_count");
            int expectedScoreColumn = h0.R(cursor, "expected_score");
            int expectedScoreValidColumn = h0.R(cursor, "expected_score_valid");
            int contractNameColumn = h0.R(cursor, "contract_name");
            int conventionNameColumn = h0.R(cursor, "convention_name");
            int typeNameColumn = h0.R(cursor, "type_name");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowAuctionStateId = cursor.getInt(auctionStateIdColumn);
                int rowAuctionId = cursor.getInt(auctionIdColumn);
                int rowBidInfoNumber = cursor.getInt(bidInfoNumberColumn);
                int rowBidNumber = cursor.getInt(bidNumberColumn);
                int rowVersion = cursor.getInt(versionColumn);
                String bidder = cursor.getString(bidderColumn);
                String bidCode = cursor.getString(bidCodeColumn);
                String bidDescription = cursor.getString(bidDescriptionColumn);
                String bidHelp = cursor.getString(bidHelpColumn);
                int bsBidId = cursor.getInt(bsBidIdColumn);
                String bidType = cursor.getString(bidTypeColumn);
                int roundNumber = cursor.getInt(roundNumberColumn);
                String auctionStatus = cursor.getString(auctionStatusColumn);
                int passCount = cursor.getInt(passCountColumn);
                int expectedScore = cursor.getInt(expectedScoreColumn);
                boolean expectedScoreValid = cursor.getInt(expectedScoreValidColumn) != 0;
                String contractName = cursor.getString(contractNameColumn);
                String conventionName = cursor.getString(conventionNameColumn);
                String typeName = cursor.getString(typeNameColumn);
                // Built exactly as in findFromTeam and findByKey, so a change to BidInfo's
                // constructor has to be made in all three list readers.
                arrayList.add(new BidInfo(rowAuctionStateId, rowAuctionId, rowBidInfoNumber, rowBidNumber, rowVersion,
                        bidder, bidCode, bidDescription, bidHelp, bsBidId, bidType, roundNumber, auctionStatus,
                        passCount, expectedScore, expectedScoreValid, contractName, conventionName, typeName));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Hands one BidInfo to deleteAdapter.k inside a c()/j() block; l() is reached only if k
     * returns normally, while j() in finally runs either way.
     */
    @Override
    public final void insert(Object obj) {
        // Any argument that is not a BidInfo throws ClassCastException here, before c() is called.
        BidInfo bidInfo = (BidInfo) obj;
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.deleteAdapter.k(bidInfo);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Passes the whole list to insertListAdapter.j in one call inside a single c()/l()/j() block,
     * rather than one block per element.
     */
    @Override
    public final void insertAll(List list) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertListAdapter.j(list);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Binds auctionStateId to placeholder 1 and auctionId to placeholder 2 of
     * updateVersionStatement, then executes it with q() inside a c()/l()/j() block.
     */
    @Override
    public final void updateVersion(int auctionStateId, int auctionId) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        l.d_2 statementPool = this.updateVersionStatement;
        v4.h_2 statement = statementPool.c();
        statement.E(auctionStateId, 1);
        statement.E(auctionId, 2);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            // The nested finally blocks run j() first, then give the statement back to
            // statementPool through g(), whether or not q() threw.
            statementPool.g(statement);
        }
    }

    /**
     * Writes through insertAdapter, the BidInfoUpdater built with kind 0; that kind sets what is
     * written.
     */
    @Override
    public final void update(Object obj) {
        BidInfo bidInfo = (BidInfo) obj;
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertAdapter.i(bidInfo);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Executes deleteAllStatement with nothing bound, in its own c()/l()/j() block.
     */
    @Override
    public final void deleteAll() {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        l.d_2 statementPool = this.deleteAllStatement;
        v4.h_2 statement = statementPool.c();
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Only auctionStateId is bound, to placeholder 1 of unsetVersionStatement; the method takes no
     * auctionId or version.
     */
    @Override
    public final void deleteByVersion(int auctionStateId) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        l.d_2 statementPool = this.unsetVersionStatement;
        v4.h_2 statement = statementPool.c();
        statement.E(auctionStateId, 1);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Binds auctionStateId, auctionId and version to placeholders 1, 2 and 3 of
     * deleteByStateAndVersionStatement, in that order.
     */
    @Override
    public final void deleteByGameState(int auctionStateId, int auctionId, int version) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        l.d_2 statementPool = this.deleteByStateAndVersionStatement;
        v4.h_2 statement = statementPool.c();
        statement.E(auctionStateId, 1);
        statement.E(auctionId, 2);
        statement.E(version, 3);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Same shape as updateVersion, but it executes setVersionStatement (kind 1) instead, with
     * auctionStateId at 1 and auctionId at 2.
     */
    @Override
    public final void deleteVersion(int auctionStateId, int auctionId) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        l.d_2 statementPool = this.setVersionStatement;
        v4.h_2 statement = statementPool.c();
        statement.E(auctionStateId, 1);
        statement.E(auctionId, 2);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Returns true only when at least one row matches all four values; for (5, 2, 3, 0) it checks
     * for a row with auction_state_id 5, auction_id 2, bid_info_number 3 and version 0.
     */
    public final boolean exists(int auctionStateId, int auctionId, int bidInfoNumber, int version) {
        s4.y_2 query = s4.y_2.c("SELECT 1 FROM bid_info WHERE auction_state_id = ? AND auction_id = ? AND bid_info_number = ? AND version = ?", 4);
        query.E(auctionStateId, 1);
        query.E(auctionId, 2);
        query.E(bidInfoNumber, 3);
        query.E(version, 4);
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        // Starts false, so an empty result, where moveToFirst returns false, yields false.
        boolean result = false;
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            if (cursor.moveToFirst()) {
                // SELECT 1 puts the literal 1 in column 0, so any row that was found always passes
                // this check.
                if (cursor.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Binds the same four values, in the same order, that exists and findByKey filter on, then
     * executes deleteByKeyStatement in its own block.
     */
    public final void deleteByKey(int auctionStateId, int auctionId, int bidInfoNumber, int version) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        l.d_2 statementPool = this.deleteByKeyStatement;
        v4.h_2 statement = statementPool.c();
        statement.E(auctionStateId, 1);
        statement.E(auctionId, 2);
        statement.E(bidInfoNumber, 3);
        statement.E(version, 4);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Uses the same WHERE clause as exists and maps rows as findFromTeam does, so the list is
     * empty exactly when exists returns false for the same arguments.
     */
    public final ArrayList findByKey(int auctionStateId, int auctionId, int bidInfoNumber, int version) {
        s4.y_2 query = s4.y_2.c("SELECT * FROM bid_info WHERE auction_state_id = ? AND auction_id = ? AND bid_info_number = ? AND version = ?", 4);
        query.E(auctionStateId, 1);
        query.E(auctionId, 2);
        query.E(bidInfoNumber, 3);
        query.E(version, 4);
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int auctionStateIdColumn = h0.R(cursor, "auction_state_id");
            int auctionIdColumn = h0.R(cursor, "auction_id");
            int bidInfoNumberColumn = h0.R(cursor, "bid_info_number");
            int bidNumberColumn = h0.R(cursor, "bid_number");
            int versionColumn = h0.R(cursor, "version");
            int bidderColumn = h0.R(cursor, "bidder");
            int bidCodeColumn = h0.R(cursor, "bid_code");
            int bidDescriptionColumn = h0.R(cursor, "bid_description");
            int bidHelpColumn = h0.R(cursor, "bid_help");
            int bsBidIdColumn = h0.R(cursor, "bs_bid_id");
            int bidTypeColumn = h0.R(cursor, "bid_type");
            int roundNumberColumn = h0.R(cursor, "round_number");
            int auctionStatusColumn = h0.R(cursor, "auction_status");
            int passCountColumn = h0.R(cursor, "pass_count");
            int expectedScoreColumn = h0.R(cursor, "expected_score");
            int expectedScoreValidColumn = h0.R(cursor, "expected_score_valid");
            int contractNameColumn = h0.R(cursor, "contract_name");
            int conventionNameColumn = h0.R(cursor, "convention_name");
            int typeNameColumn = h0.R(cursor, "type_name");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowAuctionStateId = cursor.getInt(auctionStateIdColumn);
                int rowAuctionId = cursor.getInt(auctionIdColumn);
                int rowBidInfoNumber = cursor.getInt(bidInfoNumberColumn);
                int rowBidNumber = cursor.getInt(bidNumberColumn);
                int rowVersion = cursor.getInt(versionColumn);
                String bidder = cursor.getString(bidderColumn);
                String bidCode = cursor.getString(bidCodeColumn);
                String bidDescription = cursor.getString(bidDescriptionColumn);
                String bidHelp = cursor.getString(bidHelpColumn);
                int bsBidId = cursor.getInt(bsBidIdColumn);
                String bidType = cursor.getString(bidTypeColumn);
                int roundNumber = cursor.getInt(roundNumberColumn);
                String auctionStatus = cursor.getString(auctionStatusColumn);
                int passCount = cursor.getInt(passCountColumn);
                int expectedScore = cursor.getInt(expectedScoreColumn);
                boolean expectedScoreValid = cursor.getInt(expectedScoreValidColumn) != 0;
                String contractName = cursor.getString(contractNameColumn);
                String conventionName = cursor.getString(conventionNameColumn);
                String typeName = cursor.getString(typeNameColumn);
                arrayList.add(new BidInfo(rowAuctionStateId, rowAuctionId, rowBidInfoNumber, rowBidNumber, rowVersion,
                        bidder, bidCode, bidDescription, bidHelp, bsBidId, bidType, roundNumber, auctionStatus,
                        passCount, expectedScore, expectedScoreValid, contractName, conventionName, typeName));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /** The database, under the name the bid-info repository reads. */
    public final s4.v_2 getDb() {
        return database;
    }
}

/*
 * Reads and writes auction_info_state rows, which hold the deal number, auction number, selected
 * bids, expected score and screen change counter for one asid and version. Each write passes an
 * adapter or prepared statement to the shared database, with calls in the order b(), c(), the
 * work, l(), and then j() in a finally block. The adapters and statements are built once in the
 * constructor. Each read builds a new query with auction_id fixed at 1, so only auction 1 is ever
 * returned. All methods use the one database instance given to the constructor.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.AuctionInfoState;
import com.google.android.gms.internal.play_billing.h0;
import l.d_2;
import s4.a0_2;
import s4.v_2;
import s4.y_2;
import v4.h_2;

public final class AuctionInfoStateDao implements TrickSource {
    /**
     * Every method calls through this instance, and every adapter and statement below is built on
     * it as well.
     */
    public final v_2 database;
    public final MultiInsertAdapter insertAdapter;
    public final StateUpdateAdapter upsertAdapter;
    /**
     * These statements come from AuctionInfoStateQuery kinds 2 and 3. Each use takes a statement
     * with c() and hands it back with g() in a finally block, so g() still runs if q() throws.
     */
    public final AuctionInfoStateQuery clearQuery;
    public final AuctionInfoStateQuery deleteByAsidQuery;

    public AuctionInfoStateDao(v_2 database) {
        this.database = database;
        this.insertAdapter = new MultiInsertAdapter(database, 0);
        this.upsertAdapter = new StateUpdateAdapter(database, 0);
        new AuctionInfoStateQuery(database, 0);
        new AuctionInfoStateQuery(database, 1);
        this.clearQuery = new AuctionInfoStateQuery(database, 2);
        this.deleteByAsidQuery = new AuctionInfoStateQuery(database, 3);
    }

    @Override
    public final void insert(Object entity) {
        AuctionInfoState state = (AuctionInfoState) entity;
        database.b();
        database.c();
        // l() is reached only when k() returns normally. j() runs in either case, so an adapter
        // that throws skips l() but still reaches j().
        try {
            insertAdapter.k(state);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public final void update(Object entity) {
        AuctionInfoState state = (AuctionInfoState) entity;
        database.b();
        database.c();
        try {
            upsertAdapter.i(state);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public final void deleteAll() {
        database.b();
        d_2 query = this.clearQuery;
        // The statement is taken before the outer try and given back in that try's finally. So g()
        // runs even if c(), q(), l() or j() throws.
        h_2 sql = query.c();
        try {
            database.c();
            try {
                sql.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            query.g(sql);
        }
    }

    /**
     * Binds asid at index 1 and version at index 2 of the kind-3 statement. It returns the int
     * that q() yields, inside the same c/l/j bracket the writes use.
     */
    @Override
    public final int countTricks(int asid, int version) {
        int result;
        database.b();
        d_2 query = this.deleteByAsidQuery;
        h_2 sql = query.c();
        sql.E(asid, 1);
        sql.E(version, 2);
        try {
            database.c();
            try {
                result = sql.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            query.g(sql);
        }
        return result;
    }

    @Override
    public final Object getTrickDetails(int asid, int version) {
        AuctionInfoState state;
        // The second argument matches the number of ? placeholders, as in every query built here.
        // Because auction_id = 1 is written into the SQL, callers cannot ask for any other
        // auction.
        y_2 statement = y_2.c("SELECT * FROM auction_info_state WHERE asid = ? AND auction_id = 1  AND version = ?", 2);
        statement.E(asid, 1);
        statement.E(version, 2);
        database.b();
        Cursor cursor = h0.F0(database, statement);
        try {
            int iColAsid = h0.R(cursor, "asid");
            int iColAuctionId = h0.R(cursor, "auction_id");
            int iColVersion = h0.R(cursor, "version");
            int iColDealNumber = h0.R(cursor, "deal_number");
            int iColAuctionNumber = h0.R(cursor, "auction_number");
            int iColSelectedBidInAuction = h0.R(cursor, "selected_bid_in_auction");
            int iColSelectedBidInList = h0.R(cursor, "selected_bid_in_list");
            int iColExpectedScore = h0.R(cursor, "expected_score");
            int iColScreenChangeCounter = h0.R(cursor, "screen_change_counter");
            // Only the first matching row is used, and no match returns null. expected_score is
            // the one column read as a String; every other column is read as an int.
            if (cursor.moveToFirst()) {
                AuctionInfoState temp = new AuctionInfoState(cursor.getInt(iColAsid), cursor.getInt(iColAuctionId), cursor.getInt(iColVersion), cursor.getInt(iColDealNumber), cursor.getInt(iColAuctionNumber), cursor.getInt(iColSelectedBidInAuction), cursor.getInt(iColSelectedBidInList), cursor.getString(iColExpectedScore), cursor.getInt(iColScreenChangeCounter));
                state = temp;
            } else {
                state = null;
            }
        } finally {
            // The cursor is closed and f() is called on the statement whether or not reading the
            // row throws.
            cursor.close();
            statement.f();
        }
        return state;
    }

    @Override
    public final boolean hasTrick(int asid, int version) {
        boolean result;
        y_2 statement = y_2.c("SELECT 1 FROM auction_info_state WHERE asid = ? AND auction_id = 1  AND version = ?", 2);
        statement.E(asid, 1);
        statement.E(version, 2);
        database.b();
        Cursor cursor = h0.F0(database, statement);
        try {
            if (cursor.moveToFirst()) {
                // SELECT 1 yields 1 for any matching row, so a hit gives true and an empty result
                // gives false.
                result = cursor.getInt(0) != 0;
            } else {
                result = false;
            }
        } finally {
            cursor.close();
            statement.f();
        }
        return result;
    }

    @Override
    public final a0_2 loadTrickSummary(int asid, int version) {
        y_2 statement = y_2.c("SELECT * FROM auction_info_state WHERE asid = ? AND auction_id = 1  AND version = ?", 2);
        statement.E(asid, 1);
        statement.E(version, 2);
        // The other reads close the cursor and call f() here, but this method does neither. The
        // bound statement goes into a CursorTask of kind 0 along with this DAO, and the table name
        // auction_info_state is passed beside it.
        return database.e.b(new String[]{"auction_info_state"}, new CursorTask(this, 0, statement));
    }
}

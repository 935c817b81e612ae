/*
 * Reads and writes deal_state rows keyed by dsid and version. Each write method calls database.c()
 * before its single statement or adapter call and database.j() in a finally, and reaches
 * database.l() only when that call returns normally. The two synchronous reads, getTrickDetails
 * and hasTrick, get a cursor from h0.F0, then close it and call f() on their statement in a
 * finally. loadTrickSummary instead hands its statement to a CursorTask. Every method except
 * loadTrickSummary calls database.b() first.
 */
package app.bridge.dao;

import android.database.Cursor;
import app.auction.DealState;
import com.google.android.gms.internal.play_billing.h0;
import f9.ValueConverters;
import s4.RoomDatabase;
import s4.SqlStatement;
import s4.TrickFlow;
import v4.SqliteStatement;

public final class DealStateDao implements TrickSource {

    /**
     * The one database every adapter is built on; all reads and writes here go through it.
     */
    public final RoomDatabase database;
    /**
     * Built with variant 3; insert passes each DealState to its k().
     */
    public final MultiInsertAdapter insertAdapter;
    /**
     * Built with variant 3; update passes the DealState to its i().
     */
    public final StateUpdateAdapter replaceAdapter;
    /**
     * Variant 2, used only by deleteAll; its statement is taken with c() and handed back with g().
     */
    public final DealStateSql deleteAllAdapter;
    /**
     * Variant 3, used only by countTricks, with dsid passed at index 1 and version at index 2.
     */
    public final DealStateSql deleteByIdAdapter;

    public DealStateDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiInsertAdapter(database, 3);
        this.replaceAdapter = new StateUpdateAdapter(database, 3);
        new DealStateSql(database, 0);
        new DealStateSql(database, 1);
        this.deleteAllAdapter = new DealStateSql(database, 2);
        this.deleteByIdAdapter = new DealStateSql(database, 3);
    }

    @Override
    public final TrickFlow loadTrickSummary(int dsid, int version) {
        // The query has two ? placeholders, and dsid is passed with index 1 and version with index
        // 2 to match their order. This is app.sql.SqlStatement, not the s4.SqlStatement imported
        // for the other reads.
        final app.sql.SqlStatement sql = app.sql.SqlStatement.c("SELECT * FROM deal_state WHERE dsid = ? AND version = ?", 2);
        sql.E(dsid, 1);
        sql.E(version, 2);
        // The table list names deal_state, and sql goes into a CursorTask built from this DAO and
        // 2; this method does not call f() on it.
        return this.database.e.b(new String[]{"deal_state"}, new CursorTask(this, 2, sql));
    }

    @Override
    public final void insert(Object object) {
        // The cast throws ClassCastException for any object other than a DealState; null passes
        // the cast.
        DealState deal = (DealState) object;
        this.database.b();
        this.database.c();
        // If k() throws, l() is skipped, but the finally still calls j(), so c() and j() stay
        // paired on every path.
        try {
            this.insertAdapter.k(deal);
            this.database.l();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final Object getTrickDetails(int dsid, int version) {
        final SqlStatement sql = SqlStatement.c("SELECT * FROM deal_state WHERE dsid = ? AND version = ?", 2);
        sql.E(dsid, 1);
        sql.E(version, 2);
        this.database.b();
        // The cursor is closed and f() is called on sql in the finally, even if mapping a column
        // throws.
        Cursor cursor = h0.F0(this.database, sql);
        try {
            // All 34 indices come from h0.R by column name before the row is read, and the getters
            // below use only these.
            int dsidIdx = h0.R(cursor, "dsid");
            int versionIdx = h0.R(cursor, "version");
            int gameIdIdx = h0.R(cursor, "game_state_id");
            int dealNumIdx = h0.R(cursor, "deal_number");
            int dealerIdx = h0.R(cursor, "dealer");
            int showIdx = h0.R(cursor, "has_been_shown");
            int scoredIdx = h0.R(cursor, "has_been_scored");
            int sHcpIdx = h0.R(cursor, "south_hcp");
            int wHcpIdx = h0.R(cursor, "west_hcp");
            int nHcpIdx = h0.R(cursor, "north_hcp");
            int eHcpIdx = h0.R(cursor, "east_hcp");
            int sHandIdx = h0.R(cursor, "south_hand");
            int wHandIdx = h0.R(cursor, "west_hand");
            int nHandIdx = h0.R(cursor, "north_hand");
            int eHandIdx = h0.R(cursor, "east_hand");
            int importedIdx = h0.R(cursor, "imported");
            int rubberIdx = h0.R(cursor, "rubber_state");
            int currGameIdx = h0.R(cursor, "current_game");
            int nsPartIdx = h0.R(cursor, "ns_part_score");
            int ewPartIdx = h0.R(cursor, "ew_part_score");
            int nPlayIdx = h0.R(cursor, "selected_card_n");
            int sPlayIdx = h0.R(cursor, "selected_card_s");
            int wPlayIdx = h0.R(cursor, "selected_card_w");
            int ePlayIdx = h0.R(cursor, "selected_card_e");
            int sTempHandIdx = h0.R(cursor, "temp_south_hand");
            int wTempHandIdx = h0.R(cursor, "temp_west_hand");
            int nTempHandIdx = h0.R(cursor, "temp_north_hand");
            int eTempHandIdx = h0.R(cursor, "temp_east_hand");
            int animIdx = h0.R(cursor, "animation_speed");
            int newRubberIdx = h0.R(cursor, "create_new_rubber");
            int newDealIdx = h0.R(cursor, "create_new_deal");
            int animDealIdx = h0.R(cursor, "animate_new_deal_state");
            int importingIdx = h0.R(cursor, "import_being_processed");
            int screenCountIdx = h0.R(cursor, "screen_change_counter");

            // Stays null when no row matches, so a missing dsid and version pair yields null
            // rather than an exception.
            DealState deal = null;
            // Only the first row is mapped; any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                // The arguments are positional, so their order must follow the DealState
                // constructor, not the column order. Six integer flag columns become booleans
                // through != 0, while animate_new_deal_state stays an int. For example, a
                // has_been_scored value of 0 gives false, and 1 or any other nonzero value gives
                // true. The eight hand and temp-hand strings pass through ValueConverters.b0,
                // while dealer and rubber_state go in as raw strings.
                deal = new DealState(
                        cursor.getInt(dsidIdx),
                        cursor.getInt(versionIdx),
                        cursor.getInt(gameIdIdx),
                        cursor.getInt(dealNumIdx),
                        cursor.getString(dealerIdx),
                        cursor.getInt(showIdx) != 0,
                        cursor.getInt(scoredIdx) != 0,
                        cursor.getInt(sHcpIdx),
                        cursor.getInt(wHcpIdx),
                        cursor.getInt(nHcpIdx),
                        cursor.getInt(eHcpIdx),
                        ValueConverters.b0(cursor.getString(sHandIdx)),
                        ValueConverters.b0(cursor.getString(wHandIdx)),
                        ValueConverters.b0(cursor.getString(nHandIdx)),
                        ValueConverters.b0(cursor.getString(eHandIdx)),
                        cursor.getInt(importedIdx) != 0,
                        cursor.getString(rubberIdx),
                        cursor.getInt(currGameIdx),
                        cursor.getInt(nsPartIdx),
                        cursor.getInt(ewPartIdx),
                        cursor.getInt(nPlayIdx),
                        cursor.getInt(sPlayIdx),
                        cursor.getInt(wPlayIdx),
                        cursor.getInt(ePlayIdx),
                        ValueConverters.b0(cursor.getString(sTempHandIdx)),
                        ValueConverters.b0(cursor.getString(wTempHandIdx)),
                        ValueConverters.b0(cursor.getString(nTempHandIdx)),
                        ValueConverters.b0(cursor.getString(eTempHandIdx)),
                        cursor.getInt(animIdx),
                        cursor.getInt(newRubberIdx) != 0,
                        cursor.getInt(newDealIdx) != 0,
                        cursor.getInt(animDealIdx),
                        cursor.getInt(importingIdx) != 0,
                        cursor.getInt(screenCountIdx));
            }
            return deal;
        } finally {
            cursor.close();
            sql.f();
        }
    }

    @Override
    public final void update(Object object) {
        // Same cast rule as insert; a non-DealState object throws before any database call.
        DealState deal = (DealState) object;
        this.database.b();
        this.database.c();
        try {
            this.replaceAdapter.i(deal);
            this.database.l();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.b();
        // The statement is taken before the transaction calls and handed back with g() in the
        // outer finally. That finally runs after the inner j(), so g() follows j() even when q()
        // throws.
        SqliteStatement stmt = this.deleteAllAdapter.c();
        try {
            this.database.c();
            try {
                // The variant-2 statement receives no values from this method, so nothing is
                // passed before q().
                stmt.q();
                this.database.l();
            } finally {
                this.database.j();
            }
        } finally {
            this.deleteAllAdapter.g(stmt);
        }
    }

    @Override
    public final boolean hasTrick(int dsid, int version) {
        final SqlStatement sql = SqlStatement.c("SELECT 1 FROM deal_state WHERE dsid = ? AND version = ?", 2);
        sql.E(dsid, 1);
        sql.E(version, 2);
        this.database.b();
        Cursor cursor = h0.F0(this.database, sql);
        try {
            // The query selects the constant 1, so a matching row gives moveToFirst() true and
            // getInt(0) of 1, which makes the result true. With no match, && short-circuits and
            // column 0 is never read on the empty cursor.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            sql.f();
        }
    }

    @Override
    public final int countTricks(int dsid, int version) {
        this.database.b();
        // The result is the int from q() on the variant-3 DealStateSql statement, not a SELECT
        // count, so its meaning depends on that statement's SQL.
        SqliteStatement stmt = this.deleteByIdAdapter.c();
        stmt.E(dsid, 1);
        stmt.E(version, 2);
        try {
            this.database.c();
            try {
                // The q() result is captured before l(); the return completes after both finally
                // blocks run, with j() first and then g(stmt).
                int rowsDeleted = stmt.q();
                this.database.l();
                return rowsDeleted;
            } finally {
                this.database.j();
            }
        } finally {
            this.deleteByIdAdapter.g(stmt);
        }
    }
}

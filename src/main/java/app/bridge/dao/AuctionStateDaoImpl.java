/*
 * Stores and loads AuctionState records in the auction_state table, where the queries key rows by
 * asid, auction_id and version. Direct reads bind int keys into an s4.y_2 statement, call
 * __db.b(), open a Cursor through h0.F0 and copy all 56 columns into AuctionState objects. In a
 * finally block they then close the cursor and call f() on the statement. Two methods instead hand
 * the bound statement to AuctionLoader and return what __db.e.b gives back. Writes run an adapter
 * or a prepared statement field between __db.c(), l() and j().
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.AuctionState;

import com.google.android.gms.internal.play_billing.h0;

import java.util.ArrayList;

/**
 * Every field is final and set once in the constructor, so an instance keeps the same __db,
 * adapters and prepared statements for its whole life. The methods share nothing else and hold all
 * query state in locals, so two calls never see each other's bound values.
 */
public final class AuctionStateDaoImpl implements AuctionStateDao {
    /**
     * Every method goes through this database object. The same instance is also passed to both
     * adapters and to every AuctionStateQuery built in the constructor, so all of them work
     * against one database.
     */
    public final s4.v_2 __db;
    /**
     * Used only by insert, which calls k() on it with one AuctionState inside the c(), l(), j()
     * sequence.
     */
    public final MultiInsertAdapter __insertionAdapterOfAuctionState;
    /**
     * Used only by update, which calls i() on it with one AuctionState inside the c(), l(), j()
     * sequence.
     */
    public final StateUpdateAdapter __updateAdapterOfAuctionState;
    /**
     * Built from AuctionStateQuery selector 2 and used only by deleteAll, which binds nothing to
     * it before q().
     */
    public final AuctionStateQuery __preparedStmtOfDeleteAll;
    /**
     * Built from selector 3 and used only by deleteByKey, which binds a deal number at position 1
     * and a version at position 2 before q().
     */
    public final AuctionStateQuery __preparedStmtOfDeleteByKey;
    /**
     * Built from selector 4 and used only by deleteByDealAndVersion, which binds asid, auction id
     * and version at positions 1, 2 and 3.
     */
    public final AuctionStateQuery __preparedStmtOfDeleteByDealAndVersion;

    /**
     * Builds every helper up front from the one __db. Each kept prepared statement is tied to its
     * method by its selector: 2 goes with deleteAll, 3 with deleteByKey and 4 with
     * deleteByDealAndVersion. Those methods bind zero, two and three values, so a selector changed
     * here must still match the binds made there.
     */
    public AuctionStateDaoImpl(final s4.v_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfAuctionState = new MultiInsertAdapter(__db, 1);
        this.__updateAdapterOfAuctionState = new StateUpdateAdapter(__db, 1);
        // Statements 0, 1, 5 and 6 are created but not kept by this DAO.
        new AuctionStateQuery(__db, 0);
        new AuctionStateQuery(__db, 1);
        this.__preparedStmtOfDeleteAll = new AuctionStateQuery(__db, 2);
        this.__preparedStmtOfDeleteByKey = new AuctionStateQuery(__db, 3);
        this.__preparedStmtOfDeleteByDealAndVersion = new AuctionStateQuery(__db, 4);
        new AuctionStateQuery(__db, 5);
        new AuctionStateQuery(__db, 6);
    }

    /**
     * Tells whether a row matches all three keys exactly. For example, hasAuction(7, 2, 3) binds
     * 7, 2 and 3 in the order of the ? marks. If a row with asid 7, auction_id 2 and version 3
     * exists, the query yields the literal 1, getInt(0) reads 1 and the result is true; otherwise
     * the cursor is empty and the result is false.
     */
    @Override
    public boolean hasAuction(final int asid, final int auctionId, final int version) {
        // The count 3 passed to s4.y_2.c equals the number of ? marks in the SQL text, and the E
        // calls below use positions 1 to 3 in the same left-to-right order. Adding a condition
        // means raising the count and adding a bind at the next position.
        final s4.y_2 _statement = s4.y_2.c("SELECT 1 FROM auction_state WHERE asid = ? AND auction_id = ? AND version = ?", 3);
        _statement.E(asid, 1);
        _statement.E(auctionId, 2);
        _statement.E(version, 3);
        // __db.b() runs after binding and before h0.F0 opens the cursor, the same order every
        // cursor-reading method here uses.
        __db.b();
        // h0.F0 takes both the database and the bound statement. This method owns the Cursor it
        // returns, which is why the finally below closes it.
        final Cursor _cursor = h0.F0(__db, _statement);
        try {
            final boolean _result;
            // moveToFirst returning false on an empty cursor is the only path to false. When a row
            // exists, SELECT 1 always puts 1 in column 0, so the != 0 test yields true. Any
            // further matching rows are never looked at.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // The cursor is closed before f() is called on the statement. Both calls run on every
            // exit, including an exception thrown from getInt.
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Runs the selector-2 prepared statement with no bound values. Unlike deleteByKey and
     * deleteByDealAndVersion, it discards the int that q() returns, so callers get no result from
     * it.
     */
    @Override
    public void deleteAll() {
        __db.b();
        // The statement is obtained before the try, so g() in the outer finally runs only once c()
        // on the query has returned, and from then on it runs on every path.
        final v4.h_2 _stmt = __preparedStmtOfDeleteAll.c();
        try {
            // The __db calls nest inside the statement's try. c() comes first, then q(), and l()
            // only if q() returned normally; j() runs in the inner finally whatever happened.
            // insert, update and the other deletes use the same c(), l(), j() shape, so keep it
            // identical when adding a write.
            __db.c();
            try {
                _stmt.q();
                __db.l();
            } finally {
                __db.j();
            }
        } finally {
            // g() receives the same object that c() returned above. It runs after j(), because the
            // inner finally completes before the outer one starts.
            __preparedStmtOfDeleteAll.g(_stmt);
        }
    }

    /**
     * Runs the selector-3 statement with dealNumber at position 1 and version at position 2, then
     * returns the int from q() unchanged; for example, q() giving 0 makes this return 0. Both
     * parameters are plain ints, so the compiler cannot catch a caller that swaps them.
     */
    @Override
    public int deleteByKey(final int dealNumber, final int version) {
        __db.b();
        final v4.h_2 _stmt = __preparedStmtOfDeleteByKey.c();
        _stmt.E(dealNumber, 1);
        _stmt.E(version, 2);
        int _result;
        try {
            __db.c();
            try {
                // _result is assigned only inside the inner try. If q() throws, the method leaves
                // through both finally blocks and never reaches the return below. Java's
                // definite-assignment rule accepts this because every normal path sets the value.
                _result = _stmt.q();
                __db.l();
            } finally {
                __db.j();
            }
        } finally {
            __preparedStmtOfDeleteByKey.g(_stmt);
        }
        return _result;
    }

    /**
     * Loads the single row keyed by asid, auctionId and version, or null if none matches. For
     * example, findTrick(5, 1, 2) reads the same row as getTrickDetails(5, 2), because that method
     * fixes auction_id to 1 in its SQL. For any other auctionId, only this method and selectTrick
     * can reach the row.
     */
    @Override
    public AuctionState findTrick(final int asid, final int auctionId,
                                      final int version) {
        // This is the same WHERE clause and binding order as hasAuction and selectTrick, but this
        // query selects every column so the whole row can be mapped.
        final s4.y_2 _statement = s4.y_2.c("SELECT * FROM auction_state WHERE asid = ? AND auction_id = ? AND version = ?", 3);
        _statement.E(asid, 1);
        _statement.E(auctionId, 2);
        _statement.E(version, 3);
        __db.b();
        final Cursor _cursor = h0.F0(__db, _statement);
        try {
            // Each index comes from h0.R given a column name and is later passed to getInt or
            // getString. All 56 lookups happen before moveToFirst, so they run even when no row
            // matches. The same 56 names appear in getTrickDetails and findTricksByAuction, so a
            // table change must be made in all three.
            final int _cursorIndexOfAsid = h0.R(_cursor, "asid");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfVersion = h0.R(_cursor, "version");
            final int _cursorIndexOfDealNumber = h0.R(_cursor, "deal_number");
            final int _cursorIndexOfAuctionNumber = h0.R(_cursor, "auction_number");
            final int _cursorIndexOfDeclarer = h0.R(_cursor, "declarer");
            final int _cursorIndexOfContractCode = h0.R(_cursor, "contract_code");
            final int _cursorIndexOfDoubledState = h0.R(_cursor, "doubled_state");
            final int _cursorIndexOfAuctionStatus = h0.R(_cursor, "auction_status");
            final int _cursorIndexOfAuctionLevel = h0.R(_cursor, "auction_level");
            final int _cursorIndexOfPassCount = h0.R(_cursor, "pass_count");
            final int _cursorIndexOfLastBid = h0.R(_cursor, "last_bid");
            final int _cursorIndexOfBidMessage = h0.R(_cursor, "bid_message");
            // The column round_number feeds the temporary _tmpRound. Unlike its neighbours, the
            // temporary's name differs from the column name, so search by the column string when
            // tracing this value.
            final int _cursorIndexOfRound = h0.R(_cursor, "round_number");
            final int _cursorIndexOfRoundBidNumber = h0.R(_cursor, "round_bid_number");
            final int _cursorIndexOfNextPlayer = h0.R(_cursor, "next_player");
            final int _cursorIndexOfUserToBid = h0.R(_cursor, "user_to_bid");
            final int _cursorIndexOfContractApproach = h0.R(_cursor, "contract_approach");
            final int _cursorIndexOfNsBiddingSystemOption = h0.R(_cursor, "ns_bidding_system_option");
            final int _cursorIndexOfEwBiddingSystemOption = h0.R(_cursor, "ew_bidding_system_option");
            final int _cursorIndexOfNsConvention = h0.R(_cursor, "ns_convention");
            final int _cursorIndexOfEwConvention = h0.R(_cursor, "ew_convention");
            final int _cursorIndexOfNsNextPlayerShould = h0.R(_cursor, "ns_next_player_should");
            final int _cursorIndexOfEwNextPlayerShould = h0.R(_cursor, "ew_next_player_should");
            final int _cursorIndexOfNsSuitAgreed = h0.R(_cursor, "ns_suit_agreed");
            final int _cursorIndexOfEwSuitAgreed = h0.R(_cursor, "ew_suit_agreed");
            final int _cursorIndexOfNsSuitAgreedByImplication = h0.R(_cursor, "ns_suit_agreed_by_implication");
            final int _cursorIndexOfEwSuitAgreedByImplication = h0.R(_cursor, "ew_suit_agreed_by_implication");
            final int _cursorIndexOfNSuitsBid = h0.R(_cursor, "n_suits_bid");
            final int _cursorIndexOfSSuitsBid = h0.R(_cursor, "s_suits_bid");
            final int _cursorIndexOfESuitsBid = h0.R(_cursor, "e_suits_bid");
            final int _cursorIndexOfWSuitsBid = h0.R(_cursor, "w_suits_bid");
            final int _cursorIndexOfNSuitsPassed = h0.R(_cursor, "n_suits_passed");
            final int _cursorIndexOfSSuitsPassed = h0.R(_cursor, "s_suits_passed");
            final int _cursorIndexOfESuitsPassed = h0.R(_cursor, "e_suits_passed");
            final int _cursorIndexOfWSuitsPassed = h0.R(_cursor, "w_suits_passed");
            final int _cursorIndexOfSelectedBid = h0.R(_cursor, "selected_bid");
            final int _cursorIndexOfImported = h0.R(_cursor, "imported");
            final int _cursorIndexOfNsSlamTry = h0.R(_cursor, "ns_slam_try");
            final int _cursorIndexOfEwSlamTry = h0.R(_cursor, "ew_slam_try");
            final int _cursorIndexOfNInitiating = h0.R(_cursor, "n_initiating");
            final int _cursorIndexOfEInitiating = h0.R(_cursor, "e_initiating");
            final int _cursorIndexOfNsNtTry = h0.R(_cursor, "ns_nt_try");
            final int _cursorIndexOfEwNtTry = h0.R(_cursor, "ew_nt_try");
            final int _cursorIndexOfNsTeamId = h0.R(_cursor, "ns_team_id");
            final int _cursorIndexOfEwTeamId = h0.R(_cursor, "ew_team_id");
            final int _cursorIndexOfNsPairId = h0.R(_cursor, "ns_pair_id");
            final int _cursorIndexOfEwPairId = h0.R(_cursor, "ew_pair_id");
            final int _cursorIndexOfNsCueBidTry = h0.R(_cursor, "ns_cue_bid_try");
            final int _cursorIndexOfEwCueBidTry = h0.R(_cursor, "ew_cue_bid_try");
            final int _cursorIndexOfNextBidNsCueBidTry = h0.R(_cursor, "next_bid_ns_cue_bid_try");
            final int _cursorIndexOfNextBidEwCueBidTry = h0.R(_cursor, "next_bid_ew_cue_bid_try");
            final int _cursorIndexOfAllowCueBids = h0.R(_cursor, "allow_cue_bids");
            final int _cursorIndexOfDoubledStateRequested = h0.R(_cursor, "doubled_state_requested");
            final int _cursorIndexOfScreenChangeCounter = h0.R(_cursor, "screen_change_counter");
            final int _cursorIndexOfAutoAuctionInProgress = h0.R(_cursor, "auto_auction_in_progress");
            final AuctionState _result;
            // moveToFirst decides between a full AuctionState and null. If several rows match,
            // only the first row the cursor returns is mapped.
            if (_cursor.moveToFirst()) {
                final int _tmpAsid;
                // Ints and Strings are read with the matching Cursor getter. The types here must
                // line up with the AuctionState constructor parameters, since each temporary is
                // passed by position.
                _tmpAsid = _cursor.getInt(_cursorIndexOfAsid);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpDealNumber;
                _tmpDealNumber = _cursor.getInt(_cursorIndexOfDealNumber);
                final int _tmpAuctionNumber;
                _tmpAuctionNumber = _cursor.getInt(_cursorIndexOfAuctionNumber);
                final String _tmpDeclarer;
                _tmpDeclarer = _cursor.getString(_cursorIndexOfDeclarer);
                final String _tmpContractCode;
                _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
                final String _tmpDoubledState;
                _tmpDoubledState = _cursor.getString(_cursorIndexOfDoubledState);
                final String _tmpAuctionStatus;
                _tmpAuctionStatus = _cursor.getString(_cursorIndexOfAuctionStatus);
                final String _tmpAuctionLevel;
                _tmpAuctionLevel = _cursor.getString(_cursorIndexOfAuctionLevel);
                final int _tmpPassCount;
                _tmpPassCount = _cursor.getInt(_cursorIndexOfPassCount);
                final String _tmpLastBid;
                _tmpLastBid = _cursor.getString(_cursorIndexOfLastBid);
                final String _tmpBidMessage;
                _tmpBidMessage = _cursor.getString(_cursorIndexOfBidMessage);
                final int _tmpRound;
                _tmpRound = _cursor.getInt(_cursorIndexOfRound);
                final int _tmpRoundBidNumber;
                _tmpRoundBidNumber = _cursor.getInt(_cursorIndexOfRoundBidNumber);
                final String _tmpNextPlayer;
                _tmpNextPlayer = _cursor.getString(_cursorIndexOfNextPlayer);
                final boolean _tmpUserToBid;
                final int _tmp;
                // Boolean columns are stored as integers and converted with != 0. A stored 0 gives
                // false, while 1 or any other non-zero value, such as 2, gives true. Seven columns
                // go through this path, using _tmp through _tmp_6.
                _tmp = _cursor.getInt(_cursorIndexOfUserToBid);
                _tmpUserToBid = _tmp != 0;
                final boolean _tmpContractApproach;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfContractApproach);
                _tmpContractApproach = _tmp_1 != 0;
                final int _tmpNsBiddingSystemOption;
                _tmpNsBiddingSystemOption = _cursor.getInt(_cursorIndexOfNsBiddingSystemOption);
                final int _tmpEwBiddingSystemOption;
                _tmpEwBiddingSystemOption = _cursor.getInt(_cursorIndexOfEwBiddingSystemOption);
                final String _tmpNsConvention;
                _tmpNsConvention = _cursor.getString(_cursorIndexOfNsConvention);
                final String _tmpEwConvention;
                _tmpEwConvention = _cursor.getString(_cursorIndexOfEwConvention);
                final String _tmpNsNextPlayerShould;
                _tmpNsNextPlayerShould = _cursor.getString(_cursorIndexOfNsNextPlayerShould);
                final String _tmpEwNextPlayerShould;
                _tmpEwNextPlayerShould = _cursor.getString(_cursorIndexOfEwNextPlayerShould);
                final String _tmpNsSuitAgreed;
                _tmpNsSuitAgreed = _cursor.getString(_cursorIndexOfNsSuitAgreed);
                final String _tmpEwSuitAgreed;
                _tmpEwSuitAgreed = _cursor.getString(_cursorIndexOfEwSuitAgreed);
                final String _tmpNsSuitAgreedByImplication;
                _tmpNsSuitAgreedByImplication = _cursor.getString(_cursorIndexOfNsSuitAgreedByImplication);
                final String _tmpEwSuitAgreedByImplication;
                _tmpEwSuitAgreedByImplication = _cursor.getString(_cursorIndexOfEwSuitAgreedByImplication);
                final String _tmpNSuitsBid;
                _tmpNSuitsBid = _cursor.getString(_cursorIndexOfNSuitsBid);
                final String _tmpSSuitsBid;
                _tmpSSuitsBid = _cursor.getString(_cursorIndexOfSSuitsBid);
                final String _tmpESuitsBid;
                _tmpESuitsBid = _cursor.getString(_cursorIndexOfESuitsBid);
                final String _tmpWSuitsBid;
                _tmpWSuitsBid = _cursor.getString(_cursorIndexOfWSuitsBid);
                final String _tmpNSuitsPassed;
                _tmpNSuitsPassed = _cursor.getString(_cursorIndexOfNSuitsPassed);
                final String _tmpSSuitsPassed;
                _tmpSSuitsPassed = _cursor.getString(_cursorIndexOfSSuitsPassed);
                final String _tmpESuitsPassed;
                _tmpESuitsPassed = _cursor.getString(_cursorIndexOfESuitsPassed);
                final String _tmpWSuitsPassed;
                _tmpWSuitsPassed = _cursor.getString(_cursorIndexOfWSuitsPassed);
                final int _tmpSelectedBid;
                _tmpSelectedBid = _cursor.getInt(_cursorIndexOfSelectedBid);
                final boolean _tmpImported;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfImported);
                _tmpImported = _tmp_2 != 0;
                final String _tmpNsSlamTry;
                _tmpNsSlamTry = _cursor.getString(_cursorIndexOfNsSlamTry);
                final String _tmpEwSlamTry;
                _tmpEwSlamTry = _cursor.getString(_cursorIndexOfEwSlamTry);
                final boolean _tmpNInitiating;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNInitiating);
                _tmpNInitiating = _tmp_3 != 0;
                final boolean _tmpEInitiating;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEInitiating);
                _tmpEInitiating = _tmp_4 != 0;
                final String _tmpNsNtTry;
                _tmpNsNtTry = _cursor.getString(_cursorIndexOfNsNtTry);
                final String _tmpEwNtTry;
                _tmpEwNtTry = _cursor.getString(_cursorIndexOfEwNtTry);
                final int _tmpNsTeamId;
                _tmpNsTeamId = _cursor.getInt(_cursorIndexOfNsTeamId);
                final int _tmpEwTeamId;
                _tmpEwTeamId = _cursor.getInt(_cursorIndexOfEwTeamId);
                final int _tmpNsPairId;
                _tmpNsPairId = _cursor.getInt(_cursorIndexOfNsPairId);
                final int _tmpEwPairId;
                _tmpEwPairId = _cursor.getInt(_cursorIndexOfEwPairId);
                final String _tmpNsCueBidTry;
                _tmpNsCueBidTry = _cursor.getString(_cursorIndexOfNsCueBidTry);
                final String _tmpEwCueBidTry;
                _tmpEwCueBidTry = _cursor.getString(_cursorIndexOfEwCueBidTry);
                final String _tmpNextBidNsCueBidTry;
                _tmpNextBidNsCueBidTry = _cursor.getString(_cursorIndexOfNextBidNsCueBidTry);
                final String _tmpNextBidEwCueBidTry;
                _tmpNextBidEwCueBidTry = _cursor.getString(_cursorIndexOfNextBidEwCueBidTry);
                final boolean _tmpAllowCueBids;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAllowCueBids);
                _tmpAllowCueBids = _tmp_5 != 0;
                final String _tmpDoubledStateRequested;
                _tmpDoubledStateRequested = _cursor.getString(_cursorIndexOfDoubledStateRequested);
                final int _tmpScreenChangeCounter;
                _tmpScreenChangeCounter = _cursor.getInt(_cursorIndexOfScreenChangeCounter);
                final boolean _tmpAutoAuctionInProgress;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfAutoAuctionInProgress);
                _tmpAutoAuctionInProgress = _tmp_6 != 0;
                // All 56 values are passed by position, in the same order as the index lookups
                // above. Two adjacent String or int arguments in the wrong order would still
                // compile, so any reordering of the AuctionState constructor has to be mirrored
                // here and in the two other row readers.
                _result = new AuctionState(_tmpAsid,_tmpAuctionId,_tmpVersion,_tmpDealNumber,_tmpAuctionNumber,_tmpDeclarer,_tmpContractCode,_tmpDoubledState,_tmpAuctionStatus,_tmpAuctionLevel,_tmpPassCount,_tmpLastBid,_tmpBidMessage,_tmpRound,_tmpRoundBidNumber,_tmpNextPlayer,_tmpUserToBid,_tmpContractApproach,_tmpNsBiddingSystemOption,_tmpEwBiddingSystemOption,_tmpNsConvention,_tmpEwConvention,_tmpNsNextPlayerShould,_tmpEwNextPlayerShould,_tmpNsSuitAgreed,_tmpEwSuitAgreed,_tmpNsSuitAgreedByImplication,_tmpEwSuitAgreedByImplication,_tmpNSuitsBid,_tmpSSuitsBid,_tmpESuitsBid,_tmpWSuitsBid,_tmpNSuitsPassed,_tmpSSuitsPassed,_tmpESuitsPassed,_tmpWSuitsPassed,_tmpSelectedBid,_tmpImported,_tmpNsSlamTry,_tmpEwSlamTry,_tmpNInitiating,_tmpEInitiating,_tmpNsNtTry,_tmpEwNtTry,_tmpNsTeamId,_tmpEwTeamId,_tmpNsPairId,_tmpEwPairId,_tmpNsCueBidTry,_tmpEwCueBidTry,_tmpNextBidNsCueBidTry,_tmpNextBidEwCueBidTry,_tmpAllowCueBids,_tmpDoubledStateRequested,_tmpScreenChangeCounter,_tmpAutoAuctionInProgress);
            } else {
                // No match yields null rather than an exception or an empty object, so callers of
                // findTrick must check for null.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup follows the same order as in hasAuction. The AuctionState built above
            // receives only the values read, never the cursor, so closing the cursor here does not
            // touch the returned object.
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Takes only asid and version, because auction_id is fixed to 1 in the SQL text. It matches
     * the same rows as getTrickDetails and hasTrick, but it returns an s4.a0_2 from __db.e.b
     * instead of an AuctionState. It calls neither __db.b() nor h0.F0, so it opens no cursor
     * itself.
     */
    @Override
    public s4.a0_2 loadTrickSummary(final int asid, final int version) {
        // The count 2 matches the two ? marks: asid goes to position 1 and version to position 2.
        // The 1 compared with auction_id is part of the text and is not bound.
        final s4.y_2 _statement = s4.y_2.c("SELECT * FROM auction_state WHERE asid = ? AND auction_id = 1 AND version = ?", 2);
        _statement.E(asid, 1);
        _statement.E(version, 2);
        // Unlike the methods that read a cursor directly, this one never calls f() on the
        // statement. The statement goes to AuctionLoader with selector 0, and the String
        // array names auction_state, the one table this query reads.
        return __db.e.b(new String[] {"auction_state"}, new AuctionLoader(this, _statement, 0));
    }

    /**
     * Runs the same test as hasAuction with auctionId fixed to 1, so hasTrick(4, 2) answers the
     * same as hasAuction(4, 1, 2). If the table does not change in between, it returns true
     * exactly when getTrickDetails with the same arguments returns a non-null value.
     */
    @Override
    public boolean hasTrick(final int asid, final int version) {
        // The WHERE clause matches loadTrickSummary and getTrickDetails, but the query selects
        // only the literal 1, so no column values are read.
        final s4.y_2 _statement = s4.y_2.c("SELECT 1 FROM auction_state WHERE asid = ? AND auction_id = 1 AND version = ?", 2);
        _statement.E(asid, 1);
        _statement.E(version, 2);
        __db.b();
        final Cursor _cursor = h0.F0(__db, _statement);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Writes one AuctionState through the insertion adapter's k(), inside the same c(), l(), j()
     * sequence the deletes use. Nothing is returned. What happens to an existing row with the same
     * keys is left to MultiInsertAdapter.
     */
    @Override
    public void insert(final AuctionState auction) {
        __db.b();
        __db.c();
        try {
            // If k() throws, l() is skipped and only j() runs, and the exception then leaves this
            // method.
            __insertionAdapterOfAuctionState.k(auction);
            __db.l();
        } finally {
            __db.j();
        }
    }

    /**
     * Returns what __db.e.b yields for one asid, auctionId and version triple. AuctionLoader
     * receives the statement bound in the same order as findTrick. Like loadTrickSummary, it calls
     * neither __db.b() nor h0.F0 here.
     */
    @Override
    public s4.a0_2 selectTrick(final int asid, final int auctionId,
                                              final int version) {
        // The count 3 and the positions 1 to 3 follow the ? marks: asid, auction_id, version.
        final s4.y_2 _statement = s4.y_2.c("SELECT * FROM auction_state WHERE asid = ? AND auction_id = ? AND version = ?", 3);
        _statement.E(asid, 1);
        _statement.E(auctionId, 2);
        _statement.E(version, 3);
        // This is the same query text as findTrick, with all three keys variable. It also leaves
        // the statement unreleased here and hands it to AuctionLoader, with selector 1
        // instead of the 0 that loadTrickSummary uses.
        return __db.e.b(new String[] {"auction_state"}, new AuctionLoader(this, _statement, 1));
    }

    /**
     * Maps the auction_id = 1 row for an asid and version, or returns null when none exists. For
     * example, getTrickDetails(8, 3) binds 8 and 3 and maps the row with asid 8, auction_id 1 and
     * version 3. A non-null result therefore always carries auction id 1, since only such rows can
     * match.
     */
    @Override
    public AuctionState getTrickDetails(final int asid, final int version) {
        // The query has only two placeholders, because the 1 in the SQL text is a literal. So the
        // statement count is 2 and E uses positions 1 and 2.
        final s4.y_2 _statement = s4.y_2.c("SELECT * FROM auction_state WHERE asid = ? AND auction_id = 1 AND version = ?", 2);
        _statement.E(asid, 1);
        _statement.E(version, 2);
        __db.b();
        final Cursor _cursor = h0.F0(__db, _statement);
        try {
            // This block repeats findTrick's 56 name-to-index lookups exactly, and the two must
            // change together.
            final int _cursorIndexOfAsid = h0.R(_cursor, "asid");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfVersion = h0.R(_cursor, "version");
            final int _cursorIndexOfDealNumber = h0.R(_cursor, "deal_number");
            final int _cursorIndexOfAuctionNumber = h0.R(_cursor, "auction_number");
            final int _cursorIndexOfDeclarer = h0.R(_cursor, "declarer");
            final int _cursorIndexOfContractCode = h0.R(_cursor, "contract_code");
            final int _cursorIndexOfDoubledState = h0.R(_cursor, "doubled_state");
            final int _cursorIndexOfAuctionStatus = h0.R(_cursor, "auction_status");
            final int _cursorIndexOfAuctionLevel = h0.R(_cursor, "auction_level");
            final int _cursorIndexOfPassCount = h0.R(_cursor, "pass_count");
            final int _cursorIndexOfLastBid = h0.R(_cursor, "last_bid");
            final int _cursorIndexOfBidMessage = h0.R(_cursor, "bid_message");
            final int _cursorIndexOfRound = h0.R(_cursor, "round_number");
            final int _cursorIndexOfRoundBidNumber = h0.R(_cursor, "round_bid_number");
            final int _cursorIndexOfNextPlayer = h0.R(_cursor, "next_player");
            final int _cursorIndexOfUserToBid = h0.R(_cursor, "user_to_bid");
            final int _cursorIndexOfContractApproach = h0.R(_cursor, "contract_approach");
            final int _cursorIndexOfNsBiddingSystemOption = h0.R(_cursor, "ns_bidding_system_option");
            final int _cursorIndexOfEwBiddingSystemOption = h0.R(_cursor, "ew_bidding_system_option");
            final int _cursorIndexOfNsConvention = h0.R(_cursor, "ns_convention");
            final int _cursorIndexOfEwConvention = h0.R(_cursor, "ew_convention");
            final int _cursorIndexOfNsNextPlayerShould = h0.R(_cursor, "ns_next_player_should");
            final int _cursorIndexOfEwNextPlayerShould = h0.R(_cursor, "ew_next_player_should");
            final int _cursorIndexOfNsSuitAgreed = h0.R(_cursor, "ns_suit_agreed");
            final int _cursorIndexOfEwSuitAgreed = h0.R(_cursor, "ew_suit_agreed");
            final int _cursorIndexOfNsSuitAgreedByImplication = h0.R(_cursor, "ns_suit_agreed_by_implication");
            final int _cursorIndexOfEwSuitAgreedByImplication = h0.R(_cursor, "ew_suit_agreed_by_implication");
            final int _cursorIndexOfNSuitsBid = h0.R(_cursor, "n_suits_bid");
            final int _cursorIndexOfSSuitsBid = h0.R(_cursor, "s_suits_bid");
            final int _cursorIndexOfESuitsBid = h0.R(_cursor, "e_suits_bid");
            final int _cursorIndexOfWSuitsBid = h0.R(_cursor, "w_suits_bid");
            final int _cursorIndexOfNSuitsPassed = h0.R(_cursor, "n_suits_passed");
            final int _cursorIndexOfSSuitsPassed = h0.R(_cursor, "s_suits_passed");
            final int _cursorIndexOfESuitsPassed = h0.R(_cursor, "e_suits_passed");
            final int _cursorIndexOfWSuitsPassed = h0.R(_cursor, "w_suits_passed");
            final int _cursorIndexOfSelectedBid = h0.R(_cursor, "selected_bid");
            final int _cursorIndexOfImported = h0.R(_cursor, "imported");
            final int _cursorIndexOfNsSlamTry = h0.R(_cursor, "ns_slam_try");
            final int _cursorIndexOfEwSlamTry = h0.R(_cursor, "ew_slam_try");
            final int _cursorIndexOfNInitiating = h0.R(_cursor, "n_initiating");
            final int _cursorIndexOfEInitiating = h0.R(_cursor, "e_initiating");
            final int _cursorIndexOfNsNtTry = h0.R(_cursor, "ns_nt_try");
            final int _cursorIndexOfEwNtTry = h0.R(_cursor, "ew_nt_try");
            final int _cursorIndexOfNsTeamId = h0.R(_cursor, "ns_team_id");
            final int _cursorIndexOfEwTeamId = h0.R(_cursor, "ew_team_id");
            final int _cursorIndexOfNsPairId = h0.R(_cursor, "ns_pair_id");
            final int _cursorIndexOfEwPairId = h0.R(_cursor, "ew_pair_id");
            final int _cursorIndexOfNsCueBidTry = h0.R(_cursor, "ns_cue_bid_try");
            final int _cursorIndexOfEwCueBidTry = h0.R(_cursor, "ew_cue_bid_try");
            final int _cursorIndexOfNextBidNsCueBidTry = h0.R(_cursor, "next_bid_ns_cue_bid_try");
            final int _cursorIndexOfNextBidEwCueBidTry = h0.R(_cursor, "next_bid_ew_cue_bid_try");
            final int _cursorIndexOfAllowCueBids = h0.R(_cursor, "allow_cue_bids");
            final int _cursorIndexOfDoubledStateRequested = h0.R(_cursor, "doubled_state_requested");
            final int _cursorIndexOfScreenChangeCounter = h0.R(_cursor, "screen_change_counter");
            final int _cursorIndexOfAutoAuctionInProgress = h0.R(_cursor, "auto_auction_in_progress");
            final AuctionState _result;
            // The same single-row rule as findTrick applies: only the first matching row is
            // mapped, and an empty cursor leads to null.
            if (_cursor.moveToFirst()) {
                final int _tmpAsid;
                _tmpAsid = _cursor.getInt(_cursorIndexOfAsid);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpDealNumber;
                _tmpDealNumber = _cursor.getInt(_cursorIndexOfDealNumber);
                final int _tmpAuctionNumber;
                _tmpAuctionNumber = _cursor.getInt(_cursorIndexOfAuctionNumber);
                final String _tmpDeclarer;
                _tmpDeclarer = _cursor.getString(_cursorIndexOfDeclarer);
                final String _tmpContractCode;
                _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
                final String _tmpDoubledState;
                _tmpDoubledState = _cursor.getString(_cursorIndexOfDoubledState);
                final String _tmpAuctionStatus;
                _tmpAuctionStatus = _cursor.getString(_cursorIndexOfAuctionStatus);
                final String _tmpAuctionLevel;
                _tmpAuctionLevel = _cursor.getString(_cursorIndexOfAuctionLevel);
                final int _tmpPassCount;
                _tmpPassCount = _cursor.getInt(_cursorIndexOfPassCount);
                final String _tmpLastBid;
                _tmpLastBid = _cursor.getString(_cursorIndexOfLastBid);
                final String _tmpBidMessage;
                _tmpBidMessage = _cursor.getString(_cursorIndexOfBidMessage);
                final int _tmpRound;
                _tmpRound = _cursor.getInt(_cursorIndexOfRound);
                final int _tmpRoundBidNumber;
                _tmpRoundBidNumber = _cursor.getInt(_cursorIndexOfRoundBidNumber);
                final String _tmpNextPlayer;
                _tmpNextPlayer = _cursor.getString(_cursorIndexOfNextPlayer);
                final boolean _tmpUserToBid;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUserToBid);
                _tmpUserToBid = _tmp != 0;
                final boolean _tmpContractApproach;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfContractApproach);
                _tmpContractApproach = _tmp_1 != 0;
                final int _tmpNsBiddingSystemOption;
                _tmpNsBiddingSystemOption = _cursor.getInt(_cursorIndexOfNsBiddingSystemOption);
                final int _tmpEwBiddingSystemOption;
                _tmpEwBiddingSystemOption = _cursor.getInt(_cursorIndexOfEwBiddingSystemOption);
                final String _tmpNsConvention;
                _tmpNsConvention = _cursor.getString(_cursorIndexOfNsConvention);
                final String _tmpEwConvention;
                _tmpEwConvention = _cursor.getString(_cursorIndexOfEwConvention);
                final String _tmpNsNextPlayerShould;
                _tmpNsNextPlayerShould = _cursor.getString(_cursorIndexOfNsNextPlayerShould);
                final String _tmpEwNextPlayerShould;
                _tmpEwNextPlayerShould = _cursor.getString(_cursorIndexOfEwNextPlayerShould);
                final String _tmpNsSuitAgreed;
                _tmpNsSuitAgreed = _cursor.getString(_cursorIndexOfNsSuitAgreed);
                final String _tmpEwSuitAgreed;
                _tmpEwSuitAgreed = _cursor.getString(_cursorIndexOfEwSuitAgreed);
                final String _tmpNsSuitAgreedByImplication;
                _tmpNsSuitAgreedByImplication = _cursor.getString(_cursorIndexOfNsSuitAgreedByImplication);
                final String _tmpEwSuitAgreedByImplication;
                _tmpEwSuitAgreedByImplication = _cursor.getString(_cursorIndexOfEwSuitAgreedByImplication);
                final String _tmpNSuitsBid;
                _tmpNSuitsBid = _cursor.getString(_cursorIndexOfNSuitsBid);
                final String _tmpSSuitsBid;
                _tmpSSuitsBid = _cursor.getString(_cursorIndexOfSSuitsBid);
                final String _tmpESuitsBid;
                _tmpESuitsBid = _cursor.getString(_cursorIndexOfESuitsBid);
                final String _tmpWSuitsBid;
                _tmpWSuitsBid = _cursor.getString(_cursorIndexOfWSuitsBid);
                final String _tmpNSuitsPassed;
                _tmpNSuitsPassed = _cursor.getString(_cursorIndexOfNSuitsPassed);
                final String _tmpSSuitsPassed;
                _tmpSSuitsPassed = _cursor.getString(_cursorIndexOfSSuitsPassed);
                final String _tmpESuitsPassed;
                _tmpESuitsPassed = _cursor.getString(_cursorIndexOfESuitsPassed);
                final String _tmpWSuitsPassed;
                _tmpWSuitsPassed = _cursor.getString(_cursorIndexOfWSuitsPassed);
                final int _tmpSelectedBid;
                _tmpSelectedBid = _cursor.getInt(_cursorIndexOfSelectedBid);
                final boolean _tmpImported;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfImported);
                _tmpImported = _tmp_2 != 0;
                final String _tmpNsSlamTry;
                _tmpNsSlamTry = _cursor.getString(_cursorIndexOfNsSlamTry);
                final String _tmpEwSlamTry;
                _tmpEwSlamTry = _cursor.getString(_cursorIndexOfEwSlamTry);
                final boolean _tmpNInitiating;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNInitiating);
                _tmpNInitiating = _tmp_3 != 0;
                final boolean _tmpEInitiating;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEInitiating);
                _tmpEInitiating = _tmp_4 != 0;
                final String _tmpNsNtTry;
                _tmpNsNtTry = _cursor.getString(_cursorIndexOfNsNtTry);
                final String _tmpEwNtTry;
                _tmpEwNtTry = _cursor.getString(_cursorIndexOfEwNtTry);
                final int _tmpNsTeamId;
                _tmpNsTeamId = _cursor.getInt(_cursorIndexOfNsTeamId);
                final int _tmpEwTeamId;
                _tmpEwTeamId = _cursor.getInt(_cursorIndexOfEwTeamId);
                final int _tmpNsPairId;
                _tmpNsPairId = _cursor.getInt(_cursorIndexOfNsPairId);
                final int _tmpEwPairId;
                _tmpEwPairId = _cursor.getInt(_cursorIndexOfEwPairId);
                final String _tmpNsCueBidTry;
                _tmpNsCueBidTry = _cursor.getString(_cursorIndexOfNsCueBidTry);
                final String _tmpEwCueBidTry;
                _tmpEwCueBidTry = _cursor.getString(_cursorIndexOfEwCueBidTry);
                final String _tmpNextBidNsCueBidTry;
                _tmpNextBidNsCueBidTry = _cursor.getString(_cursorIndexOfNextBidNsCueBidTry);
                final String _tmpNextBidEwCueBidTry;
                _tmpNextBidEwCueBidTry = _cursor.getString(_cursorIndexOfNextBidEwCueBidTry);
                final boolean _tmpAllowCueBids;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAllowCueBids);
                _tmpAllowCueBids = _tmp_5 != 0;
                final String _tmpDoubledStateRequested;
                _tmpDoubledStateRequested = _cursor.getString(_cursorIndexOfDoubledStateRequested);
                final int _tmpScreenChangeCounter;
                _tmpScreenChangeCounter = _cursor.getInt(_cursorIndexOfScreenChangeCounter);
                final boolean _tmpAutoAuctionInProgress;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfAutoAuctionInProgress);
                _tmpAutoAuctionInProgress = _tmp_6 != 0;
                // The argument order is identical to findTrick's constructor call, including the
                // seven booleans converted from integers above.
                _result = new AuctionState(_tmpAsid,_tmpAuctionId,_tmpVersion,_tmpDealNumber,_tmpAuctionNumber,_tmpDeclarer,_tmpContractCode,_tmpDoubledState,_tmpAuctionStatus,_tmpAuctionLevel,_tmpPassCount,_tmpLastBid,_tmpBidMessage,_tmpRound,_tmpRoundBidNumber,_tmpNextPlayer,_tmpUserToBid,_tmpContractApproach,_tmpNsBiddingSystemOption,_tmpEwBiddingSystemOption,_tmpNsConvention,_tmpEwConvention,_tmpNsNextPlayerShould,_tmpEwNextPlayerShould,_tmpNsSuitAgreed,_tmpEwSuitAgreed,_tmpNsSuitAgreedByImplication,_tmpEwSuitAgreedByImplication,_tmpNSuitsBid,_tmpSSuitsBid,_tmpESuitsBid,_tmpWSuitsBid,_tmpNSuitsPassed,_tmpSSuitsPassed,_tmpESuitsPassed,_tmpWSuitsPassed,_tmpSelectedBid,_tmpImported,_tmpNsSlamTry,_tmpEwSlamTry,_tmpNInitiating,_tmpEInitiating,_tmpNsNtTry,_tmpEwNtTry,_tmpNsTeamId,_tmpEwTeamId,_tmpNsPairId,_tmpEwPairId,_tmpNsCueBidTry,_tmpEwCueBidTry,_tmpNextBidNsCueBidTry,_tmpNextBidEwCueBidTry,_tmpAllowCueBids,_tmpDoubledStateRequested,_tmpScreenChangeCounter,_tmpAutoAuctionInProgress);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Hands one AuctionState to the update adapter's i() inside c(), l(), j(). Which stored row it
     * changes is decided by StateUpdateAdapter, not by any key bound here.
     */
    @Override
    public void update(final AuctionState auction) {
        __db.b();
        __db.c();
        try {
            // i() is called between c() and l(), so l() runs only if i() returns normally, while
            // j() in the finally runs either way.
            __updateAdapterOfAuctionState.i(auction);
            __db.l();
        } finally {
            __db.j();
        }
    }

    /**
     * Runs the selector-4 statement with asid, auctionId and version at positions 1, 2 and 3, then
     * returns q()'s int unchanged. Although the name mentions a deal, the values bound are the
     * same three keys used by findTrick and hasAuction. deleteByKey is the method that takes a
     * deal number.
     */
    @Override
    public int deleteByDealAndVersion(final int asid, final int auctionId,
                                            final int version) {
        __db.b();
        // c() on the selector-4 query comes after __db.b(). The matching g() in the outer finally
        // receives this same _stmt, after j() has run.
        final v4.h_2 _stmt = __preparedStmtOfDeleteByDealAndVersion.c();
        _stmt.E(asid, 1);
        _stmt.E(auctionId, 2);
        _stmt.E(version, 3);
        int _result;
        try {
            __db.c();
            try {
                // As in deleteByKey, _result is set only if q() returns. l() follows q(), so it is
                // never reached after a failed q().
                _result = _stmt.q();
                __db.l();
            } finally {
                __db.j();
            }
        } finally {
            __preparedStmtOfDeleteByDealAndVersion.g(_stmt);
        }
        return _result;
    }

    /**
     * Returns every row for one auction_id and version, across all asid values, as a list sorted
     * by ascending asid. No match gives an empty list, never null, unlike findTrick and
     * getTrickDetails.
     */
    public ArrayList<AuctionState> findTricksByAuction(final int auctionId, final int version) {
        // ORDER BY asid sorts ascending by default, so rows with asid 9, 2 and 5 come back as 2, 5
        // and 9, and the list keeps that order.
        final s4.y_2 _statement = s4.y_2.c("SELECT * FROM auction_state WHERE auction_id = ? AND version = ? ORDER BY asid", 2);
        _statement.E(auctionId, 1);
        _statement.E(version, 2);
        __db.b();
        final Cursor _cursor = h0.F0(__db, _statement);
        try {
            // These are the same 56 lookups as in the single-row readers. They are computed once
            // and reused for every row in the loop below, rather than once per row.
            final int _cursorIndexOfAsid = h0.R(_cursor, "asid");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfVersion = h0.R(_cursor, "version");
            final int _cursorIndexOfDealNumber = h0.R(_cursor, "deal_number");
            final int _cursorIndexOfAuctionNumber = h0.R(_cursor, "auction_number");
            final int _cursorIndexOfDeclarer = h0.R(_cursor, "declarer");
            final int _cursorIndexOfContractCode = h0.R(_cursor, "contract_code");
            final int _cursorIndexOfDoubledState = h0.R(_cursor, "doubled_state");
            final int _cursorIndexOfAuctionStatus = h0.R(_cursor, "auction_status");
            final int _cursorIndexOfAuctionLevel = h0.R(_cursor, "auction_level");
            final int _cursorIndexOfPassCount = h0.R(_cursor, "pass_count");
            final int _cursorIndexOfLastBid = h0.R(_cursor, "last_bid");
            final int _cursorIndexOfBidMessage = h0.R(_cursor, "bid_message");
            final int _cursorIndexOfRound = h0.R(_cursor, "round_number");
            final int _cursorIndexOfRoundBidNumber = h0.R(_cursor, "round_bid_number");
            final int _cursorIndexOfNextPlayer = h0.R(_cursor, "next_player");
            final int _cursorIndexOfUserToBid = h0.R(_cursor, "user_to_bid");
            final int _cursorIndexOfContractApproach = h0.R(_cursor, "contract_approach");
            final int _cursorIndexOfNsBiddingSystemOption = h0.R(_cursor, "ns_bidding_system_option");
            final int _cursorIndexOfEwBiddingSystemOption = h0.R(_cursor, "ew_bidding_system_option");
            final int _cursorIndexOfNsConvention = h0.R(_cursor, "ns_convention");
            final int _cursorIndexOfEwConvention = h0.R(_cursor, "ew_convention");
            final int _cursorIndexOfNsNextPlayerShould = h0.R(_cursor, "ns_next_player_should");
            final int _cursorIndexOfEwNextPlayerShould = h0.R(_cursor, "ew_next_player_should");
            final int _cursorIndexOfNsSuitAgreed = h0.R(_cursor, "ns_suit_agreed");
            final int _cursorIndexOfEwSuitAgreed = h0.R(_cursor, "ew_suit_agreed");
            final int _cursorIndexOfNsSuitAgreedByImplication = h0.R(_cursor, "ns_suit_agreed_by_implication");
            final int _cursorIndexOfEwSuitAgreedByImplication = h0.R(_cursor, "ew_suit_agreed_by_implication");
            final int _cursorIndexOfNSuitsBid = h0.R(_cursor, "n_suits_bid");
            final int _cursorIndexOfSSuitsBid = h0.R(_cursor, "s_suits_bid");
            final int _cursorIndexOfESuitsBid = h0.R(_cursor, "e_suits_bid");
            final int _cursorIndexOfWSuitsBid = h0.R(_cursor, "w_suits_bid");
            final int _cursorIndexOfNSuitsPassed = h0.R(_cursor, "n_suits_passed");
            final int _cursorIndexOfSSuitsPassed = h0.R(_cursor, "s_suits_passed");
            final int _cursorIndexOfESuitsPassed = h0.R(_cursor, "e_suits_passed");
            final int _cursorIndexOfWSuitsPassed = h0.R(_cursor, "w_suits_passed");
            final int _cursorIndexOfSelectedBid = h0.R(_cursor, "selected_bid");
            final int _cursorIndexOfImported = h0.R(_cursor, "imported");
            final int _cursorIndexOfNsSlamTry = h0.R(_cursor, "ns_slam_try");
            final int _cursorIndexOfEwSlamTry = h0.R(_cursor, "ew_slam_try");
            final int _cursorIndexOfNInitiating = h0.R(_cursor, "n_initiating");
            final int _cursorIndexOfEInitiating = h0.R(_cursor, "e_initiating");
            final int _cursorIndexOfNsNtTry = h0.R(_cursor, "ns_nt_try");
            final int _cursorIndexOfEwNtTry = h0.R(_cursor, "ew_nt_try");
            final int _cursorIndexOfNsTeamId = h0.R(_cursor, "ns_team_id");
            final int _cursorIndexOfEwTeamId = h0.R(_cursor, "ew_team_id");
            final int _cursorIndexOfNsPairId = h0.R(_cursor, "ns_pair_id");
            final int _cursorIndexOfEwPairId = h0.R(_cursor, "ew_pair_id");
            final int _cursorIndexOfNsCueBidTry = h0.R(_cursor, "ns_cue_bid_try");
            final int _cursorIndexOfEwCueBidTry = h0.R(_cursor, "ew_cue_bid_try");
            final int _cursorIndexOfNextBidNsCueBidTry = h0.R(_cursor, "next_bid_ns_cue_bid_try");
            final int _cursorIndexOfNextBidEwCueBidTry = h0.R(_cursor, "next_bid_ew_cue_bid_try");
            final int _cursorIndexOfAllowCueBids = h0.R(_cursor, "allow_cue_bids");
            final int _cursorIndexOfDoubledStateRequested = h0.R(_cursor, "doubled_state_requested");
            final int _cursorIndexOfScreenChangeCounter = h0.R(_cursor, "screen_change_counter");
            final int _cursorIndexOfAutoAuctionInProgress = h0.R(_cursor, "auto_auction_in_progress");
            // The list is sized to the cursor's row count up front. With zero rows it starts at
            // capacity 0, the loop body never runs and the empty list is returned.
            final ArrayList<AuctionState> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext advances one row per pass and returns false after the last row, which
            // ends the loop. Each pass declares fresh temporaries and builds a new AuctionState,
            // so no values carry over between rows.
            while (_cursor.moveToNext()) {
                final AuctionState _item;
                final int _tmpAsid;
                _tmpAsid = _cursor.getInt(_cursorIndexOfAsid);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpDealNumber;
                _tmpDealNumber = _cursor.getInt(_cursorIndexOfDealNumber);
                final int _tmpAuctionNumber;
                _tmpAuctionNumber = _cursor.getInt(_cursorIndexOfAuctionNumber);
                final String _tmpDeclarer;
                _tmpDeclarer = _cursor.getString(_cursorIndexOfDeclarer);
                final String _tmpContractCode;
                _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
                final String _tmpDoubledState;
                _tmpDoubledState = _cursor.getString(_cursorIndexOfDoubledState);
                final String _tmpAuctionStatus;
                _tmpAuctionStatus = _cursor.getString(_cursorIndexOfAuctionStatus);
                final String _tmpAuctionLevel;
                _tmpAuctionLevel = _cursor.getString(_cursorIndexOfAuctionLevel);
                final int _tmpPassCount;
                _tmpPassCount = _cursor.getInt(_cursorIndexOfPassCount);
                final String _tmpLastBid;
                _tmpLastBid = _cursor.getString(_cursorIndexOfLastBid);
                final String _tmpBidMessage;
                _tmpBidMessage = _cursor.getString(_cursorIndexOfBidMessage);
                final int _tmpRound;
                _tmpRound = _cursor.getInt(_cursorIndexOfRound);
                final int _tmpRoundBidNumber;
                _tmpRoundBidNumber = _cursor.getInt(_cursorIndexOfRoundBidNumber);
                final String _tmpNextPlayer;
                _tmpNextPlayer = _cursor.getString(_cursorIndexOfNextPlayer);
                final boolean _tmpUserToBid;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUserToBid);
                _tmpUserToBid = _tmp != 0;
                final boolean _tmpContractApproach;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfContractApproach);
                _tmpContractApproach = _tmp_1 != 0;
                final int _tmpNsBiddingSystemOption;
                _tmpNsBiddingSystemOption = _cursor.getInt(_cursorIndexOfNsBiddingSystemOption);
                final int _tmpEwBiddingSystemOption;
                _tmpEwBiddingSystemOption = _cursor.getInt(_cursorIndexOfEwBiddingSystemOption);
                final String _tmpNsConvention;
                _tmpNsConvention = _cursor.getString(_cursorIndexOfNsConvention);
                final String _tmpEwConvention;
                _tmpEwConvention = _cursor.getString(_cursorIndexOfEwConvention);
                final String _tmpNsNextPlayerShould;
                _tmpNsNextPlayerShould = _cursor.getString(_cursorIndexOfNsNextPlayerShould);
                final String _tmpEwNextPlayerShould;
                _tmpEwNextPlayerShould = _cursor.getString(_cursorIndexOfEwNextPlayerShould);
                final String _tmpNsSuitAgreed;
                _tmpNsSuitAgreed = _cursor.getString(_cursorIndexOfNsSuitAgreed);
                final String _tmpEwSuitAgreed;
                _tmpEwSuitAgreed = _cursor.getString(_cursorIndexOfEwSuitAgreed);
                final String _tmpNsSuitAgreedByImplication;
                _tmpNsSuitAgreedByImplication = _cursor.getString(_cursorIndexOfNsSuitAgreedByImplication);
                final String _tmpEwSuitAgreedByImplication;
                _tmpEwSuitAgreedByImplication = _cursor.getString(_cursorIndexOfEwSuitAgreedByImplication);
                final String _tmpNSuitsBid;
                _tmpNSuitsBid = _cursor.getString(_cursorIndexOfNSuitsBid);
                final String _tmpSSuitsBid;
                _tmpSSuitsBid = _cursor.getString(_cursorIndexOfSSuitsBid);
                final String _tmpESuitsBid;
                _tmpESuitsBid = _cursor.getString(_cursorIndexOfESuitsBid);
                final String _tmpWSuitsBid;
                _tmpWSuitsBid = _cursor.getString(_cursorIndexOfWSuitsBid);
                final String _tmpNSuitsPassed;
                _tmpNSuitsPassed = _cursor.getString(_cursorIndexOfNSuitsPassed);
                final String _tmpSSuitsPassed;
                _tmpSSuitsPassed = _cursor.getString(_cursorIndexOfSSuitsPassed);
                final String _tmpESuitsPassed;
                _tmpESuitsPassed = _cursor.getString(_cursorIndexOfESuitsPassed);
                final String _tmpWSuitsPassed;
                _tmpWSuitsPassed = _cursor.getString(_cursorIndexOfWSuitsPassed);
                final int _tmpSelectedBid;
                _tmpSelectedBid = _cursor.getInt(_cursorIndexOfSelectedBid);
                final boolean _tmpImported;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfImported);
                _tmpImported = _tmp_2 != 0;
                final String _tmpNsSlamTry;
                _tmpNsSlamTry = _cursor.getString(_cursorIndexOfNsSlamTry);
                final String _tmpEwSlamTry;
                _tmpEwSlamTry = _cursor.getString(_cursorIndexOfEwSlamTry);
                final boolean _tmpNInitiating;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNInitiating);
                _tmpNInitiating = _tmp_3 != 0;
                final boolean _tmpEInitiating;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfEInitiating);
                _tmpEInitiating = _tmp_4 != 0;
                final String _tmpNsNtTry;
                _tmpNsNtTry = _cursor.getString(_cursorIndexOfNsNtTry);
                final String _tmpEwNtTry;
                _tmpEwNtTry = _cursor.getString(_cursorIndexOfEwNtTry);
                final int _tmpNsTeamId;
                _tmpNsTeamId = _cursor.getInt(_cursorIndexOfNsTeamId);
                final int _tmpEwTeamId;
                _tmpEwTeamId = _cursor.getInt(_cursorIndexOfEwTeamId);
                final int _tmpNsPairId;
                _tmpNsPairId = _cursor.getInt(_cursorIndexOfNsPairId);
                final int _tmpEwPairId;
                _tmpEwPairId = _cursor.getInt(_cursorIndexOfEwPairId);
                final String _tmpNsCueBidTry;
                _tmpNsCueBidTry = _cursor.getString(_cursorIndexOfNsCueBidTry);
                final String _tmpEwCueBidTry;
                _tmpEwCueBidTry = _cursor.getString(_cursorIndexOfEwCueBidTry);
                final String _tmpNextBidNsCueBidTry;
                _tmpNextBidNsCueBidTry = _cursor.getString(_cursorIndexOfNextBidNsCueBidTry);
                final String _tmpNextBidEwCueBidTry;
                _tmpNextBidEwCueBidTry = _cursor.getString(_cursorIndexOfNextBidEwCueBidTry);
                final boolean _tmpAllowCueBids;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAllowCueBids);
                _tmpAllowCueBids = _tmp_5 != 0;
                final String _tmpDoubledStateRequested;
                _tmpDoubledStateRequested = _cursor.getString(_cursorIndexOfDoubledStateRequested);
                final int _tmpScreenChangeCounter;
                _tmpScreenChangeCounter = _cursor.getInt(_cursorIndexOfScreenChangeCounter);
                final boolean _tmpAutoAuctionInProgress;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfAutoAuctionInProgress);
                _tmpAutoAuctionInProgress = _tmp_6 != 0;
                // The positional argument order matches findTrick's constructor call. Each item is
                // added right after construction, so the list index follows cursor order and
                // therefore asid order.
                _item = new AuctionState(_tmpAsid,_tmpAuctionId,_tmpVersion,_tmpDealNumber,_tmpAuctionNumber,_tmpDeclarer,_tmpContractCode,_tmpDoubledState,_tmpAuctionStatus,_tmpAuctionLevel,_tmpPassCount,_tmpLastBid,_tmpBidMessage,_tmpRound,_tmpRoundBidNumber,_tmpNextPlayer,_tmpUserToBid,_tmpContractApproach,_tmpNsBiddingSystemOption,_tmpEwBiddingSystemOption,_tmpNsConvention,_tmpEwConvention,_tmpNsNextPlayerShould,_tmpEwNextPlayerShould,_tmpNsSuitAgreed,_tmpEwSuitAgreed,_tmpNsSuitAgreedByImplication,_tmpEwSuitAgreedByImplication,_tmpNSuitsBid,_tmpSSuitsBid,_tmpESuitsBid,_tmpWSuitsBid,_tmpNSuitsPassed,_tmpSSuitsPassed,_tmpESuitsPassed,_tmpWSuitsPassed,_tmpSelectedBid,_tmpImported,_tmpNsSlamTry,_tmpEwSlamTry,_tmpNInitiating,_tmpEInitiating,_tmpNsNtTry,_tmpEwNtTry,_tmpNsTeamId,_tmpEwTeamId,_tmpNsPairId,_tmpEwPairId,_tmpNsCueBidTry,_tmpEwCueBidTry,_tmpNextBidNsCueBidTry,_tmpNextBidEwCueBidTry,_tmpAllowCueBids,_tmpDoubledStateRequested,_tmpScreenChangeCounter,_tmpAutoAuctionInProgress);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The list is fully built before the cursor is closed, and it holds only AuctionState
            // objects, so the returned ArrayList does not depend on the cursor afterwards.
            _cursor.close();
            _statement.f();
        }
    }
}

/*
 * Runs a stored SQL statement against the database held by an AuctionStateDaoImpl and turns the
 * first row of the result into an AuctionState, or null when no row comes back. call is the
 * Callable entry point and sends every kind value to loadAuction, while finalize releases the
 * statement, so one statement is shared by every call until the loader is collected. loadAuction
 * resolves each column position first, then reads a single row, turning integer flag columns into
 * booleans by testing for nonzero. The cursor is closed before the result is returned, whether a
 * row was found or not.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.AuctionState;
import sql.SqlStatement;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call is declared to return Object and callers must cast the
 * result to AuctionState themselves, allowing for a null result.
 */
public final class AuctionLoader implements Callable {
    /**
     * Read by both call and finalize, but zero and every other value lead to the same action in
     * each, so the value does not change what this loader does.
     */
    public final int kind;
    /**
     * Supplies the handle read as database.__db when the cursor is opened; a null database throws
     * a NullPointerException at that point in loadAuction.
     */
    public final AuctionStateDaoImpl database;
    /**
     * Reused unchanged by every call and released only in finalize, so one loader runs the same
     * statement each time it is called.
     */
    public final SqlStatement query;

    /**
     * Stores the three references as given, with no checks, so bad arguments show up only later,
     * when loadAuction or finalize uses them.
     */
    public AuctionLoader(AuctionStateDaoImpl database, SqlStatement query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        // kind is final, so reading it into a local cannot change which branch runs between the
        // test and the switch.
        int kind = this.kind;
        // For 0 the else branch runs, and for any other value the switch has only a default case,
        // so both paths return loadAuction's result.
        if (kind != 0) {
            switch (kind) {
                default:
                    return this.loadAuction();
            }
        } else {
            return this.loadAuction();
        }
    }

    // Releases the query once this loader is collected.
    @Override
    public final void finalize() {
        // Both the zero branch and the default case call release, so the query is released once
        // per finalize call whatever kind holds.
        int kind = this.kind;
        if (kind != 0) {
            switch (kind) {
                default:
                    // An exception thrown here, such as one from a null query, is ignored by the
                    // garbage collector, as with any exception escaping finalize.
                    this.query.release();
                    return;
            }
        } else {
            this.query.release();
            return;
        }
    }

    /**
     * Returns a new AuctionState built from the first row, or null when the result has no rows;
     * any rows after the first are never read.
     */
    public final AuctionState loadAuction() {
        AuctionState _result;
        AuctionStateDaoImpl __db = this.database;
        SqlStatement _statement = this.query;
        // Obtained before the try, so if opening the cursor throws there is nothing to close and
        // the finally block is never entered.
        Cursor _cursor = com.google.android.gms.internal.play_billing.h0.F0(__db.__db, _statement);
        // Everything that reads the cursor sits inside this try, so the finally block closes the
        // cursor even when a read or the AuctionState constructor throws.
        try {
            // All column positions are fetched once per call, before moveToFirst; each getInt or
            // getString below must use the index fetched for the column it means to read.
            int _cursorIndexOfAsid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "asid");
            int _cursorIndexOfAuctionId = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auction_id");
            int _cursorIndexOfVersion = com.google.android.gms.internal.play_billing.h0.R(_cursor, "version");
            int _cursorIndexOfDealNumber = com.google.android.gms.internal.play_billing.h0.R(_cursor, "deal_number");
            int _cursorIndexOfAuctionNumber = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auction_number");
            int _cursorIndexOfDeclarer = com.google.android.gms.internal.play_billing.h0.R(_cursor, "declarer");
            int _cursorIndexOfContractCode = com.google.android.gms.internal.play_billing.h0.R(_cursor, "contract_code");
            int _cursorIndexOfDoubledState = com.google.android.gms.internal.play_billing.h0.R(_cursor, "doubled_state");
            int _cursorIndexOfAuctionStatus = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auction_status");
            int _cursorIndexOfAuctionLevel = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auction_level");
            int _cursorIndexOfPassCount = com.google.android.gms.internal.play_billing.h0.R(_cursor, "pass_count");
            int _cursorIndexOfLastBid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "last_bid");
            int _cursorIndexOfBidMessage = com.google.android.gms.internal.play_billing.h0.R(_cursor, "bid_message");
            int _cursorIndexOfRoundNumber = com.google.android.gms.internal.play_billing.h0.R(_cursor, "round_number");
            int _cursorIndexOfRoundBidNumber = com.google.android.gms.internal.play_billing.h0.R(_cursor, "round_bid_number");
            int _cursorIndexOfNextPlayer = com.google.android.gms.internal.play_billing.h0.R(_cursor, "next_player");
            int _cursorIndexOfUserToBid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "user_to_bid");
            int _cursorIndexOfContractApproach = com.google.android.gms.internal.play_billing.h0.R(_cursor, "contract_approach");
            int _cursorIndexOfNsBiddingSystemOption = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_bidding_system_option");
            int _cursorIndexOfEwBiddingSystemOption = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_bidding_system_option");
            int _cursorIndexOfNsConvention = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_convention");
            int _cursorIndexOfEwConvention = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_convention");
            int _cursorIndexOfNsNextPlayerShould = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_next_player_should");
            int _cursorIndexOfEwNextPlayerShould = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_next_player_should");
            int _cursorIndexOfNsSuitAgreed = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_suit_agreed");
            int _cursorIndexOfEwSuitAgreed = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_suit_agreed");
            int _cursorIndexOfNsSuitAgreedByImplication = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_suit_agreed_by_implication");
            int _cursorIndexOfEwSuitAgreedByImplication = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_suit_agreed_by_implication");
            int _cursorIndexOfNSuitsBid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "n_suits_bid");
            int _cursorIndexOfSSuitsBid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "s_suits_bid");
            int _cursorIndexOfESuitsBid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "e_suits_bid");
            int _cursorIndexOfWSuitsBid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "w_suits_bid");
            int _cursorIndexOfNSuitsPassed = com.google.android.gms.internal.play_billing.h0.R(_cursor, "n_suits_passed");
            int _cursorIndexOfSSuitsPassed = com.google.android.gms.internal.play_billing.h0.R(_cursor, "s_suits_passed");
            int _cursorIndexOfESuitsPassed = com.google.android.gms.internal.play_billing.h0.R(_cursor, "e_suits_passed");
            int _cursorIndexOfWSuitsPassed = com.google.android.gms.internal.play_billing.h0.R(_cursor, "w_suits_passed");
            int _cursorIndexOfSelectedBid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "selected_bid");
            int _cursorIndexOfImported = com.google.android.gms.internal.play_billing.h0.R(_cursor, "imported");
            int _cursorIndexOfNsSlamTry = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_slam_try");
            int _cursorIndexOfEwSlamTry = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_slam_try");
            int _cursorIndexOfNInitiating = com.google.android.gms.internal.play_billing.h0.R(_cursor, "n_initiating");
            int _cursorIndexOfEInitiating = com.google.android.gms.internal.play_billing.h0.R(_cursor, "e_initiating");
            int _cursorIndexOfNsNtTry = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_nt_try");
            int _cursorIndexOfEwNtTry = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_nt_try");
            int _cursorIndexOfNsTeamId = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_team_id");
            int _cursorIndexOfEwTeamId = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_team_id");
            int _cursorIndexOfNsPairId = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_pair_id");
            int _cursorIndexOfEwPairId = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_pair_id");
            int _cursorIndexOfNsCueBidTry = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_cue_bid_try");
            int _cursorIndexOfEwCueBidTry = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_cue_bid_try");
            int _cursorIndexOfNextBidNsCueBidTry = com.google.android.gms.internal.play_billing.h0.R(_cursor, "next_bid_ns_cue_bid_try");
            int _cursorIndexOfNextBidEwCueBidTry = com.google.android.gms.internal.play_billing.h0.R(_cursor, "next_bid_ew_cue_bid_try");
            int _cursorIndexOfAllowCueBids = com.google.android.gms.internal.play_billing.h0.R(_cursor, "allow_cue_bids");
            int _cursorIndexOfDoubledStateRequested = com.google.android.gms.internal.play_billing.h0.R(_cursor, "doubled_state_requested");
            int _cursorIndexOfScreenChangeCounter = com.google.android.gms.internal.play_billing.h0.R(_cursor, "screen_change_counter");
            int _cursorIndexOfAutoAuctionInProgress = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auto_auction_in_progress");
            // moveToFirst returns false for an empty result, which leads to the null branch; when
            // it succeeds only this first row is read.
            if (_cursor.moveToFirst()) {
                // Integer columns such as ids, counts and round numbers are read straight into
                // ints with no range checks.
                int _tmpAsid = _cursor.getInt(_cursorIndexOfAsid);
                int _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                int _tmpVersionAs = _cursor.getInt(_cursorIndexOfVersion);
                int _tmpDealNumber = _cursor.getInt(_cursorIndexOfDealNumber);
                int _tmpAuctionNumber = _cursor.getInt(_cursorIndexOfAuctionNumber);
                // Text columns go into AuctionState as read; no parsing of declarer, contract, bid
                // or player strings happens here.
                String _tmpDeclarer = _cursor.getString(_cursorIndexOfDeclarer);
                String _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
                String _tmpDoubledState = _cursor.getString(_cursorIndexOfDoubledState);
                String _tmpAuctionStatus = _cursor.getString(_cursorIndexOfAuctionStatus);
                String _tmpAuctionLevel = _cursor.getString(_cursorIndexOfAuctionLevel);
                int _tmpPassCount = _cursor.getInt(_cursorIndexOfPassCount);
                String _tmpLastBid = _cursor.getString(_cursorIndexOfLastBid);
                String _tmpBidMessage = _cursor.getString(_cursorIndexOfBidMessage);
                int _tmpRoundNumber = _cursor.getInt(_cursorIndexOfRoundNumber);
                int _tmpRoundBidNumber = _cursor.getInt(_cursorIndexOfRoundBidNumber);
                String _tmpNextPlayer = _cursor.getString(_cursorIndexOfNextPlayer);
                boolean _tmpUserToBid;
                // Flags are stored as integers and any nonzero value maps to true, so 1 and -1
                // both give true and only 0 gives false.
                _tmpUserToBid = _cursor.getInt(_cursorIndexOfUserToBid) != 0;
                boolean _tmpContractApproach;
                // Same nonzero test as the flag above.
                _tmpContractApproach = _cursor.getInt(_cursorIndexOfContractApproach) != 0;
                int _tmpNsBiddingSystemOption = _cursor.getInt(_cursorIndexOfNsBiddingSystemOption);
                int _tmpEwBiddingSystemOption = _cursor.getInt(_cursorIndexOfEwBiddingSystemOption);
                String _tmpNsConvention = _cursor.getString(_cursorIndexOfNsConvention);
                String _tmpEwConvention = _cursor.getString(_cursorIndexOfEwConvention);
                String _tmpNsNextPlayerShould = _cursor.getString(_cursorIndexOfNsNextPlayerShould);
                String _tmpEwNextPlayerShould = _cursor.getString(_cursorIndexOfEwNextPlayerShould);
                String _tmpNsSuitAgreed = _cursor.getString(_cursorIndexOfNsSuitAgreed);
                String _tmpEwSuitAgreed = _cursor.getString(_cursorIndexOfEwSuitAgreed);
                String _tmpNsSuitAgreedByImplication = _cursor.getString(_cursorIndexOfNsSuitAgreedByImplication);
                String _tmpEwSuitAgreedByImplication = _cursor.getString(_cursorIndexOfEwSuitAgreedByImplication);
                String _tmpNSuitsBid = _cursor.getString(_cursorIndexOfNSuitsBid);
                String _tmpSSuitsBid = _cursor.getString(_cursorIndexOfSSuitsBid);
                String _tmpESuitsBid = _cursor.getString(_cursorIndexOfESuitsBid);
                String _tmpWSuitsBid = _cursor.getString(_cursorIndexOfWSuitsBid);
                String _tmpNSuitsPassed = _cursor.getString(_cursorIndexOfNSuitsPassed);
                String _tmpSSuitsPassed = _cursor.getString(_cursorIndexOfSSuitsPassed);
                String _tmpESuitsPassed = _cursor.getString(_cursorIndexOfESuitsPassed);
                String _tmpWSuitsPassed = _cursor.getString(_cursorIndexOfWSuitsPassed);
                // selected_bid is read as an integer while last_bid above is read as text, so the
                // two columns hold values of different types.
                int _tmpSelectedBid = _cursor.getInt(_cursorIndexOfSelectedBid);
                boolean _tmpImported;
                // Nonzero means true here as well, as for every boolean column in this method.
                _tmpImported = _cursor.getInt(_cursorIndexOfImported) != 0;
                String _tmpNsSlamTry = _cursor.getString(_cursorIndexOfNsSlamTry);
                String _tmpEwSlamTry = _cursor.getString(_cursorIndexOfEwSlamTry);
                boolean _tmpNInitiating;
                // The n_initiating and e_initiating flags each get their own nonzero test, unlike
                // the text columns that come in ns and ew pairs.
                _tmpNInitiating = _cursor.getInt(_cursorIndexOfNInitiating) != 0;
                boolean _tmpEInitiating;
                _tmpEInitiating = _cursor.getInt(_cursorIndexOfEInitiating) != 0;
                String _tmpNsNtTry = _cursor.getString(_cursorIndexOfNsNtTry);
                String _tmpEwNtTry = _cursor.getString(_cursorIndexOfEwNtTry);
                int _tmpNsTeamId = _cursor.getInt(_cursorIndexOfNsTeamId);
                int _tmpEwTeamId = _cursor.getInt(_cursorIndexOfEwTeamId);
                int _tmpNsPairId = _cursor.getInt(_cursorIndexOfNsPairId);
                int _tmpEwPairId = _cursor.getInt(_cursorIndexOfEwPairId);
                String _tmpNsCueBidTry = _cursor.getString(_cursorIndexOfNsCueBidTry);
                String _tmpEwCueBidTry = _cursor.getString(_cursorIndexOfEwCueBidTry);
                String _tmpNextBidNsCueBidTry = _cursor.getString(_cursorIndexOfNextBidNsCueBidTry);
                String _tmpNextBidEwCueBidTry = _cursor.getString(_cursorIndexOfNextBidEwCueBidTry);
                boolean _tmpAllowCueBids;
                // allow_cue_bids follows the same integer-to-boolean rule.
                _tmpAllowCueBids = _cursor.getInt(_cursorIndexOfAllowCueBids) != 0;
                String _tmpDoubledStateRequested = _cursor.getString(_cursorIndexOfDoubledStateRequested);
                // Read as a plain int; this loader does not change or compare the counter.
                int _tmpScreenChangeCounter = _cursor.getInt(_cursorIndexOfScreenChangeCounter);
                boolean _tmpAutoAuctionInProgress;
                // Last column read, matching the last constructor argument below.
                _tmpAutoAuctionInProgress = _cursor.getInt(_cursorIndexOfAutoAuctionInProgress) != 0;
                // The argument order must match the AuctionState constructor parameter by
                // parameter; many neighbours share a type, such as the ns and ew string and int
                // pairs, so swapping two of them would still compile but store values in the wrong
                // fields.
                _result = new AuctionState(_tmpAsid, _tmpAuctionId, _tmpVersionAs, _tmpDealNumber, _tmpAuctionNumber, _tmpDeclarer, _tmpContractCode, _tmpDoubledState, _tmpAuctionStatus, _tmpAuctionLevel, _tmpPassCount, _tmpLastBid, _tmpBidMessage, _tmpRoundNumber, _tmpRoundBidNumber, _tmpNextPlayer, _tmpUserToBid, _tmpContractApproach, _tmpNsBiddingSystemOption, _tmpEwBiddingSystemOption, _tmpNsConvention, _tmpEwConvention, _tmpNsNextPlayerShould, _tmpEwNextPlayerShould, _tmpNsSuitAgreed, _tmpEwSuitAgreed, _tmpNsSuitAgreedByImplication, _tmpEwSuitAgreedByImplication, _tmpNSuitsBid, _tmpSSuitsBid, _tmpESuitsBid, _tmpWSuitsBid, _tmpNSuitsPassed, _tmpSSuitsPassed, _tmpESuitsPassed, _tmpWSuitsPassed, _tmpSelectedBid, _tmpImported, _tmpNsSlamTry, _tmpEwSlamTry, _tmpNInitiating, _tmpEInitiating, _tmpNsNtTry, _tmpEwNtTry, _tmpNsTeamId, _tmpEwTeamId, _tmpNsPairId, _tmpEwPairId, _tmpNsCueBidTry, _tmpEwCueBidTry, _tmpNextBidNsCueBidTry, _tmpNextBidEwCueBidTry, _tmpAllowCueBids, _tmpDoubledStateRequested, _tmpScreenChangeCounter, _tmpAutoAuctionInProgress);
            } else {
                // A missing row is reported as null rather than an exception, so call passes null
                // on to its caller.
                _result = null;
            }
        } finally {
            // Runs on the found path, on the empty path and while an exception is propagating;
            // only the cursor is closed, while the statement stays open for later calls.
            _cursor.close();
        }
        // Returned after the cursor is closed, which is fine because the AuctionState holds only
        // ints, booleans and Strings already read out of it.
        return _result;
    }
}

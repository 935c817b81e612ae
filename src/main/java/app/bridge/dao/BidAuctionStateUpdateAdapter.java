/*
 * Builds and fills an UPDATE statement that rewrites every column of one bid_auction_state row
 * from a BidAuctionState. The row is found by auction_state_id, auction_id, bid_number and
 * version, and their values come from the same object that supplies the new column values. mode
 * picks the conflict clause in createQuery. bind casts the entity and passes it to
 * bindBidAuctionStateUpdate, which fills 57 SET placeholders and then 4 WHERE placeholders, 61 in
 * all. The SET list, the WHERE list and the bind indexes must be kept in step.
 */
package app.bridge.dao;

import app.auction.BidAuctionState;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.EntityAdapter;
import v4.SqliteStatement;

/**
 * Its only own field is mode, fixed at construction, so one instance always produces the same SQL
 * text and takes the same binding branch.
 */
public final class BidAuctionStateUpdateAdapter extends EntityAdapter {
    // 0 aborts on conflict, any other value replaces the existing row
    public final int mode;

    /**
     * Hands the database and the constant 0 to EntityAdapter, where both insert adapters pass 1.
     * Any int is accepted for mode: 0 selects the abort branches, and every other value, including
     * negatives, takes the default ones.
     */
    public BidAuctionStateUpdateAdapter(BridgeDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    /**
     * Returns one of two SQL strings that differ only in OR ABORT versus OR REPLACE. Each has 61
     * question marks: the first 57 fill the SET list in column order and the last 4 fill the WHERE
     * clause. For example, placeholder 58 is compared with auction_state_id in the WHERE clause
     * and is not assigned to it.
     */
    @Override  // s4.EntityAdapter
    public final String createQuery() {
        switch(this.mode) {
            case 0: {
                // Under OR ABORT, if the rewritten row would break a uniqueness constraint, SQLite
                // aborts the statement with a constraint error and backs out what it changed.
                return "UPDATE OR ABORT `bid_auction_state` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`version` = ?,`deal_number` = ?,`auction_number` = ?,`declarer` = ?,`contract_code` = ?,`doubled_state` = ?,`auction_status` = ?,`auction_level` = ?,`pass_count` = ?,`last_bid` = ?,`bid_message` = ?,`round_number` = ?,`round_bid_number` = ?,`next_player` = ?,`user_to_bid` = ?,`contract_approach` = ?,`ns_bidding_system` = ?,`ew_bidding_system` = ?,`ns_convention` = ?,`ew_convention` = ?,`ns_next_player_should` = ?,`ew_next_player_should` = ?,`ns_suit_agreed` = ?,`ew_suit_agreed` = ?,`ns_suit_agreed_by_implication` = ?,`ew_suit_agreed_by_implication` = ?,`n_suits_bid` = ?,`s_suits_bid` = ?,`e_suits_bid` = ?,`w_suits_bid` = ?,`n_suits_passed` = ?,`s_suits_passed` = ?,`e_suits_passed` = ?,`w_suits_passed` = ?,`selected_bid` = ?,`imported` = ?,`ns_slam_try` = ?,`ew_slam_try` = ?,`n_initiating` = ?,`e_initiating` = ?,`ns_nt_try` = ?,`ew_nt_try` = ?,`ns_team_id` = ?,`ew_team_id` = ?,`ns_pair_id` = ?,`ew_pair_id` = ?,`ns_cue_bid_try` = ?,`ew_cue_bid_try` = ?,`next_bid_ns_cue_bid_try` = ?,`next_bid_ew_cue_bid_try` = ?,`allow_cue_bids` = ?,`doubled_state_requested` = ?,`screen_change_counter` = ?,`auto_auction_in_progress` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `version` = ?";
            }
            default: {
                // Under OR REPLACE, SQLite deletes other rows that would clash on a uniqueness
                // constraint and lets the update go through. If no row matches the four WHERE
                // columns, nothing is written in either mode, because neither clause turns an
                // update into an insert.
                return "UPDATE OR REPLACE `bid_auction_state` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`version` = ?,`deal_number` = ?,`auction_number` = ?,`declarer` = ?,`contract_code` = ?,`doubled_state` = ?,`auction_status` = ?,`auction_level` = ?,`pass_count` = ?,`last_bid` = ?,`bid_message` = ?,`round_number` = ?,`round_bid_number` = ?,`next_player` = ?,`user_to_bid` = ?,`contract_approach` = ?,`ns_bidding_system` = ?,`ew_bidding_system` = ?,`ns_convention` = ?,`ew_convention` = ?,`ns_next_player_should` = ?,`ew_next_player_should` = ?,`ns_suit_agreed` = ?,`ew_suit_agreed` = ?,`ns_suit_agreed_by_implication` = ?,`ew_suit_agreed_by_implication` = ?,`n_suits_bid` = ?,`s_suits_bid` = ?,`e_suits_bid` = ?,`w_suits_bid` = ?,`n_suits_passed` = ?,`s_suits_passed` = ?,`e_suits_passed` = ?,`w_suits_passed` = ?,`selected_bid` = ?,`imported` = ?,`ns_slam_try` = ?,`ew_slam_try` = ?,`n_initiating` = ?,`e_initiating` = ?,`ns_nt_try` = ?,`ew_nt_try` = ?,`ns_team_id` = ?,`ew_team_id` = ?,`ns_pair_id` = ?,`ew_pair_id` = ?,`ns_cue_bid_try` = ?,`ew_cue_bid_try` = ?,`next_bid_ns_cue_bid_try` = ?,`next_bid_ew_cue_bid_try` = ?,`allow_cue_bids` = ?,`doubled_state_requested` = ?,`screen_change_counter` = ?,`auto_auction_in_progress` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `version` = ?";
            }
        }
    }

    /**
     * Casts the untyped entity to BidAuctionState first, so any other object type fails with
     * ClassCastException before binding starts. Both branches make the same call.
     */
    @Override  // s4.EntityAdapter
    public final void bind(SqliteStatement statement, Object entity) {
        switch(this.mode) {
            case 0: {
                this.bindBidAuctionStateUpdate(statement, ((BidAuctionState)entity));
                return;
            }
            default: {
                this.bindBidAuctionStateUpdate(statement, ((BidAuctionState)entity));
            }
        }
    }

    /**
     * Binds 61 values. The SET key values and the WHERE key values come from the same four fields,
     * so the matched row's key columns are rewritten with the values they already hold. For a
     * state with auctionStateId 7, auctionId 3, bidNumber 2 and version 1, only the row holding 7,
     * 3, 2, 1 is touched, and those four columns stay 7, 3, 2, 1.
     */
    public final void bindBidAuctionStateUpdate(SqliteStatement statement, BidAuctionState state) {
        switch(this.mode) {
            case 0: {
                // Indexes 1 to 57 follow the same order and types as bindBidAuctionState in the
                // insert adapter. A column added to the table needs a new index in both adapters,
                // and here it moves the WHERE indexes up from 58 to 61 by one each.
                statement.bindLong(state.auctionStateId, 1);
                statement.bindLong(state.auctionId, 2);
                statement.bindLong(state.bidNumber, 3);
                statement.bindLong(state.version, 4);
                statement.bindLong(state.dealNumber, 5);
                statement.bindLong(state.auctionNumber, 6);
                statement.bindString(state.declarer, 7);
                statement.bindString(state.contractCode, 8);
                statement.bindString(state.doubledState, 9);
                statement.bindString(state.auctionStatus, 10);
                statement.bindString(state.auctionLevel, 11);
                statement.bindLong(state.passCount, 12);
                statement.bindString(state.lastBid, 13);
                statement.bindString(state.bidMessage, 14);
                statement.bindLong(state.roundNumber, 15);
                statement.bindLong(state.roundBidNumber, 16);
                statement.bindString(state.nextPlayer, 17);
                // Booleans bind as 1 for true and 0 for false. The same mapping applies to every
                // boolean field in this list, from userToBid to autoAuctionInProgress.
                statement.bindLong(((long)(state.userToBid ? 1 : 0)), 18);
                statement.bindLong(((long)(state.contractApproach ? 1 : 0)), 19);
                statement.bindLong(state.nsBiddingSystem, 20);
                statement.bindLong(state.ewBiddingSystem, 21);
                statement.bindString(state.nsConvention, 22);
                statement.bindString(state.ewConvention, 23);
                statement.bindString(state.nsNextPlayerShould, 24);
                statement.bindString(state.ewNextPlayerShould, 25);
                statement.bindString(state.nsSuitAgreed, 26);
                statement.bindString(state.ewSuitAgreed, 27);
                statement.bindString(state.nsSuitAgreedByImplication, 28);
                statement.bindString(state.ewSuitAgreedByImplication, 29);
                statement.bindString(state.nSuitsBid, 30);
                statement.bindString(state.sSuitsBid, 31);
                statement.bindString(state.eSuitsBid, 32);
                statement.bindString(state.wSuitsBid, 33);
                statement.bindString(state.nSuitsPassed, 34);
                statement.bindString(state.sSuitsPassed, 35);
                statement.bindString(state.eSuitsPassed, 36);
                statement.bindString(state.wSuitsPassed, 37);
                statement.bindLong(state.selectedBid, 38);
                statement.bindLong(((long)(state.imported ? 1 : 0)), 39);
                statement.bindString(state.nsSlamTry, 40);
                statement.bindString(state.ewSlamTry, 41);
                statement.bindLong(((long)(state.nInitiating ? 1 : 0)), 42);
                statement.bindLong(((long)(state.eInitiating ? 1 : 0)), 43);
                statement.bindString(state.nsNtTry, 44);
                statement.bindString(state.ewNtTry, 45);
                statement.bindLong(state.nsTeamId, 46);
                statement.bindLong(state.ewTeamId, 47);
                statement.bindLong(state.nsPairId, 48);
                statement.bindLong(state.ewPairId, 49);
                statement.bindString(state.nsCueBidTry, 50);
                statement.bindString(state.ewCueBidTry, 51);
                statement.bindString(state.nextBidNsCueBidTry, 52);
                statement.bindString(state.nextBidEwCueBidTry, 53);
                statement.bindLong(((long)(state.allowCueBids ? 1 : 0)), 54);
                // Index 55 takes the field doubleStateRequested and assigns it to the
                // doubled_state_requested column.
                statement.bindString(state.doubleStateRequested, 55);
                statement.bindLong(state.screenChangeCounter, 56);
                statement.bindLong(((long)(state.autoAuctionInProgress ? 1 : 0)), 57);
                // key columns for the WHERE clause
                statement.bindLong(state.auctionStateId, 58);
                // Indexes 59 to 61 complete the WHERE clause in the order auction_id, bid_number,
                // version. Swapping two of these lines would compare each column with another
                // field's value and would usually match no row.
                statement.bindLong(state.auctionId, 59);
                statement.bindLong(state.bidNumber, 60);
                // Because version is matched as well as written, a state whose version differs
                // from the stored row's version matches nothing and updates nothing. A new version
                // therefore cannot be written through this adapter.
                statement.bindLong(state.version, 61);
                return;
            }
            default: {
                // Repeats the case 0 bindings line for line, including the four WHERE keys. Edits
                // to one branch must be copied to the other to keep both modes writing the same
                // values.
                statement.bindLong(state.auctionStateId, 1);
                statement.bindLong(state.auctionId, 2);
                statement.bindLong(state.bidNumber, 3);
                statement.bindLong(state.version, 4);
                statement.bindLong(state.dealNumber, 5);
                statement.bindLong(state.auctionNumber, 6);
                statement.bindString(state.declarer, 7);
                statement.bindString(state.contractCode, 8);
                statement.bindString(state.doubledState, 9);
                statement.bindString(state.auctionStatus, 10);
                statement.bindString(state.auctionLevel, 11);
                statement.bindLong(state.passCount, 12);
                statement.bindString(state.lastBid, 13);
                statement.bindString(state.bidMessage, 14);
                statement.bindLong(state.roundNumber, 15);
                statement.bindLong(state.roundBidNumber, 16);
                statement.bindString(state.nextPlayer, 17);
                statement.bindLong(((long)(state.userToBid ? 1 : 0)), 18);
                statement.bindLong(((long)(state.contractApproach ? 1 : 0)), 19);
                statement.bindLong(state.nsBiddingSystem, 20);
                statement.bindLong(state.ewBiddingSystem, 21);
                statement.bindString(state.nsConvention, 22);
                statement.bindString(state.ewConvention, 23);
                statement.bindString(state.nsNextPlayerShould, 24);
                statement.bindString(state.ewNextPlayerShould, 25);
                statement.bindString(state.nsSuitAgreed, 26);
                statement.bindString(state.ewSuitAgreed, 27);
                statement.bindString(state.nsSuitAgreedByImplication, 28);
                statement.bindString(state.ewSuitAgreedByImplication, 29);
                statement.bindString(state.nSuitsBid, 30);
                statement.bindString(state.sSuitsBid, 31);
                statement.bindString(state.eSuitsBid, 32);
                statement.bindString(state.wSuitsBid, 33);
                statement.bindString(state.nSuitsPassed, 34);
                statement.bindString(state.sSuitsPassed, 35);
                statement.bindString(state.eSuitsPassed, 36);
                statement.bindString(state.wSuitsPassed, 37);
                statement.bindLong(state.selectedBid, 38);
                statement.bindLong(((long)(state.imported ? 1 : 0)), 39);
                statement.bindString(state.nsSlamTry, 40);
                statement.bindString(state.ewSlamTry, 41);
                statement.bindLong(((long)(state.nInitiating ? 1 : 0)), 42);
                statement.bindLong(((long)(state.eInitiating ? 1 : 0)), 43);
                statement.bindString(state.nsNtTry, 44);
                statement.bindString(state.ewNtTry, 45);
                statement.bindLong(state.nsTeamId, 46);
                statement.bindLong(state.ewTeamId, 47);
                statement.bindLong(state.nsPairId, 48);
                statement.bindLong(state.ewPairId, 49);
                statement.bindString(state.nsCueBidTry, 50);
                statement.bindString(state.ewCueBidTry, 51);
                statement.bindString(state.nextBidNsCueBidTry, 52);
                statement.bindString(state.nextBidEwCueBidTry, 53);
                statement.bindLong(((long)(state.allowCueBids ? 1 : 0)), 54);
                statement.bindString(state.doubleStateRequested, 55);
                statement.bindLong(state.screenChangeCounter, 56);
                statement.bindLong(((long)(state.autoAuctionInProgress ? 1 : 0)), 57);
                // key columns for the WHERE clause
                statement.bindLong(state.auctionStateId, 58);
                statement.bindLong(state.auctionId, 59);
                statement.bindLong(state.bidNumber, 60);
                // Binding ends at index 61, which is also the number of question marks in the
                // default SQL string.
                statement.bindLong(state.version, 61);
            }
        }
    }
}

/*
 * Builds and fills the SQL statement that writes one BidAuctionState as a row of the
 * bid_auction_state table. The mode chosen at construction picks the conflict clause in
 * createQuery. bind casts the generic entity and hands it to bindBidAuctionState, which fills the
 * 57 placeholders from the state's fields in column order. The column list in the SQL text and the
 * index passed with each bind call form one contract. Adding, removing or reordering a column
 * means editing both SQL strings and both bind branches together, or values land in the wrong
 * columns.
 */
package app.bridge.dao;

import app.auction.BidAuctionState;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.EntityAdapter;
import v4.SqliteStatement;

/**
 * Its only own field is mode, fixed at construction, so the SQL text and the binding branch chosen
 * for an instance do not change over its life.
 */
public final class BidAuctionStateInsertAdapter extends EntityAdapter {
    // 0 aborts on conflict, any other value replaces the existing row
    public final int mode;

    /**
     * Any int is accepted for mode: 0 selects the abort branches and every other value, negative
     * ones included, falls to the default branches, so mode 1 and mode -3 behave the same. The
     * database and the constant 1 are handed to EntityAdapter unchanged.
     */
    public BidAuctionStateInsertAdapter(BridgeDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    /**
     * Returns one of two fixed SQL strings that differ only in the conflict clause after INSERT.
     * In both, the 57 backtick-quoted columns and 57 question marks line up one to one, so
     * placeholder n receives the nth column of the list.
     */
    @Override  // s4.EntityAdapter
    public final String createQuery() {
        switch(this.mode) {
            case 0: {
                // With OR ABORT, a row that breaks a uniqueness constraint makes SQLite abort this
                // statement with a constraint error and back out its changes, leaving the existing
                // row as it was.
                return "INSERT OR ABORT INTO `bid_auction_state` (`auction_state_id`,`auction_id`,`bid_number`,`version`,`deal_number`,`auction_number`,`declarer`,`contract_code`,`doubled_state`,`auction_status`,`auction_level`,`pass_count`,`last_bid`,`bid_message`,`round_number`,`round_bid_number`,`next_player`,`user_to_bid`,`contract_approach`,`ns_bidding_system`,`ew_bidding_system`,`ns_convention`,`ew_convention`,`ns_next_player_should`,`ew_next_player_should`,`ns_suit_agreed`,`ew_suit_agreed`,`ns_suit_agreed_by_implication`,`ew_suit_agreed_by_implication`,`n_suits_bid`,`s_suits_bid`,`e_suits_bid`,`w_suits_bid`,`n_suits_passed`,`s_suits_passed`,`e_suits_passed`,`w_suits_passed`,`selected_bid`,`imported`,`ns_slam_try`,`ew_slam_try`,`n_initiating`,`e_initiating`,`ns_nt_try`,`ew_nt_try`,`ns_team_id`,`ew_team_id`,`ns_pair_id`,`ew_pair_id`,`ns_cue_bid_try`,`ew_cue_bid_try`,`next_bid_ns_cue_bid_try`,`next_bid_ew_cue_bid_try`,`allow_cue_bids`,`doubled_state_requested`,`screen_change_counter`,`auto_auction_in_progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            default: {
                // With OR REPLACE, SQLite first deletes any existing row that clashes on a
                // uniqueness constraint and then inserts this one, so writing a clashing state
                // twice leaves only the second write's values.
                return "INSERT OR REPLACE INTO `bid_auction_state` (`auction_state_id`,`auction_id`,`bid_number`,`version`,`deal_number`,`auction_number`,`declarer`,`contract_code`,`doubled_state`,`auction_status`,`auction_level`,`pass_count`,`last_bid`,`bid_message`,`round_number`,`round_bid_number`,`next_player`,`user_to_bid`,`contract_approach`,`ns_bidding_system`,`ew_bidding_system`,`ns_convention`,`ew_convention`,`ns_next_player_should`,`ew_next_player_should`,`ns_suit_agreed`,`ew_suit_agreed`,`ns_suit_agreed_by_implication`,`ew_suit_agreed_by_implication`,`n_suits_bid`,`s_suits_bid`,`e_suits_bid`,`w_suits_bid`,`n_suits_passed`,`s_suits_passed`,`e_suits_passed`,`w_suits_passed`,`selected_bid`,`imported`,`ns_slam_try`,`ew_slam_try`,`n_initiating`,`e_initiating`,`ns_nt_try`,`ew_nt_try`,`ns_team_id`,`ew_team_id`,`ns_pair_id`,`ew_pair_id`,`ns_cue_bid_try`,`ew_cue_bid_try`,`next_bid_ns_cue_bid_try`,`next_bid_ew_cue_bid_try`,`allow_cue_bids`,`doubled_state_requested`,`screen_change_counter`,`auto_auction_in_progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    /**
     * Casts the untyped entity to BidAuctionState before any binding, so passing another object
     * type fails with ClassCastException and no placeholder is set. Both branches make the same
     * call; the mode only matters inside bindBidAuctionState.
     */
    @Override  // s4.EntityAdapter
    public final void bind(SqliteStatement statement, Object entity) {
        switch(this.mode) {
            case 0: {
                this.bindBidAuctionState(statement, ((BidAuctionState)entity));
                return;
            }
            default: {
                this.bindBidAuctionState(statement, ((BidAuctionState)entity));
            }
        }
    }

    /**
     * Binds placeholders 1 through 57 in the same order as the column list in createQuery, with
     * the value first and the one-based index second in each call. Numeric fields go through
     * bindLong and text fields through bindString. The two mode branches bind the same values,
     * because only the SQL text differs between modes.
     */
    public final void bindBidAuctionState(SqliteStatement statement, BidAuctionState state) {
        switch(this.mode) {
            case 0: {
                // Indexes 1 to 4 carry auctionStateId, auctionId, bidNumber and version, the same
                // four columns that BidAuctionStateUpdateAdapter matches rows on in its WHERE
                // clause.
                statement.bindLong(state.auctionStateId, 1);
                statement.bindLong(state.auctionId, 2);
                statement.bindLong(state.bidNumber, 3);
                statement.bindLong(state.version, 4);
                statement.bindLong(state.dealNumber, 5);
                statement.bindLong(state.auctionNumber, 6);
                // String fields such as declarer are passed to bindString as they are, with no
                // conversion or trimming in this class.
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
                // Booleans are stored as integers: userToBid true binds 1 and false binds 0. The
                // same 1/0 mapping is used for contractApproach, imported, nInitiating,
                // eInitiating, allowCueBids and autoAuctionInProgress.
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
                // selectedBid is bound as a number, while lastBid at index 13 is bound as text, so
                // the two bid columns receive different kinds of value.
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
                // Index 55 takes the field doubleStateRequested and writes it into
                // doubled_state_requested, the 55th column in the list.
                statement.bindString(state.doubleStateRequested, 55);
                statement.bindLong(state.screenChangeCounter, 56);
                // This last bind, index 57, must match the 57th question mark and the last column,
                // auto_auction_in_progress. A new column needs a new index here as well as in both
                // SQL strings.
                statement.bindLong(((long)(state.autoAuctionInProgress ? 1 : 0)), 57);
                return;
            }
            default: {
                // Repeats the case 0 bindings line for line. A change to one branch has to be
                // copied to the other, or the two modes will write different values for the same
                // state.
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
            }
        }
    }
}

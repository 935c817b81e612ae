/*
 * Supplies the SQL that updates one trick_play_state row and fills its 44 placeholders from a
 * TrickPlayState. e() returns the statement text, and h() takes the row as a plain Object, casts
 * it and forwards it to bindValues. Positions 1 to 39 follow the SET column list and 40 to 44
 * repeat the five key fields, so the key columns are written back unchanged. The variant chosen at
 * construction only switches the conflict keyword; booleans are stored as 1 or 0, and
 * openingLeadInt is the only value with its own null branch.
 */
package app.bridge.dao;

import app.auction.TrickPlayState;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.d_2;
import v4.h_2;

public class TrickPlayStateUpdater extends d_2 {
    // 0 aborts on conflict, any other value replaces
    public final int variant;

    /**
     * variant is final, so one instance issues the same statement on every call; the other
     * conflict mode needs a second instance.
     */
    public TrickPlayStateUpdater(final BridgeDatabase database, final int variant) {
        super(database, 0);
        this.variant = variant;
    }

    @Override
    public final String e() {
        // The WHERE list is play_state_id, auction_id, play_id, trick_number and version, the same
        // five columns that open the SET list; a column added to the table must go into both
        // strings and both bind branches at matching positions.
        switch (this.variant) {
            case 0: return "UPDATE OR ABORT `trick_play_state` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`version` = ?,`ns_tricks` = ?,`ew_tricks` = ?,`contract_made` = ?,`contract_diff` = ?,`card_number` = ?,`declarer` = ?,`led_by` = ?,`next_player` = ?,`user_to_play` = ?,`user_to_play_dummy` = ?,`next_card` = ?,`trick_message` = ?,`imported` = ?,`hint_card` = ?,`hint_reason` = ?,`card_selected` = ?,`card_selected_owner` = ?,`card_selected_processed` = ?,`trick_finished` = ?,`hand_score` = ?,`final_delay` = ?,`ns_playing_winners` = ?,`ew_playing_winners` = ?,`distribution_state` = ?,`opening_lead_int` = ?,`next_trick_number` = ?,`opening_lead_name` = ?,`screen_change_counter` = ?,`auto_play_in_progress` = ?,`show_all` = ?,`claim_in_progress` = ?,`check_for_claim` = ?,`auto_play_mode` = ?,`has_been_scored` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `version` = ?";
            default: return "UPDATE OR REPLACE `trick_play_state` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`version` = ?,`ns_tricks` = ?,`ew_tricks` = ?,`contract_made` = ?,`contract_diff` = ?,`card_number` = ?,`declarer` = ?,`led_by` = ?,`next_player` = ?,`user_to_play` = ?,`user_to_play_dummy` = ?,`next_card` = ?,`trick_message` = ?,`imported` = ?,`hint_card` = ?,`hint_reason` = ?,`card_selected` = ?,`card_selected_owner` = ?,`card_selected_processed` = ?,`trick_finished` = ?,`hand_score` = ?,`final_delay` = ?,`ns_playing_winners` = ?,`ew_playing_winners` = ?,`distribution_state` = ?,`opening_lead_int` = ?,`next_trick_number` = ?,`opening_lead_name` = ?,`screen_change_counter` = ?,`auto_play_in_progress` = ?,`show_all` = ?,`claim_in_progress` = ?,`check_for_claim` = ?,`auto_play_mode` = ?,`has_been_scored` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `version` = ?";
        }
    }

    @Override
    public final void h(final h_2 statement, final Object entity) {
        // Both cases forward alike; an entity that is not a TrickPlayState throws
        // ClassCastException at the cast, before any value is placed.
        switch (this.variant) {
            case 0:
                this.bindValues(statement, (TrickPlayState)entity);
                break;
            default:
                this.bindValues(statement, (TrickPlayState)entity);
                break;
        }
    }

    /**
     * Places 44 values by position, so the statement handed in must have been built from this
     * instance's e() text for the positions to line up with the columns.
     */
    public final void bindValues(final h_2 sqliteStatement, final TrickPlayState trickPlayState) {
        switch (this.variant) {
            case 0: {
                // psid fills play_state_id at position 1; positions 1 to 5 hold the key fields in
                // the same order that is used again at 40 to 44.
                sqliteStatement.E(trickPlayState.psid, 1);
                sqliteStatement.E(trickPlayState.auctionId, 2);
                sqliteStatement.E(trickPlayState.playId, 3);
                sqliteStatement.E(trickPlayState.trickNumber, 4);
                sqliteStatement.E(trickPlayState.version, 5);
                // nsTricks and ewTricks go in as they are, with no range check in this method.
                sqliteStatement.E(trickPlayState.nsTricks, 6);
                sqliteStatement.E(trickPlayState.ewTricks, 7);
                // Each boolean becomes 1 for true and 0 for false; this happens at positions 8,
                // 14, 15, 18, 23, 24, 27, 28 and 34 to 39, fourteen in all.
                sqliteStatement.E((long)(trickPlayState.contractMade ? 1 : 0), 8);
                sqliteStatement.E(trickPlayState.contractDiff, 9);
                sqliteStatement.E(trickPlayState.cardNumber, 10);
                sqliteStatement.y(trickPlayState.declarer, 11);
                sqliteStatement.y(trickPlayState.ledBy, 12);
                sqliteStatement.y(trickPlayState.nextPlayer, 13);
                sqliteStatement.E((long)(trickPlayState.userToPlay ? 1 : 0), 14);
                sqliteStatement.E((long)(trickPlayState.userToPlayDummy ? 1 : 0), 15);
                sqliteStatement.y(trickPlayState.nextCard, 16);
                sqliteStatement.y(trickPlayState.trickMessage, 17);
                sqliteStatement.E((long)(trickPlayState.imported ? 1 : 0), 18);
                sqliteStatement.y(trickPlayState.hintCard, 19);
                sqliteStatement.E(trickPlayState.hintReason, 20);
                sqliteStatement.y(trickPlayState.cardSelected, 21);
                sqliteStatement.y(trickPlayState.cardSelectedOwner, 22);
                sqliteStatement.E((long)(trickPlayState.cardSelectedProcessed ? 1 : 0), 23);
                sqliteStatement.E((long)(trickPlayState.trickFinished ? 1 : 0), 24);
                sqliteStatement.E(trickPlayState.handScore, 25);
                sqliteStatement.E(trickPlayState.finalDelay, 26);
                sqliteStatement.E((long)(trickPlayState.nsPlayingWinners ? 1 : 0), 27);
                sqliteStatement.E((long)(trickPlayState.ewPlayingWinners ? 1 : 0), 28);
                sqliteStatement.y(trickPlayState.distributionState, 29);
                // openingLeadInt is an Integer, so it gets its own branch: null leads to the x(30)
                // call, while a value such as 5 is unboxed and widened to 5L at position 30.
                // Casting a null Integer straight to long would throw NullPointerException.
                final Integer openingLeadInt = trickPlayState.openingLeadInt;
                if (openingLeadInt == null) {
                    sqliteStatement.x(30);
                }
                else {
                    sqliteStatement.E((long)openingLeadInt, 30);
                }
                // The remaining SET columns continue at 31 through 39, ending with hasBeenScored,
                // the last column before the WHERE clause.
                sqliteStatement.E(trickPlayState.nextTrickNumber, 31);
                sqliteStatement.y(trickPlayState.openingLeadName, 32);
                sqliteStatement.E(trickPlayState.screenChangeCounter, 33);
                sqliteStatement.E((long)(trickPlayState.autoPlayInProgress ? 1 : 0), 34);
                sqliteStatement.E((long)(trickPlayState.showAll ? 1 : 0), 35);
                sqliteStatement.E((long)(trickPlayState.claimInProgress ? 1 : 0), 36);
                sqliteStatement.E((long)(trickPlayState.checkForClaim ? 1 : 0), 37);
                sqliteStatement.E((long)(trickPlayState.autoPlayMode ? 1 : 0), 38);
                sqliteStatement.E((long)(trickPlayState.hasBeenScored ? 1 : 0), 39);
                // primary key values for the WHERE clause
                sqliteStatement.E(trickPlayState.psid, 40);
                // Position n+39 repeats position n for each n from 1 to 5; for example a state
                // with psid 7 and trickNumber 3 puts 7 at positions 1 and 40 and 3 at positions 4
                // and 43.
                sqliteStatement.E(trickPlayState.auctionId, 41);
                sqliteStatement.E(trickPlayState.playId, 42);
                sqliteStatement.E(trickPlayState.trickNumber, 43);
                sqliteStatement.E(trickPlayState.version, 44);
                break;
            }
            default: {
                // Same bindings as case 0, position for position; only the SQL text from e()
                // differs between the variants, so a change in one branch belongs in the other
                // too.
                sqliteStatement.E(trickPlayState.psid, 1);
                sqliteStatement.E(trickPlayState.auctionId, 2);
                sqliteStatement.E(trickPlayState.playId, 3);
                sqliteStatement.E(trickPlayState.trickNumber, 4);
                sqliteStatement.E(trickPlayState.version, 5);
                sqliteStatement.E(trickPlayState.nsTricks, 6);
                sqliteStatement.E(trickPlayState.ewTricks, 7);
                sqliteStatement.E((long)(trickPlayState.contractMade ? 1 : 0), 8);
                sqliteStatement.E(trickPlayState.contractDiff, 9);
                sqliteStatement.E(trickPlayState.cardNumber, 10);
                sqliteStatement.y(trickPlayState.declarer, 11);
                sqliteStatement.y(trickPlayState.ledBy, 12);
                sqliteStatement.y(trickPlayState.nextPlayer, 13);
                sqliteStatement.E((long)(trickPlayState.userToPlay ? 1 : 0), 14);
                sqliteStatement.E((long)(trickPlayState.userToPlayDummy ? 1 : 0), 15);
                sqliteStatement.y(trickPlayState.nextCard, 16);
                sqliteStatement.y(trickPlayState.trickMessage, 17);
                sqliteStatement.E((long)(trickPlayState.imported ? 1 : 0), 18);
                sqliteStatement.y(trickPlayState.hintCard, 19);
                sqliteStatement.E(trickPlayState.hintReason, 20);
                sqliteStatement.y(trickPlayState.cardSelected, 21);
                sqliteStatement.y(trickPlayState.cardSelectedOwner, 22);
                sqliteStatement.E((long)(trickPlayState.cardSelectedProcessed ? 1 : 0), 23);
                sqliteStatement.E((long)(trickPlayState.trickFinished ? 1 : 0), 24);
                sqliteStatement.E(trickPlayState.handScore, 25);
                sqliteStatement.E(trickPlayState.finalDelay, 26);
                sqliteStatement.E((long)(trickPlayState.nsPlayingWinners ? 1 : 0), 27);
                sqliteStatement.E((long)(trickPlayState.ewPlayingWinners ? 1 : 0), 28);
                sqliteStatement.y(trickPlayState.distributionState, 29);
                // Same null branch as in case 0; without it a null openingLeadInt would throw
                // NullPointerException when cast to long.
                final Integer openingLeadInt = trickPlayState.openingLeadInt;
                if (openingLeadInt == null) {
                    sqliteStatement.x(30);
                }
                else {
                    sqliteStatement.E((long)openingLeadInt, 30);
                }
                sqliteStatement.E(trickPlayState.nextTrickNumber, 31);
                sqliteStatement.y(trickPlayState.openingLeadName, 32);
                sqliteStatement.E(trickPlayState.screenChangeCounter, 33);
                sqliteStatement.E((long)(trickPlayState.autoPlayInProgress ? 1 : 0), 34);
                sqliteStatement.E((long)(trickPlayState.showAll ? 1 : 0), 35);
                sqliteStatement.E((long)(trickPlayState.claimInProgress ? 1 : 0), 36);
                sqliteStatement.E((long)(trickPlayState.checkForClaim ? 1 : 0), 37);
                sqliteStatement.E((long)(trickPlayState.autoPlayMode ? 1 : 0), 38);
                sqliteStatement.E((long)(trickPlayState.hasBeenScored ? 1 : 0), 39);
                // primary key values for the WHERE clause
                sqliteStatement.E(trickPlayState.psid, 40);
                // As in case 0, these five repeat positions 1 to 5, so the row is matched by the
                // same key values the SET writes into it.
                sqliteStatement.E(trickPlayState.auctionId, 41);
                sqliteStatement.E(trickPlayState.playId, 42);
                sqliteStatement.E(trickPlayState.trickNumber, 43);
                sqliteStatement.E(trickPlayState.version, 44);
                break;
            }
        }
    }
}

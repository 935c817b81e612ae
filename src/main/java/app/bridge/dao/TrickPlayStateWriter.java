/*
 * Turns one TrickPlayState into a row of trick_play_state through a 39-column insert. createQuery
 * returns the SQL for the variant set in the constructor, bind casts the entity and hands it to
 * bindTrickPlayState, and that method fills placeholders 1 to 39 in the order the columns appear
 * in the query. Variant 0 gives INSERT OR ABORT and every other value gives INSERT OR REPLACE,
 * while the bound values are the same for both. Booleans become 1 or 0, and the one nullable
 * integer, openingLeadInt, becomes SQL NULL when absent.
 */
package app.bridge.dao;

import app.auction.TrickPlayState;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import sqlite.SqliteStatement;
import storage.EntityAdapter;

public final class TrickPlayStateWriter extends EntityAdapter {
    /**
     * A value of 0 selects the ABORT insert and anything else selects the REPLACE insert. It is
     * fixed after construction.
     */
    public final int variant;

    public TrickPlayStateWriter(BridgeDatabase bridgeDatabase, int i) {
        // The database and the value 1 go unchanged to EntityAdapter.
        super(bridgeDatabase, 1);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // With OR ABORT, an insert that collides with an existing key fails and leaves the
                // stored row untouched.
                return "INSERT OR ABORT INTO `trick_play_state` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`version`,`ns_tricks`,`ew_tricks`,`contract_made`,`contract_diff`,`card_number`,`declarer`,`led_by`,`next_player`,`user_to_play`,`user_to_play_dummy`,`next_card`,`trick_message`,`imported`,`hint_card`,`hint_reason`,`card_selected`,`card_selected_owner`,`card_selected_processed`,`trick_finished`,`hand_score`,`final_delay`,`ns_playing_winners`,`ew_playing_winners`,`distribution_state`,`opening_lead_int`,`next_trick_number`,`opening_lead_name`,`screen_change_counter`,`auto_play_in_progress`,`show_all`,`claim_in_progress`,`check_for_claim`,`auto_play_mode`,`has_been_scored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // With OR REPLACE, the colliding row is removed and this one is written, so the
                // last save for a key wins.
                return "INSERT OR REPLACE INTO `trick_play_state` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`version`,`ns_tricks`,`ew_tricks`,`contract_made`,`contract_diff`,`card_number`,`declarer`,`led_by`,`next_player`,`user_to_play`,`user_to_play_dummy`,`next_card`,`trick_message`,`imported`,`hint_card`,`hint_reason`,`card_selected`,`card_selected_owner`,`card_selected_processed`,`trick_finished`,`hand_score`,`final_delay`,`ns_playing_winners`,`ew_playing_winners`,`distribution_state`,`opening_lead_int`,`next_trick_number`,`opening_lead_name`,`screen_change_counter`,`auto_play_in_progress`,`show_all`,`claim_in_progress`,`check_for_claim`,`auto_play_mode`,`has_been_scored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                // Anything other than a TrickPlayState fails the cast with ClassCastException.
                bindTrickPlayState(sqliteStatement, (TrickPlayState) obj);
                break;
            default:
                bindTrickPlayState(sqliteStatement, (TrickPlayState) obj);
                break;
        }
    }

    public final void bindTrickPlayState(SqliteStatement sqliteStatement, TrickPlayState trickPlayState) {
        switch (this.variant) {
            case 0:
                // Each call passes the value first and the 1-based placeholder index second. Index
                // 1 holds psid because play_state_id is first in the column list. Every index
                // below must stay aligned with the query, so adding a column means editing both
                // SQL strings and both arms here.
                sqliteStatement.bindLong(trickPlayState.psid, 1);
                sqliteStatement.bindLong(trickPlayState.auctionId, 2);
                sqliteStatement.bindLong(trickPlayState.playId, 3);
                sqliteStatement.bindLong(trickPlayState.trickNumber, 4);
                sqliteStatement.bindLong(trickPlayState.version, 5);
                sqliteStatement.bindLong(trickPlayState.nsTricks, 6);
                sqliteStatement.bindLong(trickPlayState.ewTricks, 7);
                // Booleans bind as integers: contractMade true gives 1 and false gives 0. The same
                // mapping is used for every flag below.
                sqliteStatement.bindLong(trickPlayState.contractMade ? 1L : 0L, 8);
                sqliteStatement.bindLong(trickPlayState.contractDiff, 9);
                sqliteStatement.bindLong(trickPlayState.cardNumber, 10);
                sqliteStatement.bindString(trickPlayState.declarer, 11);
                sqliteStatement.bindString(trickPlayState.ledBy, 12);
                sqliteStatement.bindString(trickPlayState.nextPlayer, 13);
                sqliteStatement.bindLong(trickPlayState.userToPlay ? 1L : 0L, 14);
                sqliteStatement.bindLong(trickPlayState.userToPlayDummy ? 1L : 0L, 15);
                sqliteStatement.bindString(trickPlayState.nextCard, 16);
                sqliteStatement.bindString(trickPlayState.trickMessage, 17);
                sqliteStatement.bindLong(trickPlayState.imported ? 1L : 0L, 18);
                sqliteStatement.bindString(trickPlayState.hintCard, 19);
                // hintReason is numeric and binds as a long, unlike hintCard above it, which binds
                // as a string.
                sqliteStatement.bindLong(trickPlayState.hintReason, 20);
                sqliteStatement.bindString(trickPlayState.cardSelected, 21);
                sqliteStatement.bindString(trickPlayState.cardSelectedOwner, 22);
                sqliteStatement.bindLong(trickPlayState.cardSelectedProcessed ? 1L : 0L, 23);
                sqliteStatement.bindLong(trickPlayState.trickFinished ? 1L : 0L, 24);
                sqliteStatement.bindLong(trickPlayState.handScore, 25);
                sqliteStatement.bindLong(trickPlayState.finalDelay, 26);
                sqliteStatement.bindLong(trickPlayState.nsPlayingWinners ? 1L : 0L, 27);
                sqliteStatement.bindLong(trickPlayState.ewPlayingWinners ? 1L : 0L, 28);
                sqliteStatement.bindString(trickPlayState.distributionState, 29);
                // openingLeadInt is a boxed Integer and may be null. Unboxing a null would throw
                // NullPointerException, so null is written as SQL NULL instead. For example, null
                // stores NULL in opening_lead_int, while 3 stores 3.
                Integer num = trickPlayState.openingLeadInt;
                if (num == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindLong(num.intValue(), 30);
                }
                // Placeholders continue at 31 after the nullable one, so the index sequence stays
                // unbroken.
                sqliteStatement.bindLong(trickPlayState.nextTrickNumber, 31);
                sqliteStatement.bindString(trickPlayState.openingLeadName, 32);
                sqliteStatement.bindLong(trickPlayState.screenChangeCounter, 33);
                sqliteStatement.bindLong(trickPlayState.autoPlayInProgress ? 1L : 0L, 34);
                sqliteStatement.bindLong(trickPlayState.showAll ? 1L : 0L, 35);
                sqliteStatement.bindLong(trickPlayState.claimInProgress ? 1L : 0L, 36);
                sqliteStatement.bindLong(trickPlayState.checkForClaim ? 1L : 0L, 37);
                sqliteStatement.bindLong(trickPlayState.autoPlayMode ? 1L : 0L, 38);
                // Index 39 is the last placeholder, matching the 39 question marks in both
                // queries.
                sqliteStatement.bindLong(trickPlayState.hasBeenScored ? 1L : 0L, 39);
                return;
            // This mirrors variant 0 exactly, because the REPLACE query lists the same columns in
            // the same order.
            default:
                sqliteStatement.bindLong(trickPlayState.psid, 1);
                sqliteStatement.bindLong(trickPlayState.auctionId, 2);
                sqliteStatement.bindLong(trickPlayState.playId, 3);
                sqliteStatement.bindLong(trickPlayState.trickNumber, 4);
                sqliteStatement.bindLong(trickPlayState.version, 5);
                sqliteStatement.bindLong(trickPlayState.nsTricks, 6);
                sqliteStatement.bindLong(trickPlayState.ewTricks, 7);
                sqliteStatement.bindLong(trickPlayState.contractMade ? 1L : 0L, 8);
                sqliteStatement.bindLong(trickPlayState.contractDiff, 9);
                sqliteStatement.bindLong(trickPlayState.cardNumber, 10);
                sqliteStatement.bindString(trickPlayState.declarer, 11);
                sqliteStatement.bindString(trickPlayState.ledBy, 12);
                sqliteStatement.bindString(trickPlayState.nextPlayer, 13);
                sqliteStatement.bindLong(trickPlayState.userToPlay ? 1L : 0L, 14);
                sqliteStatement.bindLong(trickPlayState.userToPlayDummy ? 1L : 0L, 15);
                sqliteStatement.bindString(trickPlayState.nextCard, 16);
                sqliteStatement.bindString(trickPlayState.trickMessage, 17);
                sqliteStatement.bindLong(trickPlayState.imported ? 1L : 0L, 18);
                sqliteStatement.bindString(trickPlayState.hintCard, 19);
                sqliteStatement.bindLong(trickPlayState.hintReason, 20);
                sqliteStatement.bindString(trickPlayState.cardSelected, 21);
                sqliteStatement.bindString(trickPlayState.cardSelectedOwner, 22);
                sqliteStatement.bindLong(trickPlayState.cardSelectedProcessed ? 1L : 0L, 23);
                sqliteStatement.bindLong(trickPlayState.trickFinished ? 1L : 0L, 24);
                sqliteStatement.bindLong(trickPlayState.handScore, 25);
                sqliteStatement.bindLong(trickPlayState.finalDelay, 26);
                sqliteStatement.bindLong(trickPlayState.nsPlayingWinners ? 1L : 0L, 27);
                sqliteStatement.bindLong(trickPlayState.ewPlayingWinners ? 1L : 0L, 28);
                sqliteStatement.bindString(trickPlayState.distributionState, 29);
                // Null handling matches the ABORT arm: null becomes NULL at placeholder 30, and
                // otherwise the int value is bound.
                Integer num2 = trickPlayState.openingLeadInt;
                if (num2 == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindLong(num2.intValue(), 30);
                }
                sqliteStatement.bindLong(trickPlayState.nextTrickNumber, 31);
                sqliteStatement.bindString(trickPlayState.openingLeadName, 32);
                sqliteStatement.bindLong(trickPlayState.screenChangeCounter, 33);
                sqliteStatement.bindLong(trickPlayState.autoPlayInProgress ? 1L : 0L, 34);
                sqliteStatement.bindLong(trickPlayState.showAll ? 1L : 0L, 35);
                sqliteStatement.bindLong(trickPlayState.claimInProgress ? 1L : 0L, 36);
                sqliteStatement.bindLong(trickPlayState.checkForClaim ? 1L : 0L, 37);
                sqliteStatement.bindLong(trickPlayState.autoPlayMode ? 1L : 0L, 38);
                // This is the last placeholder; returning here ends the binding for the REPLACE
                // variant.
                sqliteStatement.bindLong(trickPlayState.hasBeenScored ? 1L : 0L, 39);
                return;
        }
    }
}

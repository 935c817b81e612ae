/*
 * Builds and fills the INSERT statement that writes one DealState as a row of the deal_state
 * table. mode picks ABORT or REPLACE in createQuery. bind casts the entity and passes it to
 * bindDealState, which fills 34 placeholders in column order. Unlike the auction adapters, the
 * eight hand fields are not bound directly. Each is first turned into a string by
 * ValueConverters.handToString, so the stored text is whatever that converter returns.
 */
package app.bridge.dao;

import app.auction.DealState;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import f9.ValueConverters;
import s4.EntityAdapter;
import v4.SqliteStatement;

/**
 * Its only own field is mode, fixed at construction, so the SQL text and the binding branch never
 * change for an instance.
 */
public final class DealStateInsertAdapter extends EntityAdapter {
    // 0 aborts on conflict, any other value replaces the existing row
    public final int mode;

    /**
     * Passes the constant 1 to EntityAdapter, as BidAuctionStateInsertAdapter does. Any int is
     * accepted for mode, and every value other than 0 takes the default branches.
     */
    public DealStateInsertAdapter(BridgeDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    /**
     * Returns one of two SQL strings with the same 34 columns and 34 question marks, from dsid
     * first to screen_change_counter last. The strings differ only in OR ABORT versus OR REPLACE.
     */
    @Override  // s4.EntityAdapter
    public final String createQuery() {
        switch(this.mode) {
            case 0: {
                // OR ABORT makes SQLite stop this statement with a constraint error when the row
                // clashes on a uniqueness constraint.
                return "INSERT OR ABORT INTO `deal_state` (`dsid`,`version`,`game_state_id`,`deal_number`,`dealer`,`has_been_shown`,`has_been_scored`,`south_hcp`,`west_hcp`,`north_hcp`,`east_hcp`,`south_hand`,`west_hand`,`north_hand`,`east_hand`,`imported`,`rubber_state`,`current_game`,`ns_part_score`,`ew_part_score`,`selected_card_n`,`selected_card_s`,`selected_card_w`,`selected_card_e`,`temp_south_hand`,`temp_west_hand`,`temp_north_hand`,`temp_east_hand`,`animation_speed`,`create_new_rubber`,`create_new_deal`,`animate_new_deal_state`,`import_being_processed`,`screen_change_counter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            default: {
                // OR REPLACE deletes the clashing row before inserting this one.
                return "INSERT OR REPLACE INTO `deal_state` (`dsid`,`version`,`game_state_id`,`deal_number`,`dealer`,`has_been_shown`,`has_been_scored`,`south_hcp`,`west_hcp`,`north_hcp`,`east_hcp`,`south_hand`,`west_hand`,`north_hand`,`east_hand`,`imported`,`rubber_state`,`current_game`,`ns_part_score`,`ew_part_score`,`selected_card_n`,`selected_card_s`,`selected_card_w`,`selected_card_e`,`temp_south_hand`,`temp_west_hand`,`temp_north_hand`,`temp_east_hand`,`animation_speed`,`create_new_rubber`,`create_new_deal`,`animate_new_deal_state`,`import_being_processed`,`screen_change_counter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    /**
     * Casts to DealState before binding, so any other entity type fails with ClassCastException.
     * Both branches make the same call.
     */
    @Override  // s4.EntityAdapter
    public final void bind(SqliteStatement statement, Object entity) {
        switch(this.mode) {
            case 0: {
                this.bindDealState(statement, ((DealState)entity));
                return;
            }
            default: {
                this.bindDealState(statement, ((DealState)entity));
            }
        }
    }

    /**
     * Binds indexes 1 to 34 in column order, value first and index second. The two mode branches
     * bind identical values.
     */
    public final void bindDealState(SqliteStatement statement, DealState dealState) {
        switch(this.mode) {
            case 0: {
                statement.bindLong(dealState.dsid, 1);
                statement.bindLong(dealState.version, 2);
                statement.bindLong(dealState.gameStateId, 3);
                statement.bindLong(dealState.dealNumber, 4);
                statement.bindString(dealState.dealer, 5);
                // Booleans map to 1 for true and 0 for false. For example, hasBeenShown true
                // stores 1 in has_been_shown.
                statement.bindLong(((long)(dealState.hasBeenShown ? 1 : 0)), 6);
                statement.bindLong(((long)(dealState.hasBeenScored ? 1 : 0)), 7);
                statement.bindLong(dealState.southHcp, 8);
                statement.bindLong(dealState.westHcp, 9);
                statement.bindLong(dealState.northHcp, 10);
                statement.bindLong(dealState.eastHcp, 11);
                // southHand is converted before binding, so index 12 receives the converter's
                // string and not the hand object. West, north and east follow at 13 to 15, the
                // same S, W, N, E order used for the hcp columns at 8 to 11.
                statement.bindString(ValueConverters.handToString(dealState.southHand), 12);
                statement.bindString(ValueConverters.handToString(dealState.westHand), 13);
                statement.bindString(ValueConverters.handToString(dealState.northHand), 14);
                statement.bindString(ValueConverters.handToString(dealState.eastHand), 15);
                statement.bindLong(((long)(dealState.imported ? 1 : 0)), 16);
                statement.bindString(dealState.rubberState, 17);
                statement.bindLong(dealState.currentGame, 18);
                statement.bindLong(dealState.nsPartScore, 19);
                statement.bindLong(dealState.ewPartScore, 20);
                // The selected cards go in N, S, W, E order at 21 to 24, which differs from the S,
                // W, N, E order of the hand and hcp columns. Reordering any of these needs
                // matching changes in the column list.
                statement.bindLong(dealState.selectedCardN, 21);
                statement.bindLong(dealState.selectedCardS, 22);
                statement.bindLong(dealState.selectedCardW, 23);
                statement.bindLong(dealState.selectedCardE, 24);
                // The temp hands are converted in the same way and keep the S, W, N, E order at 25
                // to 28.
                statement.bindString(ValueConverters.handToString(dealState.tempSouthHand), 25);
                statement.bindString(ValueConverters.handToString(dealState.tempWestHand), 26);
                statement.bindString(ValueConverters.handToString(dealState.tempNorthHand), 27);
                statement.bindString(ValueConverters.handToString(dealState.tempEastHand), 28);
                statement.bindLong(dealState.animationSpeed, 29);
                statement.bindLong(((long)(dealState.createNewRubber ? 1 : 0)), 30);
                statement.bindLong(((long)(dealState.createNewDeal ? 1 : 0)), 31);
                // animateNewDealState is bound as a number with bindLong. It is not a 1/0 boolean
                // like createNewRubber and createNewDeal on either side of it.
                statement.bindLong(dealState.animateNewDealState, 32);
                statement.bindLong(((long)(dealState.importBeingProcessed ? 1 : 0)), 33);
                statement.bindLong(dealState.screenChangeCounter, 34);
                return;
            }
            default: {
                // Repeats the case 0 bindings line for line. Both branches must be kept identical
                // so each mode writes the same row.
                statement.bindLong(dealState.dsid, 1);
                statement.bindLong(dealState.version, 2);
                statement.bindLong(dealState.gameStateId, 3);
                statement.bindLong(dealState.dealNumber, 4);
                statement.bindString(dealState.dealer, 5);
                statement.bindLong(((long)(dealState.hasBeenShown ? 1 : 0)), 6);
                statement.bindLong(((long)(dealState.hasBeenScored ? 1 : 0)), 7);
                statement.bindLong(dealState.southHcp, 8);
                statement.bindLong(dealState.westHcp, 9);
                statement.bindLong(dealState.northHcp, 10);
                statement.bindLong(dealState.eastHcp, 11);
                statement.bindString(ValueConverters.handToString(dealState.southHand), 12);
                statement.bindString(ValueConverters.handToString(dealState.westHand), 13);
                statement.bindString(ValueConverters.handToString(dealState.northHand), 14);
                statement.bindString(ValueConverters.handToString(dealState.eastHand), 15);
                statement.bindLong(((long)(dealState.imported ? 1 : 0)), 16);
                statement.bindString(dealState.rubberState, 17);
                statement.bindLong(dealState.currentGame, 18);
                statement.bindLong(dealState.nsPartScore, 19);
                statement.bindLong(dealState.ewPartScore, 20);
                statement.bindLong(dealState.selectedCardN, 21);
                statement.bindLong(dealState.selectedCardS, 22);
                statement.bindLong(dealState.selectedCardW, 23);
                statement.bindLong(dealState.selectedCardE, 24);
                statement.bindString(ValueConverters.handToString(dealState.tempSouthHand), 25);
                statement.bindString(ValueConverters.handToString(dealState.tempWestHand), 26);
                statement.bindString(ValueConverters.handToString(dealState.tempNorthHand), 27);
                statement.bindString(ValueConverters.handToString(dealState.tempEastHand), 28);
                statement.bindLong(dealState.animationSpeed, 29);
                statement.bindLong(((long)(dealState.createNewRubber ? 1 : 0)), 30);
                statement.bindLong(((long)(dealState.createNewDeal ? 1 : 0)), 31);
                statement.bindLong(dealState.animateNewDealState, 32);
                statement.bindLong(((long)(dealState.importBeingProcessed ? 1 : 0)), 33);
                statement.bindLong(dealState.screenChangeCounter, 34);
            }
        }
    }
}

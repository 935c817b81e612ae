/*
 * Writes one DealState back to the deal_state table with a single SQLite UPDATE. createQuery
 * supplies the SQL text, whose conflict clause depends on variant, and bind fills its 36
 * placeholders from the entity. It binds the 34 SET columns in the order the query lists them,
 * then the dsid and version that the WHERE clause matches on. Flags are stored as 1 or 0 and hands
 * as strings from ValueConverters.fromHand, so the positions in bindValues must stay in step with
 * the column list in both query strings.
 */
package app.bridge.dao;

import app.auction.DealState;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import hands.ValueConverters;
import sqlite.SqliteStatement;
import storage.EntityAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DealStateUpdateAdapter extends EntityAdapter {
  // 0 aborts on conflict, any other value replaces the row.
  public final int variant;

  public DealStateUpdateAdapter(BridgeDatabase db, int variant) {
    super(db, 0);
    this.variant = variant;
  }

  @Override
  public final String createQuery() {
    // Both strings differ only in the conflict clause. With OR ABORT, a constraint violation stops
    // the statement and undoes its changes. With OR REPLACE, the conflicting rows are deleted and
    // the update goes on. A column added to one string must also go into the other and into
    // bindValues at the matching position.
    switch (variant) {
      case 0:
        return "UPDATE OR ABORT `deal_state` SET `dsid` = ?,`version` = ?,`game_state_id` = ?,`deal_number` = ?,`dealer` = ?,`has_been_shown` = ?,`has_been_scored` = ?,`south_hcp` = ?,`west_hcp` = ?,`north_hcp` = ?,`east_hcp` = ?,`south_hand` = ?,`west_hand` = ?,`north_hand` = ?,`east_hand` = ?,`imported` = ?,`rubber_state` = ?,`current_game` = ?,`ns_part_score` = ?,`ew_part_score` = ?,`selected_card_n` = ?,`selected_card_s` = ?,`selected_card_w` = ?,`selected_card_e` = ?,`temp_south_hand` = ?,`temp_west_hand` = ?,`temp_north_hand` = ?,`temp_east_hand` = ?,`animation_speed` = ?,`create_new_rubber` = ?,`create_new_deal` = ?,`animate_new_deal_state` = ?,`import_being_processed` = ?,`screen_change_counter` = ? WHERE `dsid` = ? AND `version` = ?";
      default:
        return "UPDATE OR REPLACE `deal_state` SET `dsid` = ?,`version` = ?,`game_state_id` = ?,`deal_number` = ?,`dealer` = ?,`has_been_shown` = ?,`has_been_scored` = ?,`south_hcp` = ?,`west_hcp` = ?,`north_hcp` = ?,`east_hcp` = ?,`south_hand` = ?,`west_hand` = ?,`north_hand` = ?,`east_hand` = ?,`imported` = ?,`rubber_state` = ?,`current_game` = ?,`ns_part_score` = ?,`ew_part_score` = ?,`selected_card_n` = ?,`selected_card_s` = ?,`selected_card_w` = ?,`selected_card_e` = ?,`temp_south_hand` = ?,`temp_west_hand` = ?,`temp_north_hand` = ?,`temp_east_hand` = ?,`animation_speed` = ?,`create_new_rubber` = ?,`create_new_deal` = ?,`animate_new_deal_state` = ?,`import_being_processed` = ?,`screen_change_counter` = ? WHERE `dsid` = ? AND `version` = ?";
    }
  }

  @Override
  public final void bind(final SqliteStatement statement, final Object entity) {
    // The cast throws ClassCastException when the entity is not a DealState.
    bindValues(statement, (DealState) entity);
  }

  public final void bindValues(final SqliteStatement statement,
      final DealState value) {
    // The second argument is the placeholder position. dsid and version go to positions 1 and 2,
    // so the key is rewritten with the same values the WHERE clause matches on.
    statement.bindLong(value.dsid, 1);
    statement.bindLong(value.version, 2);
    statement.bindLong(value.gameStateId, 3);
    statement.bindLong(value.dealNumber, 4);
    statement.bindString(value.dealer, 5);
    final long _tmp;
    // Each boolean is stored as an integer: true binds 1 and false binds 0. The other flag columns
    // below use the same mapping.
    _tmp = value.hasBeenShown ? 1L : 0L;
    statement.bindLong(_tmp, 6);
    final long _tmp_1;
    _tmp_1 = value.hasBeenScored ? 1L : 0L;
    statement.bindLong(_tmp_1, 7);
    statement.bindLong(value.southHcp, 8);
    statement.bindLong(value.westHcp, 9);
    statement.bindLong(value.northHcp, 10);
    statement.bindLong(value.eastHcp, 11);
    // Each hand is bound as the string ValueConverters.fromHand produces. The four temp hands
    // further down are converted the same way.
    statement.bindString(ValueConverters.fromHand(value.southHand), 12);
    statement.bindString(ValueConverters.fromHand(value.westHand), 13);
    statement.bindString(ValueConverters.fromHand(value.northHand), 14);
    statement.bindString(ValueConverters.fromHand(value.eastHand), 15);
    final long _tmp_6;
    _tmp_6 = value.imported ? 1L : 0L;
    statement.bindLong(_tmp_6, 16);
    statement.bindString(value.rubberState, 17);
    statement.bindLong(value.currentGame, 18);
    statement.bindLong(value.nsPartScore, 19);
    statement.bindLong(value.ewPartScore, 20);
    statement.bindLong(value.selectedCardN, 21);
    statement.bindLong(value.selectedCardS, 22);
    statement.bindLong(value.selectedCardW, 23);
    statement.bindLong(value.selectedCardE, 24);
    statement.bindString(ValueConverters.fromHand(value.tempSouthHand), 25);
    statement.bindString(ValueConverters.fromHand(value.tempWestHand), 26);
    statement.bindString(ValueConverters.fromHand(value.tempNorthHand), 27);
    statement.bindString(ValueConverters.fromHand(value.tempEastHand), 28);
    statement.bindLong(value.animationSpeed, 29);
    final long _tmp_11;
    _tmp_11 = value.createNewRubber ? 1L : 0L;
    statement.bindLong(_tmp_11, 30);
    final long _tmp_12;
    _tmp_12 = value.createNewDeal ? 1L : 0L;
    statement.bindLong(_tmp_12, 31);
    statement.bindLong(value.animateNewDealState, 32);
    final long _tmp_13;
    _tmp_13 = value.importBeingProcessed ? 1L : 0L;
    statement.bindLong(_tmp_13, 33);
    statement.bindLong(value.screenChangeCounter, 34);
    // The WHERE clause takes dsid and version from the entity itself. Only a stored row whose
    // version equals value.version is updated, and a row holding any other version is left
    // unchanged.
    statement.bindLong(value.dsid, 35);
    statement.bindLong(value.version, 36);
  }
}

/*
 * Supplies the SQL and argument values for rewriting one existing row of trick_perceived_points
 * from a TrickPerceivedPoints record. createQuery sets all 20 columns and finds the row by the
 * first eight of them, play_state_id through version, giving 28 placeholders. bind casts the
 * object and calls bindValues, which fills the 20 SET slots and then the 8 WHERE slots from the
 * same record. Kind 0 uses OR ABORT and every other kind OR REPLACE.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.EntityAdapter;
import app.auction.TrickPerceivedPoints;
import v4.SqliteStatement;

public final class TrickPerceivedPointUpdateAdapter extends EntityAdapter {
  /**
   * Only chooses the conflict clause; binding is the same for every value.
   */
  public final int kind;

  public TrickPerceivedPointUpdateAdapter(final BridgeDatabase database, final int kind) {
    super(database, 0);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint conflict fail this update; OR REPLACE lets SQLite delete the
    // rows that would conflict and then apply it.
    switch (kind) {
      case 0:{
        return "UPDATE OR ABORT `trick_perceived_points` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`card_number` = ?,`player` = ?,`perceived_player` = ?,`version` = ?,`points` = ?,`certainty_level` = ?,`sign` = ?,`margin` = ?,`points_added` = ?,`max_points` = ?,`min_points` = ?,`losing_trick_count` = ?,`stoppers_required` = ?,`first_round_controls` = ?,`second_round_controls` = ?,`suit_agreed` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `card_number` = ? AND `player` = ? AND `perceived_player` = ? AND `version` = ?";
      }
      default:{
        return "UPDATE OR REPLACE `trick_perceived_points` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`card_number` = ?,`player` = ?,`perceived_player` = ?,`version` = ?,`points` = ?,`certainty_level` = ?,`sign` = ?,`margin` = ?,`points_added` = ?,`max_points` = ?,`min_points` = ?,`losing_trick_count` = ?,`stoppers_required` = ?,`first_round_controls` = ?,`second_round_controls` = ?,`suit_agreed` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `card_number` = ? AND `player` = ? AND `perceived_player` = ? AND `version` = ?";
      }
    }
  }

  @Override
  public final void bind(final SqliteStatement statement, final Object value) {
    switch (kind) {
      case 0: {
        final TrickPerceivedPoints entity = (TrickPerceivedPoints) value;
        bindValues(statement, entity);
        break;
      }
      default: {
        final TrickPerceivedPoints entity = (TrickPerceivedPoints) value;
        bindValues(statement, entity);
        break;
      }
    }
  }

  /**
   * Slots 1 to 20 follow the SET order and slots 21 to 28 the WHERE order. The WHERE slots repeat
   * the record's first eight fields, the same values given to slots 1 to 8, so the row is located
   * by the record's own key values and cannot move to a different key; if no row holds those
   * values, nothing changes.
   */
  public final void bindValues(final SqliteStatement statement,
      final TrickPerceivedPoints entity) {
    switch (kind) {
      case 0: {
        int _argIndex = 1;
        statement.E(entity.playStateId, _argIndex);
        _argIndex = 2;
        statement.E(entity.auctionId, _argIndex);
        _argIndex = 3;
        statement.E(entity.playId, _argIndex);
        _argIndex = 4;
        statement.E(entity.trickNumber, _argIndex);
        _argIndex = 5;
        statement.E(entity.cardNumber, _argIndex);
        _argIndex = 6;
        statement.y(entity.player, _argIndex);
        _argIndex = 7;
        statement.y(entity.perceivedPlayer, _argIndex);
        _argIndex = 8;
        statement.E(entity.version, _argIndex);
        _argIndex = 9;
        // Slot 9 is the first column outside the WHERE clause; slots 9 to 20 carry the only values
        // this update can change.
        statement.E(entity.points, _argIndex);
        _argIndex = 10;
        statement.E(entity.certaintyLevel, _argIndex);
        _argIndex = 11;
        statement.y(entity.sign, _argIndex);
        _argIndex = 12;
        statement.E(entity.margin, _argIndex);
        _argIndex = 13;
        statement.E(entity.pointsAdded, _argIndex);
        _argIndex = 14;
        statement.E(entity.maxPoints, _argIndex);
        _argIndex = 15;
        statement.E(entity.minPoints, _argIndex);
        _argIndex = 16;
        statement.E(entity.losingTrickCount, _argIndex);
        _argIndex = 17;
        statement.y(entity.stoppersRequired, _argIndex);
        _argIndex = 18;
        statement.y(entity.firstRoundControls, _argIndex);
        _argIndex = 19;
        statement.y(entity.secondRoundControls, _argIndex);
        _argIndex = 20;
        statement.y(entity.suitAgreed, _argIndex);
        // The WHERE slots start here. With playStateId 4, auctionId 2, playId 1, trickNumber 5,
        // cardNumber 3 and version 0, slots 21 to 25 receive 4, 2, 1, 5, 3, slots 26 and 27 the
        // same player and perceivedPlayer as slots 6 and 7, and slot 28 receives 0.
        _argIndex = 21;
        statement.E(entity.playStateId, _argIndex);
        _argIndex = 22;
        statement.E(entity.auctionId, _argIndex);
        _argIndex = 23;
        statement.E(entity.playId, _argIndex);
        _argIndex = 24;
        statement.E(entity.trickNumber, _argIndex);
        _argIndex = 25;
        statement.E(entity.cardNumber, _argIndex);
        _argIndex = 26;
        statement.y(entity.player, _argIndex);
        _argIndex = 27;
        statement.y(entity.perceivedPlayer, _argIndex);
        _argIndex = 28;
        // Slot 28 is the last placeholder; the key order here must match the WHERE clause,
        // play_state_id through version.
        statement.E(entity.version, _argIndex);
        break;
      }
      // Same bindings as kind 0; only createQuery varies with kind.
      default: {
        int _argIndex = 1;
        statement.E(entity.playStateId, _argIndex);
        _argIndex = 2;
        statement.E(entity.auctionId, _argIndex);
        _argIndex = 3;
        statement.E(entity.playId, _argIndex);
        _argIndex = 4;
        statement.E(entity.trickNumber, _argIndex);
        _argIndex = 5;
        statement.E(entity.cardNumber, _argIndex);
        _argIndex = 6;
        statement.y(entity.player, _argIndex);
        _argIndex = 7;
        statement.y(entity.perceivedPlayer, _argIndex);
        _argIndex = 8;
        statement.E(entity.version, _argIndex);
        _argIndex = 9;
        statement.E(entity.points, _argIndex);
        _argIndex = 10;
        statement.E(entity.certaintyLevel, _argIndex);
        _argIndex = 11;
        statement.y(entity.sign, _argIndex);
        _argIndex = 12;
        statement.E(entity.margin, _argIndex);
        _argIndex = 13;
        statement.E(entity.pointsAdded, _argIndex);
        _argIndex = 14;
        statement.E(entity.maxPoints, _argIndex);
        _argIndex = 15;
        statement.E(entity.minPoints, _argIndex);
        _argIndex = 16;
        statement.E(entity.losingTrickCount, _argIndex);
        _argIndex = 17;
        statement.y(entity.stoppersRequired, _argIndex);
        _argIndex = 18;
        statement.y(entity.firstRoundControls, _argIndex);
        _argIndex = 19;
        statement.y(entity.secondRoundControls, _argIndex);
        _argIndex = 20;
        statement.y(entity.suitAgreed, _argIndex);
        // Slots 21 to 28 again repeat slots 1 to 8 of the same record.
        _argIndex = 21;
        statement.E(entity.playStateId, _argIndex);
        _argIndex = 22;
        statement.E(entity.auctionId, _argIndex);
        _argIndex = 23;
        statement.E(entity.playId, _argIndex);
        _argIndex = 24;
        statement.E(entity.trickNumber, _argIndex);
        _argIndex = 25;
        statement.E(entity.cardNumber, _argIndex);
        _argIndex = 26;
        statement.y(entity.player, _argIndex);
        _argIndex = 27;
        statement.y(entity.perceivedPlayer, _argIndex);
        _argIndex = 28;
        statement.E(entity.version, _argIndex);
        break;
      }
    }
  }
}

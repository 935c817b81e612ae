/*
 * Supplies the SQL and argument values for writing one TrickPerceivedPoints record as a row of
 * trick_perceived_points. createQuery lists 20 columns with 20 placeholders. bind casts the
 * incoming object and passes it to bindValues, which fills slots 1 to 20 in the order of the
 * column list. The kind chosen at construction only picks the conflict clause: OR ABORT for 0 and
 * OR REPLACE for any other value.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.EntityAdapter;
import app.auction.TrickPerceivedPoints;
import v4.SqliteStatement;

public final class TrickPerceivedPointInsertAdapter extends EntityAdapter {
  /**
   * Fixed per instance, so each adapter always yields one SQL text.
   */
  public final int kind;

  public TrickPerceivedPointInsertAdapter(final BridgeDatabase database, final int kind) {
    super(database, 1);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    // Under OR ABORT a constraint conflict fails the insert and keeps the old row; under OR
    // REPLACE the conflicting row is deleted and the new one written. Kind 0 gives ABORT, while 1,
    // 9 or -1 all give REPLACE.
    switch (kind) {
      case 0:{
        return "INSERT OR ABORT INTO `trick_perceived_points` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`card_number`,`player`,`perceived_player`,`version`,`points`,`certainty_level`,`sign`,`margin`,`points_added`,`max_points`,`min_points`,`losing_trick_count`,`stoppers_required`,`first_round_controls`,`second_round_controls`,`suit_agreed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      default:{
        return "INSERT OR REPLACE INTO `trick_perceived_points` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`card_number`,`player`,`perceived_player`,`version`,`points`,`certainty_level`,`sign`,`margin`,`points_added`,`max_points`,`min_points`,`losing_trick_count`,`stoppers_required`,`first_round_controls`,`second_round_controls`,`suit_agreed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
   * Position n matches the nth column in createQuery, so a column added to the SQL needs a call at
   * the same position here, and every later index shifts by one.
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
        // player and perceived_player take slots 6 and 7, between card_number and version, so
        // version lands at 8.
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
        // sign is slot 11, between certainty_level and margin.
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
        // suit_agreed is the last slot, 20, equal to the placeholder count.
        statement.y(entity.suitAgreed, _argIndex);
        break;
      }
      // Same bindings as kind 0.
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
        break;
      }
    }
  }
}

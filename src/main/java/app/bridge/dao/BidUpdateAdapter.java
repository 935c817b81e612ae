/*
 * Supplies the SQL and argument values for rewriting one existing Bid row in the bid table.
 * createQuery returns an UPDATE that sets all 18 columns and finds the row by auction_state_id,
 * auction_id, bid_number and version, giving 22 placeholders. bind casts the object to Bid, and
 * bindValues fills slots 1 to 18 with the SET values and slots 19 to 22 with the same four key
 * fields again. Kind 0 uses OR ABORT and any other kind OR REPLACE.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.EntityAdapter;
import app.auction.Bid;
import v4.SqliteStatement;

public final class BidUpdateAdapter extends EntityAdapter {
  /**
   * Selects the conflict clause only; binding ignores it.
   */
  public final int kind;

  public BidUpdateAdapter(final BridgeDatabase database, final int kind) {
    super(database, 0);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    // With OR ABORT a constraint conflict fails the update; with OR REPLACE SQLite deletes the
    // rows that would conflict and then applies the update.
    switch (kind) {
      case 0:
        return "UPDATE OR ABORT `bid` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`version` = ?,`bidder` = ?,`bid_code` = ?,`bid_description` = ?,`bid_help` = ?,`bs_bid_id` = ?,`bid_type` = ?,`round_number` = ?,`auction_status` = ?,`pass_count` = ?,`expected_score` = ?,`expected_score_valid` = ?,`contract_name` = ?,`convention_name` = ?,`type_name` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `version` = ?";
      default:
        return "UPDATE OR REPLACE `bid` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`version` = ?,`bidder` = ?,`bid_code` = ?,`bid_description` = ?,`bid_help` = ?,`bs_bid_id` = ?,`bid_type` = ?,`round_number` = ?,`auction_status` = ?,`pass_count` = ?,`expected_score` = ?,`expected_score_valid` = ?,`contract_name` = ?,`convention_name` = ?,`type_name` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `version` = ?";
    }
  }

  @Override
  public final void bind(final SqliteStatement statement, final Object value) {
    switch (kind) {
      case 0: {
        final Bid entity = (Bid) value;
        bindValues(statement, entity);
        break;
      }
      default: {
        final Bid entity = (Bid) value;
        bindValues(statement, entity);
        break;
      }
    }
  }

  /**
   * Slots 1 to 18 follow the SET list order and slots 19 to 22 follow the WHERE order. Because the
   * WHERE slots take the entity's own key fields, the SET writes those four columns with values
   * they already hold, so this update cannot move a row to a different key, and a Bid whose key
   * matches no row changes nothing.
   */
  public final void bindValues(final SqliteStatement statement, final Bid entity) {
    switch (kind) {
      case 0: {
        int _argIndex = 1;
        statement.E(entity.auctionStateId, _argIndex);
        _argIndex = 2;
        statement.E(entity.auctionId, _argIndex);
        _argIndex = 3;
        statement.E(entity.bidNumber, _argIndex);
        _argIndex = 4;
        statement.E(entity.version, _argIndex);
        _argIndex = 5;
        statement.y(entity.bidder, _argIndex);
        _argIndex = 6;
        statement.y(entity.bidCode, _argIndex);
        _argIndex = 7;
        statement.y(entity.bidDescription, _argIndex);
        _argIndex = 8;
        statement.y(entity.bidHelp, _argIndex);
        _argIndex = 9;
        statement.E(entity.bsBidId, _argIndex);
        _argIndex = 10;
        statement.y(entity.bidType, _argIndex);
        _argIndex = 11;
        statement.E(entity.roundNumber, _argIndex);
        _argIndex = 12;
        statement.y(entity.auctionStatus, _argIndex);
        _argIndex = 13;
        statement.E(entity.passCount, _argIndex);
        _argIndex = 14;
        statement.E(entity.expectedScore, _argIndex);
        _argIndex = 15;
        // expected_score_valid is passed as 1L or 0L, matching the 15th SET slot.
        statement.E(entity.expectedScoreValid ? 1L : 0L, _argIndex);
        _argIndex = 16;
        statement.y(entity.contractName, _argIndex);
        _argIndex = 17;
        statement.y(entity.conventionName, _argIndex);
        _argIndex = 18;
        statement.y(entity.typeName, _argIndex);
        // The key slots start here: with auctionStateId 7, auctionId 3, bidNumber 2 and version 0,
        // slots 19 to 22 receive 7, 3, 2, 0, the same values as slots 1 to 4.
        _argIndex = 19;
        statement.E(entity.auctionStateId, _argIndex);
        _argIndex = 20;
        statement.E(entity.auctionId, _argIndex);
        _argIndex = 21;
        statement.E(entity.bidNumber, _argIndex);
        _argIndex = 22;
        statement.E(entity.version, _argIndex);
        break;
      }
      // Binding is identical to kind 0; only createQuery varies with kind.
      default: {
        int _argIndex = 1;
        statement.E(entity.auctionStateId, _argIndex);
        _argIndex = 2;
        statement.E(entity.auctionId, _argIndex);
        _argIndex = 3;
        statement.E(entity.bidNumber, _argIndex);
        _argIndex = 4;
        statement.E(entity.version, _argIndex);
        _argIndex = 5;
        statement.y(entity.bidder, _argIndex);
        _argIndex = 6;
        statement.y(entity.bidCode, _argIndex);
        _argIndex = 7;
        statement.y(entity.bidDescription, _argIndex);
        _argIndex = 8;
        statement.y(entity.bidHelp, _argIndex);
        _argIndex = 9;
        statement.E(entity.bsBidId, _argIndex);
        _argIndex = 10;
        statement.y(entity.bidType, _argIndex);
        _argIndex = 11;
        statement.E(entity.roundNumber, _argIndex);
        _argIndex = 12;
        statement.y(entity.auctionStatus, _argIndex);
        _argIndex = 13;
        statement.E(entity.passCount, _argIndex);
        _argIndex = 14;
        statement.E(entity.expectedScore, _argIndex);
        _argIndex = 15;
        statement.E(entity.expectedScoreValid ? 1L : 0L, _argIndex);
        _argIndex = 16;
        statement.y(entity.contractName, _argIndex);
        _argIndex = 17;
        statement.y(entity.conventionName, _argIndex);
        _argIndex = 18;
        statement.y(entity.typeName, _argIndex);
        _argIndex = 19;
        // Slots 19 to 22 must stay in WHERE clause order: auction_state_id, auction_id,
        // bid_number, version.
        statement.E(entity.auctionStateId, _argIndex);
        _argIndex = 20;
        statement.E(entity.auctionId, _argIndex);
        _argIndex = 21;
        statement.E(entity.bidNumber, _argIndex);
        _argIndex = 22;
        statement.E(entity.version, _argIndex);
        break;
      }
    }
  }
}

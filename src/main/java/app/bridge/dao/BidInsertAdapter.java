/*
 * Supplies the SQL and the argument values for writing one Bid as a row of the bid table.
 * createQuery returns an INSERT naming 18 columns with 18 placeholders. bind casts the incoming
 * object to Bid and hands it to bindValues, which fills positions 1 through 18 in the same order
 * as that column list. The kind given at construction picks only the SQLite conflict clause: 0
 * gives OR ABORT and any other value OR REPLACE; the bound values are the same for every kind.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.EntityAdapter;
import app.auction.Bid;
import v4.SqliteStatement;

public final class BidInsertAdapter extends EntityAdapter {
  /**
   * Chooses the conflict clause in createQuery; it is fixed at construction, so one instance
   * always produces the same SQL text.
   */
  public final int kind;

  public BidInsertAdapter(final BridgeDatabase database, final int kind) {
    super(database, 1);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint conflict fail the statement and keep the existing row; OR
    // REPLACE removes the conflicting row and inserts the new one. For example, kind 0 gives
    // ABORT, while 1 or 9 both fall to REPLACE.
    switch (kind) {
      case 0:{
        return "INSERT OR ABORT INTO `bid` (`auction_state_id`,`auction_id`,`bid_number`,`version`,`bidder`,`bid_code`,`bid_description`,`bid_help`,`bs_bid_id`,`bid_type`,`round_number`,`auction_status`,`pass_count`,`expected_score`,`expected_score_valid`,`contract_name`,`convention_name`,`type_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      default:{
        return "INSERT OR REPLACE INTO `bid` (`auction_state_id`,`auction_id`,`bid_number`,`version`,`bidder`,`bid_code`,`bid_description`,`bid_help`,`bs_bid_id`,`bid_type`,`round_number`,`auction_status`,`pass_count`,`expected_score`,`expected_score_valid`,`contract_name`,`convention_name`,`type_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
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
   * Each position n receives the field for the nth column in createQuery's list, so reordering
   * either the SQL or these calls on its own misaligns every later value.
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
        // expected_score_valid is the 15th column; the boolean is passed as 1L for true and 0L for
        // false.
        statement.E(entity.expectedScoreValid ? 1L : 0L, _argIndex);
        _argIndex = 16;
        statement.y(entity.contractName, _argIndex);
        _argIndex = 17;
        statement.y(entity.conventionName, _argIndex);
        _argIndex = 18;
        // typeName takes slot 18, the last of the 18 placeholders.
        statement.y(entity.typeName, _argIndex);
        break;
      }
      // Same positions as kind 0; only the SQL text differs by kind.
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
        break;
      }
    }
  }
}

/*
 * Writes one TrickPerceivedDistributions record back to the trick_perceived_distributions table
 * with a single SQLite UPDATE. The row is found by a nine-column key that includes trick, card,
 * player, perceived player, suit and version. bind fills positions 1 to 18 for the SET list and 19
 * to 27 for the key, and variant chooses the conflict clause.
 */
package app.bridge.dao;

import app.auction.TrickPerceivedDistributions;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import sqlite.SqliteStatement;
import storage.EntityAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrickDistributionUpdateAdapter extends EntityAdapter {
  // 0 aborts on conflict, any other value replaces the row.
  public final int variant;

  public TrickDistributionUpdateAdapter(BridgeDatabase db, int variant) {
    super(db, 0);
    this.variant = variant;
  }

  @Override
  public final String createQuery() {
    // OR ABORT undoes the statement on a constraint violation, while OR REPLACE deletes the
    // conflicting rows first. Apart from that clause the strings must match.
    switch (variant) {
      case 0:
        return "UPDATE OR ABORT `trick_perceived_distributions` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`card_number` = ?,`player` = ?,`perceived_player` = ?,`suit` = ?,`version` = ?,`length` = ?,`certainty_level` = ?,`length_added` = ?,`max_length` = ?,`min_length` = ?,`has_ace` = ?,`has_king` = ?,`has_queen` = ?,`has_jack` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `card_number` = ? AND `player` = ? AND `perceived_player` = ? AND `suit` = ? AND `version` = ?";
      default:
        return "UPDATE OR REPLACE `trick_perceived_distributions` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`card_number` = ?,`player` = ?,`perceived_player` = ?,`suit` = ?,`version` = ?,`length` = ?,`certainty_level` = ?,`length_added` = ?,`max_length` = ?,`min_length` = ?,`has_ace` = ?,`has_king` = ?,`has_queen` = ?,`has_jack` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `card_number` = ? AND `player` = ? AND `perceived_player` = ? AND `suit` = ? AND `version` = ?";
    }
  }

  @Override
  public final void bind(final SqliteStatement statement,
      final Object entity) {
    // The cast throws ClassCastException for any other entity type.
    bindValues(statement, (TrickPerceivedDistributions) entity);
  }

  public final void bindValues(final SqliteStatement statement,
      final TrickPerceivedDistributions value) {
    // The nine key fields come first, so the key columns are set to the values they are matched
    // on.
    statement.bindLong(value.playStateId, 1);
    statement.bindLong(value.auctionId, 2);
    statement.bindLong(value.playId, 3);
    statement.bindLong(value.trickNumber, 4);
    statement.bindLong(value.cardNumber, 5);
    statement.bindString(value.player, 6);
    statement.bindString(value.perceivedPlayer, 7);
    statement.bindString(value.suit, 8);
    statement.bindLong(value.version, 9);
    // The length, certainty and honour fields are bound as numbers exactly as held, with no
    // conversion in this adapter.
    statement.bindLong(value.length, 10);
    statement.bindLong(value.certaintyLevel, 11);
    statement.bindLong(value.lengthAdded, 12);
    statement.bindLong(value.maxLength, 13);
    statement.bindLong(value.minLength, 14);
    statement.bindLong(value.hasAce, 15);
    statement.bindLong(value.hasKing, 16);
    statement.bindLong(value.hasQueen, 17);
    statement.bindLong(value.hasJack, 18);
    // The key is repeated for the WHERE clause. Only a row with the same key and the same version
    // is updated.
    statement.bindLong(value.playStateId, 19);
    statement.bindLong(value.auctionId, 20);
    statement.bindLong(value.playId, 21);
    statement.bindLong(value.trickNumber, 22);
    statement.bindLong(value.cardNumber, 23);
    statement.bindString(value.player, 24);
    statement.bindString(value.perceivedPlayer, 25);
    statement.bindString(value.suit, 26);
    statement.bindLong(value.version, 27);
  }
}

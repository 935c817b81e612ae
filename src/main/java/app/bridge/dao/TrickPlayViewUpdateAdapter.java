/*
 * Writes a TrickPlayerView back to the trick_player_view table as an SQLite UPDATE on the rows
 * matching eight identifying columns. createQuery supplies the statement text and picks a conflict
 * policy from mode. bind then fills its 33 placeholders from the entity: the first 25 set every
 * column, and the last 8 repeat the key fields for the WHERE clause.
 */
package app.bridge.dao;

import app.auction.TrickPlayerView;
import app.bridge.converters.BridgeConverters;
import app.bridge.room.EntityAdapter;
import app.bridge.sqlite.SqliteStatement;
import com.quamelio.bridgetutor.db.BridgeDatabase;

public final class TrickPlayViewUpdateAdapter extends EntityAdapter {
  /** 0 selects the UPDATE OR ABORT statement, any other value UPDATE OR REPLACE. */
  public final int mode;

  public TrickPlayViewUpdateAdapter(BridgeDatabase __db, int mode) {
    super(__db, 0);
    this.mode = mode;
  }

  @Override
  public final String createQuery() {
    // On a constraint conflict, ABORT makes SQLite stop the statement and undo its changes, while
    // REPLACE deletes the conflicting rows and carries on. Both texts must keep the same
    // placeholders in the same order, because bindValues fills them by position.
    switch (mode) {
      case 0:
        return "UPDATE OR ABORT `trick_player_view` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`card_number` = ?,`player` = ?,`view_number` = ?,`version` = ?,`position` = ?,`distributed` = ?,`cards_in_hand` = ?,`card_in_play` = ?,`cards_played` = ?,`partner_cards_in_hand` = ?,`partner_card_in_play` = ?,`partner_cards_played` = ?,`lho_cards_in_hand` = ?,`lho_card_in_play` = ?,`lho_cards_played` = ?,`rho_cards_in_hand` = ?,`rho_card_in_play` = ?,`rho_cards_played` = ?,`partner_void_suits` = ?,`lho_void_suits` = ?,`rho_void_suits` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `card_number` = ? AND `player` = ? AND `view_number` = ? AND `version` = ?";
      default:
        return "UPDATE OR REPLACE `trick_player_view` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`card_number` = ?,`player` = ?,`view_number` = ?,`version` = ?,`position` = ?,`distributed` = ?,`cards_in_hand` = ?,`card_in_play` = ?,`cards_played` = ?,`partner_cards_in_hand` = ?,`partner_card_in_play` = ?,`partner_cards_played` = ?,`lho_cards_in_hand` = ?,`lho_card_in_play` = ?,`lho_cards_played` = ?,`rho_cards_in_hand` = ?,`rho_card_in_play` = ?,`rho_cards_played` = ?,`partner_void_suits` = ?,`lho_void_suits` = ?,`rho_void_suits` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `card_number` = ? AND `player` = ? AND `view_number` = ? AND `version` = ?";
    }
  }

  @Override
  public final void bind(SqliteStatement statement, Object value) {
    // Any value that is not a TrickPlayerView fails here with ClassCastException before anything
    // is bound.
    bindValues(statement, (TrickPlayerView) value);
  }

  public final void bindValues(SqliteStatement stmt, TrickPlayerView entity) {
    // SqliteStatement takes the value first and the 1-based placeholder index second. Indexes 1 to
    // 8 are the key columns, in the order the SET list names them.
    stmt.bindLong(entity.psid, 1);
    stmt.bindLong(entity.auctionId, 2);
    stmt.bindLong(entity.playId, 3);
    stmt.bindLong(entity.trickNumber, 4);
    stmt.bindLong(entity.cardNumber, 5);
    stmt.bindString(entity.player, 6);
    stmt.bindLong(entity.viewNumber, 7);
    stmt.bindLong(entity.version, 8);
    stmt.bindString(entity.position, 9);
    // The boolean is stored as an integer, so distributed true binds 1 at index 10 and false binds
    // 0.
    final int __tmp = entity.distributed ? 1 : 0;
    stmt.bindLong(__tmp, 10);
    // Hands and played cards are stored as text built by BridgeConverters.cardsToString, while
    // each seat's single card in play is bound as a number.
    stmt.bindString(BridgeConverters.cardsToString(entity.cardsInHand), 11);
    stmt.bindLong(entity.cardInPlay, 12);
    stmt.bindString(BridgeConverters.cardsToString(entity.cardsPlayed), 13);
    stmt.bindString(BridgeConverters.cardsToString(entity.partnerCardsInHand), 14);
    stmt.bindLong(entity.partnerCardInPlay, 15);
    stmt.bindString(BridgeConverters.cardsToString(entity.partnerCardsPlayed), 16);
    stmt.bindString(BridgeConverters.cardsToString(entity.lhoCardsInHand), 17);
    stmt.bindLong(entity.lhoCardInPlay, 18);
    stmt.bindString(BridgeConverters.cardsToString(entity.lhoCardsPlayed), 19);
    stmt.bindString(BridgeConverters.cardsToString(entity.rhoCardsInHand), 20);
    stmt.bindLong(entity.rhoCardInPlay, 21);
    stmt.bindString(BridgeConverters.cardsToString(entity.rhoCardsPlayed), 22);
    stmt.bindString(entity.partnerVoidSuits, 23);
    stmt.bindString(entity.lhoVoidSuits, 24);
    stmt.bindString(entity.rhoVoidSuits, 25);
    // Indexes 26 to 33 repeat the eight key values, so the key columns are rewritten with the
    // values they already hold. If a key field was changed on the entity, the WHERE clause looks
    // for the new key rather than the old row.
    stmt.bindLong(entity.psid, 26);
    stmt.bindLong(entity.auctionId, 27);
    stmt.bindLong(entity.playId, 28);
    stmt.bindLong(entity.trickNumber, 29);
    stmt.bindLong(entity.cardNumber, 30);
    stmt.bindString(entity.player, 31);
    stmt.bindLong(entity.viewNumber, 32);
    stmt.bindLong(entity.version, 33);
  }
}

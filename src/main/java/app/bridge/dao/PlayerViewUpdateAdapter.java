/*
 * Writes one PlayerView back to the player_view table with a single SQLite UPDATE that rewrites
 * all 23 columns. The row is found by a six-column key: play_state_id, auction_id, play_id,
 * player, view_number and version. bind casts the entity and fills placeholders 1 to 23 for the
 * SET list and 24 to 29 for the key. The conflict clause in the SQL comes from variant.
 */
package app.bridge.dao;

import app.auction.PlayerView;
import cards.BridgeConverters;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import sqlite.SqliteStatement;
import storage.EntityAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerViewUpdateAdapter extends EntityAdapter {
  // 0 aborts on conflict, any other value replaces the row.
  public final int variant;

  public PlayerViewUpdateAdapter(BridgeDatabase db, int variant) {
    super(db, 0);
    this.variant = variant;
  }

  @Override
  public final String createQuery() {
    // The two strings differ only in OR ABORT versus OR REPLACE. Keep their column lists identical
    // and matched to the bind positions, or values land in the wrong columns.
    switch (variant) {
      case 0:
        return "UPDATE OR ABORT `player_view` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`player` = ?,`view_number` = ?,`version` = ?,`position` = ?,`distributed` = ?,`cards_in_hand` = ?,`card_in_play` = ?,`cards_played` = ?,`partner_cards_in_hand` = ?,`partner_card_in_play` = ?,`partner_cards_played` = ?,`lho_cards_in_hand` = ?,`lho_card_in_play` = ?,`lho_cards_played` = ?,`rho_cards_in_hand` = ?,`rho_card_in_play` = ?,`rho_cards_played` = ?,`partner_void_suits` = ?,`lho_void_suits` = ?,`rho_void_suits` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `player` = ? AND `view_number` = ? AND `version` = ?";
      default:
        return "UPDATE OR REPLACE `player_view` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`player` = ?,`view_number` = ?,`version` = ?,`position` = ?,`distributed` = ?,`cards_in_hand` = ?,`card_in_play` = ?,`cards_played` = ?,`partner_cards_in_hand` = ?,`partner_card_in_play` = ?,`partner_cards_played` = ?,`lho_cards_in_hand` = ?,`lho_card_in_play` = ?,`lho_cards_played` = ?,`rho_cards_in_hand` = ?,`rho_card_in_play` = ?,`rho_cards_played` = ?,`partner_void_suits` = ?,`lho_void_suits` = ?,`rho_void_suits` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `player` = ? AND `view_number` = ? AND `version` = ?";
    }
  }

  @Override
  public final void bind(final SqliteStatement statement,
      final Object entity) {
    // The cast throws ClassCastException when the entity is not a PlayerView.
    bindValues(statement, (PlayerView) entity);
  }

  public final void bindValues(final SqliteStatement statement,
      final PlayerView value) {
    // The first six positions rewrite the key columns with the same values the WHERE clause
    // matches on, so the row's identity does not change.
    statement.bindLong(value.playStateId, 1);
    statement.bindLong(value.auctionId, 2);
    statement.bindLong(value.playId, 3);
    statement.bindString(value.player, 4);
    statement.bindLong(value.viewNumber, 5);
    statement.bindLong(value.version, 6);
    statement.bindString(value.position, 7);
    long _tmp;
    // distributed is the only flag here, stored as 1 for true and 0 for false.
    _tmp = value.distributed?1L:0L;
    statement.bindLong(_tmp, 8);
    // Card collections are stored as the strings BridgeConverters.fromCards returns. Each single
    // card in play is bound as a number instead.
    statement.bindString(BridgeConverters.fromCards(value.cardsInHand), 9);
    statement.bindLong(value.cardInPlay, 10);
    statement.bindString(BridgeConverters.fromCards(value.cardsPlayed), 11);
    statement.bindString(BridgeConverters.fromCards(value.partnerCardsInHand), 12);
    statement.bindLong(value.partnerCardInPlay, 13);
    statement.bindString(BridgeConverters.fromCards(value.partnerCardsPlayed), 14);
    statement.bindString(BridgeConverters.fromCards(value.lhoCardsInHand), 15);
    statement.bindLong(value.lhoCardInPlay, 16);
    statement.bindString(BridgeConverters.fromCards(value.lhoCardsPlayed), 17);
    statement.bindString(BridgeConverters.fromCards(value.rhoCardsInHand), 18);
    statement.bindLong(value.rhoCardInPlay, 19);
    statement.bindString(BridgeConverters.fromCards(value.rhoCardsPlayed), 20);
    // The void-suit fields are already strings and are bound without conversion.
    statement.bindString(value.partnerVoidSuits, 21);
    statement.bindString(value.lhoVoidSuits, 22);
    statement.bindString(value.rhoVoidSuits, 23);
    // The key is bound a second time for the WHERE clause. A row whose stored version differs from
    // value.version is not matched.
    statement.bindLong(value.playStateId, 24);
    statement.bindLong(value.auctionId, 25);
    statement.bindLong(value.playId, 26);
    statement.bindString(value.player, 27);
    statement.bindLong(value.viewNumber, 28);
    statement.bindLong(value.version, 29);
  }
}

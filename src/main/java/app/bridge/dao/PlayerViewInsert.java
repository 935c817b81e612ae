/*
 * Turns a PlayerView into the 23 values of an insert into player_view, and the variant changes
 * only the conflict clause in getSql. bind casts the incoming object and delegates to bindEntity.
 * The two branches of bindEntity pass identical values at identical indexes, so a given object
 * produces the same values under either variant.
 */
package app.bridge.dao;

import app.auction.PlayerView;
import fb.BridgeConverters;
import s4.EntityAdapter;
import v4.SqliteStatement;
import com.quamelio.bridgetutor.db.BridgeDatabase;

// Writes player_view rows; variant 0 aborts on conflict, any other variant replaces.
public final class PlayerViewInsert extends EntityAdapter {

    /**
     * Fixed at construction; 0 picks the ABORT text and every other int picks REPLACE, while bind
     * and bindEntity produce the same values for all variants.
     */
    public final int variant;

    public PlayerViewInsert(BridgeDatabase database, int variant) {
        super(database, 1);
        this.variant = variant;
    }

    @Override
    public final String getSql() {
        // Both strings list the same 23 columns in the same order, with 23 ? placeholders, and
        // index n in bindEntity fills the n-th column. A new column therefore needs a matching
        // entry in both strings and in both branches.
        return switch (this.variant) {
            case 0 ->
                "INSERT OR ABORT INTO `player_view` (`play_state_id`,`auction_id`,`play_id`,`player`,`view_number`,`version`,`position`,`distributed`,`cards_in_hand`,`card_in_play`,`cards_played`,`partner_cards_in_hand`,`partner_card_in_play`,`partner_cards_played`,`lho_cards_in_hand`,`lho_card_in_play`,`lho_cards_played`,`rho_cards_in_hand`,`rho_card_in_play`,`rho_cards_played`,`partner_void_suits`,`lho_void_suits`,`rho_void_suits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default ->
                "INSERT OR REPLACE INTO `player_view` (`play_state_id`,`auction_id`,`play_id`,`player`,`view_number`,`version`,`position`,`distributed`,`cards_in_hand`,`card_in_play`,`cards_played`,`partner_cards_in_hand`,`partner_card_in_play`,`partner_cards_played`,`lho_cards_in_hand`,`lho_card_in_play`,`lho_cards_played`,`rho_cards_in_hand`,`rho_card_in_play`,`rho_cards_played`,`partner_void_suits`,`lho_void_suits`,`rho_void_suits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        };
    }

    @Override
    public final void bind(SqliteStatement stmt, Object object) {
        // Both cases make the same call; a non-PlayerView object throws ClassCastException at the
        // cast before any value is passed.
        switch (this.variant) {
            case 0 ->
                bindEntity(stmt, (PlayerView) object);
            default ->
                bindEntity(stmt, (PlayerView) object);
        }
    }

    public final void bindEntity(SqliteStatement stmt, PlayerView playerView) {
        switch (this.variant) {
            // The index mapping follows the column list: index 1 gets playStateId for
            // play_state_id, index 10 gets cardInPlay for card_in_play, and index 23 gets
            // rhoVoidSuits for rho_void_suits.
            case 0 -> {
                stmt.E(playerView.playStateId, 1);
                stmt.E(playerView.auctionId, 2);
                stmt.E(playerView.playId, 3);
                // player and position go through y, unlike the id fields around them, which go
                // through E.
                stmt.y(playerView.player, 4);
                stmt.E(playerView.viewNumber, 5);
                stmt.E(playerView.version, 6);
                stmt.y(playerView.position, 7);
                // distributed becomes 1L for true and 0L for false, so E receives a long rather
                // than a boolean.
                stmt.E(playerView.distributed ? 1L : 0L, 8);
                // Each of the eight cards-in-hand and cards-played lists goes through
                // BridgeConverters.j0 before y, whereas the single card-in-play fields go straight
                // to E.
                stmt.y(BridgeConverters.j0(playerView.cardsInHand), 9);
                stmt.E(playerView.cardInPlay, 10);
                stmt.y(BridgeConverters.j0(playerView.cardsPlayed), 11);
                stmt.y(BridgeConverters.j0(playerView.partnerCardsInHand), 12);
                stmt.E(playerView.partnerCardInPlay, 13);
                stmt.y(BridgeConverters.j0(playerView.partnerCardsPlayed), 14);
                stmt.y(BridgeConverters.j0(playerView.lhoCardsInHand), 15);
                stmt.E(playerView.lhoCardInPlay, 16);
                stmt.y(BridgeConverters.j0(playerView.lhoCardsPlayed), 17);
                stmt.y(BridgeConverters.j0(playerView.rhoCardsInHand), 18);
                stmt.E(playerView.rhoCardInPlay, 19);
                stmt.y(BridgeConverters.j0(playerView.rhoCardsPlayed), 20);
                // The three void-suit fields go to y without conversion.
                stmt.y(playerView.partnerVoidSuits, 21);
                stmt.y(playerView.lhoVoidSuits, 22);
                stmt.y(playerView.rhoVoidSuits, 23);
            }
            // Same sequence as case 0; a change to one branch must be copied to the other, or the
            // two variants would write different values for the same object.
            default -> {
                stmt.E(playerView.playStateId, 1);
                stmt.E(playerView.auctionId, 2);
                stmt.E(playerView.playId, 3);
                stmt.y(playerView.player, 4);
                stmt.E(playerView.viewNumber, 5);
                stmt.E(playerView.version, 6);
                stmt.y(playerView.position, 7);
                stmt.E(playerView.distributed ? 1L : 0L, 8);
                stmt.y(BridgeConverters.j0(playerView.cardsInHand), 9);
                stmt.E(playerView.cardInPlay, 10);
                stmt.y(BridgeConverters.j0(playerView.cardsPlayed), 11);
                stmt.y(BridgeConverters.j0(playerView.partnerCardsInHand), 12);
                stmt.E(playerView.partnerCardInPlay, 13);
                stmt.y(BridgeConverters.j0(playerView.partnerCardsPlayed), 14);
                stmt.y(BridgeConverters.j0(playerView.lhoCardsInHand), 15);
                stmt.E(playerView.lhoCardInPlay, 16);
                stmt.y(BridgeConverters.j0(playerView.lhoCardsPlayed), 17);
                stmt.y(BridgeConverters.j0(playerView.rhoCardsInHand), 18);
                stmt.E(playerView.rhoCardInPlay, 19);
                stmt.y(BridgeConverters.j0(playerView.rhoCardsPlayed), 20);
                stmt.y(playerView.partnerVoidSuits, 21);
                stmt.y(playerView.lhoVoidSuits, 22);
                stmt.y(playerView.rhoVoidSuits, 23);
            }
        }
    }
}

/*
 * Writes TrickPlayerView objects as rows of the trick_player_view table, using a statement object
 * passed in from outside. The constructor fixes the conflict strategy once. e() turns that
 * strategy into the SQL text, and h() passes each entity to bindValues, which supplies all 25
 * column values in the listed column order. Card collections become strings through
 * BridgeConverters.cardsToString, and the distributed flag is written as a number. The column list
 * in e() and the value order in bindValues must stay in step: a column added to one needs the same
 * position in the other.
 */
package app.bridge.dao;

import app.auction.TrickPlayerView;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import converter.BridgeConverters;

public final class TrickPlayerViewInsertAdapter extends s4.d_2 {
    // 0 selects INSERT OR ABORT, any other value INSERT OR REPLACE
    public final int conflictStrategy;

    /**
     * The strategy is final, so one adapter always produces the same statement variant. For
     * example, passing 1 or -5 both give INSERT OR REPLACE, and only 0 gives INSERT OR ABORT.
     */
    public TrickPlayerViewInsertAdapter(BridgeDatabase database, int conflictStrategy) {
        super(database, 1);
        this.conflictStrategy = conflictStrategy;
    }

    /**
     * Both switch branches make the same calls, so the strategy changes only the SQL verb and
     * never which values are supplied. The second argument of each call runs from 1 to 25 and
     * matches the column order in e(). For example, psid goes first into the play_state_id column.
     */
    public final void bindValues(v4.h_2 statement, TrickPlayerView entity) {
        switch (this.conflictStrategy) {
            case 0:
                statement.E(entity.psid, 1);
                statement.E(entity.auctionId, 2);
                statement.E(entity.playId, 3);
                statement.E(entity.trickNumber, 4);
                statement.E(entity.cardNumber, 5);
                statement.y(entity.player, 6);
                statement.E(entity.viewNumber, 7);
                statement.E(entity.version, 8);
                statement.y(entity.position, 9);
                // The boolean is written as 1L for true and 0L for false, so the distributed
                // column holds a number rather than text.
                statement.E(entity.distributed ? 1L : 0L, 10);
                // Each card collection is first turned into a single string by
                // BridgeConverters.cardsToString, and that string is passed through y. Single
                // cards in play, such as cardInPlay, are passed directly through E.
                statement.y(BridgeConverters.cardsToString(entity.cardsInHand), 11);
                statement.E(entity.cardInPlay, 12);
                statement.y(BridgeConverters.cardsToString(entity.cardsPlayed), 13);
                statement.y(BridgeConverters.cardsToString(entity.partnerCardsInHand), 14);
                statement.E(entity.partnerCardInPlay, 15);
                statement.y(BridgeConverters.cardsToString(entity.partnerCardsPlayed), 16);
                statement.y(BridgeConverters.cardsToString(entity.lhoCardsInHand), 17);
                statement.E(entity.lhoCardInPlay, 18);
                statement.y(BridgeConverters.cardsToString(entity.lhoCardsPlayed), 19);
                statement.y(BridgeConverters.cardsToString(entity.rhoCardsInHand), 20);
                statement.E(entity.rhoCardInPlay, 21);
                statement.y(BridgeConverters.cardsToString(entity.rhoCardsPlayed), 22);
                // The void-suit fields for partner, left-hand and right-hand opponent are passed
                // through y as they are, with no converter.
                statement.y(entity.partnerVoidSuits, 23);
                statement.y(entity.lhoVoidSuits, 24);
                statement.y(entity.rhoVoidSuits, 25);
                return;
            default:
                statement.E(entity.psid, 1);
                statement.E(entity.auctionId, 2);
                statement.E(entity.playId, 3);
                statement.E(entity.trickNumber, 4);
                statement.E(entity.cardNumber, 5);
                statement.y(entity.player, 6);
                statement.E(entity.viewNumber, 7);
                statement.E(entity.version, 8);
                statement.y(entity.position, 9);
                statement.E(entity.distributed ? 1L : 0L, 10);
                statement.y(BridgeConverters.cardsToString(entity.cardsInHand), 11);
                statement.E(entity.cardInPlay, 12);
                statement.y(BridgeConverters.cardsToString(entity.cardsPlayed), 13);
                statement.y(BridgeConverters.cardsToString(entity.partnerCardsInHand), 14);
                statement.E(entity.partnerCardInPlay, 15);
                statement.y(BridgeConverters.cardsToString(entity.partnerCardsPlayed), 16);
                statement.y(BridgeConverters.cardsToString(entity.lhoCardsInHand), 17);
                statement.E(entity.lhoCardInPlay, 18);
                statement.y(BridgeConverters.cardsToString(entity.lhoCardsPlayed), 19);
                statement.y(BridgeConverters.cardsToString(entity.rhoCardsInHand), 20);
                statement.E(entity.rhoCardInPlay, 21);
                statement.y(BridgeConverters.cardsToString(entity.rhoCardsPlayed), 22);
                statement.y(entity.partnerVoidSuits, 23);
                statement.y(entity.lhoVoidSuits, 24);
                statement.y(entity.rhoVoidSuits, 25);
                return;
        }
    }

    @Override // s4.d_2
    public final String e() {
        // Under INSERT OR ABORT, SQLite fails the statement when a constraint such as a duplicate
        // key is violated. Under INSERT OR REPLACE, it deletes the conflicting row and then
        // inserts the new one.
        switch (this.conflictStrategy) {
            case 0:
                return "INSERT OR ABORT INTO `trick_player_view` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`card_number`,`player`,`view_number`,`version`,`position`,`distributed`,`cards_in_hand`,`card_in_play`,`cards_played`,`partner_cards_in_hand`,`partner_card_in_play`,`partner_cards_played`,`lho_cards_in_hand`,`lho_card_in_play`,`lho_cards_played`,`rho_cards_in_hand`,`rho_card_in_play`,`rho_cards_played`,`partner_void_suits`,`lho_void_suits`,`rho_void_suits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `trick_player_view` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`card_number`,`player`,`view_number`,`version`,`position`,`distributed`,`cards_in_hand`,`card_in_play`,`cards_played`,`partner_cards_in_hand`,`partner_card_in_play`,`partner_cards_played`,`lho_cards_in_hand`,`lho_card_in_play`,`lho_cards_played`,`rho_cards_in_hand`,`rho_card_in_play`,`rho_cards_played`,`partner_void_suits`,`lho_void_suits`,`rho_void_suits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override // s4.d_2
    public final void h(v4.h_2 statement, Object entity) {
        // The entity arrives as Object and is cast to TrickPlayerView. Any other type throws
        // ClassCastException before anything is supplied to the statement.
        switch (this.conflictStrategy) {
            case 0:
                bindValues(statement, (TrickPlayerView) entity);
                return;
            default:
                bindValues(statement, (TrickPlayerView) entity);
                return;
        }
    }
}

/*
 * Adds a third card to the leading seat and two cards that TwoCardTrick receives, storing it in a
 * final field.
 */
package app.delay;

import app.bridge.bidding.Card;
import app.bridge.bidding.Seat;
import x9.Intrinsics;

public final class ThreeCardTrick extends TwoCardTrick {
    public final Card thirdCard;

    public ThreeCardTrick(Seat seat, Card card, Card card2, Card card3) {
        super(seat, card, card2);
        Intrinsics.s("onLeadPlayer", seat);
        Intrinsics.s("cardLed", card);
        Intrinsics.s("secondCard", card2);
        Intrinsics.s("thirdCard", card3);
        this.thirdCard = card3;
    }
}

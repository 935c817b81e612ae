/*
 * Immutable pair of the seat that leads and the card it led, both set once in the constructor.
 */
package app.delay;

import app.bridge.bidding.Card;
import app.bridge.bidding.Seat;
import x9.Intrinsics;

public class CardLed {
    public final Seat leadPlayer;
    public final Card cardLed;

    public CardLed(Card card, Seat seat) {
        Intrinsics.s("onLeadPlayer", seat);
        Intrinsics.s("cardLed", card);
        this.leadPlayer = seat;
        this.cardLed = card;
    }
}

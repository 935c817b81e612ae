/*
 * A CardSelectionResult that also records a suit and a seat; either may be null, while card and
 * reason go to the parent constructor.
 */
package app.delay;

import app.bridge.bidding.Card;
import app.bridge.bidding.SelectionReason;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit;
import x9.Intrinsics;

public final class SuitedSelectionResult extends CardSelectionResult {
    public final Suit suit;
    public final Seat player;

    public SuitedSelectionResult(Card card, SelectionReason selectionReason, Suit suit, Seat player) {
        super(card, selectionReason);
        Intrinsics.s("selectionReason", selectionReason);
        this.suit = suit;
        this.player = player;
    }
}

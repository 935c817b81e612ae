/*
 * A card chosen together with the SelectionReason for it. The card may be null, and the
 * no-argument constructor gives exactly that with CSR_NO_RESULT as the reason.
 */
package app.delay;

import app.bridge.bidding.Card;
import app.bridge.bidding.SelectionReason;
import x9.Intrinsics;

public class CardSelectionResult {
    public final Card card;
    public SelectionReason selectionReason;

    public CardSelectionResult(Card card, SelectionReason selectionReason) {
        Intrinsics.s("selectionReason", selectionReason);
        this.card = card;
        this.selectionReason = selectionReason;
    }

    public CardSelectionResult() {
        this(null, SelectionReason.CSR_NO_RESULT);
    }
}

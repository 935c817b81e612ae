package bidding;

import app.bridge2.BridgeHelper;

/** The card helper the hand layouts use to arrange a hand by suit. */
public final class CardHands {
    public static final BridgeHelper Companion = new BridgeHelper();

    private CardHands() {
    }
}

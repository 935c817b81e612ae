package app.bridge.bidding;

import boards.DealRotation;

/** The dealer and vulnerability of each deal number outside rubber bridge. */
public final class Deals {
    public static final DealRotation rotation = new DealRotation();

    private Deals() {
    }
}

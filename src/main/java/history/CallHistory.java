package history;

import app.bridge.sync.AuctionManager;

/** The calls made so far at a table, as the bidding screen hands them to the advisor: the table's auction. */
public final class CallHistory {
    public final AuctionManager manager;

    public CallHistory(AuctionManager manager) {
        this.manager = manager;
    }
}

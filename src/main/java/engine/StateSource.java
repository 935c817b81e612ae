package engine;

import app.auction.AuctionState;
import app.bridge.sync.AuctionManager;

/** Where the bidding context reads the auction state from: the auction's current record. */
public final class StateSource {
    public final AuctionManager manager;

    public StateSource(AuctionManager manager) {
        this.manager = manager;
    }

    public AuctionState current() {
        return manager.currentState();
    }
}

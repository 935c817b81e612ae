package app.bridge.ui;

import app.bridge.bidding.BidKind;
import bid.storage.SystemsBid;

/** The systems database's plain pass, double and redouble rows, as the bidding screen offers them. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static SystemsBid bidFor(BidKind kind) {
        return BidRepository.findSpecialBid(kind);
    }
}

package app.bridge.ui;

import app.bridge.bidding.BidKind;
import bid.storage.SystemsBid;

import java.util.ArrayList;

/** The systems database's plain pass, double and redouble rows and convention rows, as the bidding screen offers them. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static SystemsBid bidFor(BidKind kind) {
        return BidRepository.findSpecialBid(kind);
    }

    /** The convention's rows answering partner's call, the opponent's call and the opening call (BidRepository). */
    public static ArrayList conventionBids(String conventionCode, String partnerBid, String opponentBid, String openingBid) {
        return new ArrayList(BidRepository.findConventionSequenceBids(conventionCode, partnerBid, opponentBid, openingBid));
    }
}

package conventions;

import app.auction.AuctionState;
import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.SlamState;
import bid.storage.SystemsBid;
import bridge.bidding.SlamTryRules;

import java.util.List;

/**
 * The answers of a running slam try for the bidding screen's advice: among the rows of the side's asking convention
 * that answer the last call (SlamTryRules.slamTryBids), the one of the advised call.
 */
public final class SuitSupport {
    public static final SuitSupport helper = new SuitSupport();

    private SuitSupport() {
    }

    /** The row of call in the slam try of slamTry (agreed strain trump, "-" for none); null when the convention has none. */
    public SystemsBid suitBid(BiddingContext context, SlamState slamTry, AnnouncementTypes call, String trump) {
        AuctionState state = context.source.current();
        int lastBid = "-".equals(state.lastBid) ? -1 : Integer.parseInt(state.lastBid);
        BiddingConventions convention = context.convention != null ? BiddingConventions.values()[context.convention.index] : null;
        List rows = SlamTryRules.INSTANCE.slamTryBids(context.engine, lastBid, slamTry, convention, trump == null ? "-" : trump, true);
        String code = String.valueOf(call.value);
        for (Object row : rows) {
            if (code.equals(((SystemsBid) row).bidShortName)) {
                return (SystemsBid) row;
            }
        }
        return null;
    }

    /** The row of call in a no-trump slam try. */
    public static SystemsBid noTrumpBid(BiddingContext context, AnnouncementTypes call) {
        return helper.suitBid(context, SlamState.ST_NOTRUMPS, call, "NT");
    }
}

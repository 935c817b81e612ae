package engine;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.Suit2;
import app.bridge.sync.AuctionManager;
import bid.storage.SystemsBid;
import bridge.bidding.BidEngine;
import conventions.BiddingContext;
import history.CallHistory;
import model.AuctionCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Advises the user's next call: the call the bidding engine makes for the seat, chosen as the auto-bid chooses it
 * (AuctionViewModel.makeAutoBid): the engine's candidates for its bidding mode, kept when they fit the hand, then the
 * engine's pick with the side's agreed strain. Nothing is recorded.
 */
public final class CallAdvisor {
    public final CallHistory history;

    public CallAdvisor(CallHistory history) {
        this.history = history;
    }

    /** The advised call for the context's seat, or null when the engine has no candidate. */
    public AuctionCall suggest(BiddingContext context) {
        BidEngine engine = context.engine;
        Suit2 seatStrain = engine.getSeatBid();
        int mode = engine.bidCount;
        // 1 gives opening candidates, 2 competitive ones, any other value the default set.
        List candidates = mode != 1 ? mode != 2 ? engine.generateBids(seatStrain) : engine.findConventionBids(seatStrain)
                : engine.listAlternatives();
        engine.active = true;
        List options = new ArrayList(BidRules.filterCandidates(engine.hand, new ArrayList(candidates), engine.dealer2, seatStrain));
        if (options.isEmpty()) {
            return null;
        }
        String agreed = context.source.current().agreedSuit(context.seat);
        Suit2 strain = "-".equals(agreed) ? null : Suit2.Companion.denominationFromCode(agreed);
        SystemsBid chosen = mode != 1 ? mode != 2 ? engine.makeBid(strain, options) : engine.chooseCall(strain, options)
                : engine.chooseBidFrom(options);
        if (chosen == null) {
            return null;
        }
        return new AuctionCall(AuctionManager.makeSystemBidDefault(history.manager, context.seat, chosen, 0, 12));
    }
}

package app.bridge.bidding;

import app.bridge.sync.AuctionManager;

import bridge.bidding.BidEngine;
import bridge.bidding.SeatOneAuction;
import bridge.bidding.SeatThreeAuction;
import bridge.bidding.SeatTwoAuction;
import bridge.bidding.SeatZeroAuction;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules that need the bidding engine, kept apart from BidRules so that the screens and the
 * entities that use BidRules do not depend on the engine.
 */
public final class BidEngines {
    private BidEngines() {
    }

    /**
     * The bidding engine of the player to call in round roundNumber (from 1). bidNumber is the
     * call's place in the round (AuctionState.roundBidNumber, 0 for the dealer's seat), which picks
     * the engine of that seat: the dealer's seat, then the seats after it.
     */
    public static BidEngine createEngine(int roundNumber, Seat bidder, AuctionManager manager, int[] hand, int bidNumber,
            String auctionStatus, int passCount, Vulnerability vulnerability, int skill, int style) {
        switch (bidNumber % 4) {
        case 0:
            return new SeatZeroAuction(bidder, manager, hand, roundNumber, auctionStatus, passCount, vulnerability, skill, style);
        case 1:
            return new SeatOneAuction(bidder, manager, hand, roundNumber, auctionStatus, passCount, vulnerability, skill, style);
        case 2:
            return new SeatTwoAuction(bidder, manager, hand, roundNumber, auctionStatus, passCount, vulnerability, skill, style);
        default:
            return new SeatThreeAuction(bidder, manager, hand, roundNumber, auctionStatus, passCount, vulnerability, skill, style);
        }
    }

    public static ArrayList bidSuits(List bids) { return BidRules.bidSuits(bids); }

    public static ArrayList suitCodes(List bids) { return BidRules.bidSuits(bids); }

    /**
     * The NT try of the engine's side: the one the auction record holds, or, when none is held,
     * whether the engine starts one after partner's call lastBid (EngineRules.evaluateNtTry).
     */
    public static NtTryState noTrumpTryState(BidEngine engine, int lastBid) {
        NtTryState held = engine.auction.currentState().getNtTry(engine.seat);
        return held != NtTryState.NTT_NONE ? held : bridge.bidding.EngineRulesKt.evaluateNtTry(engine, lastBid, null);
    }

    /** While an NT try is under way, the answers of the pair's stopper convention (its team_pair row). */
    public static ArrayList noTrumpTryBids(BiddingConventions stopperConvention, NtTryState state, BidEngine engine) {
        return new ArrayList(bridge.bidding.EngineRulesKt.ntTryResponses(null, state, engine));
    }

    /** The cue-bid try of the engine's side, as the auction record holds it. */
    public static BiddingStatus cueBidTryState(BidEngine engine, int lastBid) {
        return engine.auction.getCueBidTry(engine.seat);
    }

    /** With a cue-bid try under way, the cue bid (the cheapest bid in an opponents' suit), if any. */
    public static ArrayList cueBids(BidEngine engine, BiddingStatus cueBidTry, Suit2 agreedSuit) {
        ArrayList bids = new ArrayList();
        bid.storage.SystemsBid cueBid = bridge.bidding.EngineRulesKt.findSaverBid(engine, agreedSuit);
        if (cueBid != null) {
            bids.add(cueBid);
        }
        return bids;
    }

    /** The slam try of the engine's side, as the auction record holds it. */
    public static SlamState slamTryState(BidEngine engine, int lastBid, String conventionCode) {
        return engine.auction.currentState().getSlamTry(engine.seat);
    }
}

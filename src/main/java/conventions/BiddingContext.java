package conventions;

import app.auction.AuctionState;
import app.auction.Bid;
import app.bridge.bidding.BidEngines;
import app.bridge.bidding.BiddingStatus;
import app.bridge.bidding.BiddingSystem;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.Vulnerability;
import app.bridge.sync.AuctionManager;
import app.auction.BidSystem;
import bid.storage.SystemsBid;
import bridge.bidding.BidEngine;
import engine.Auction;
import engine.StateSource;
import model.CallRecord;
import model.ConventionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The bidding engine of one seat as the bidding screen's advice uses it: the seat, where its auction state is read, the
 * recorded calls (from the opener's) and the convention its side plays (null for none).
 */
public final class BiddingContext {
    public final BidEngine engine;
    public final Seat seat;
    public final StateSource source;
    public final ArrayList calls;
    public final ConventionInfo convention;

    public BiddingContext(BidEngine engine) {
        this.engine = engine;
        this.seat = engine.seat;
        this.source = new StateSource(engine.auction);
        ArrayList records = new ArrayList();
        for (Object row : engine.history) {
            records.add(new CallRecord((BidSystem) row));
        }
        this.calls = records;
        AuctionState state = engine.auction.currentState();
        this.convention = ConventionInfo.of(seat.isNorthSouth() ? state.nsConvention : state.ewConvention);
    }

    /** The engine of the bidder (BidEngines.createEngine with the auction's round, call number, status and pass count). */
    public static BiddingContext create(int roundNumber, Seat bidder, Auction auction, int[] hand, int roundBidNumber, String auctionStatus,
            int passCount, Vulnerability vulnerability, int points, int style) {
        return new BiddingContext(BidEngines.createEngine(roundNumber, bidder, auction.manager, hand, roundBidNumber, auctionStatus, passCount,
                vulnerability, points, style));
    }

    /** The engine's choice among candidates (BidEngine.chooseBid). */
    public SystemsBid chooseBid(List lastBids, List candidates, Suit2 strain) {
        return engine.chooseBid(lastBids, candidates, strain);
    }

    /** The answers of a running cue-bid try: the cue bid in an opponents' suit, if any (BidEngines.cueBids). */
    public static List responseBids(BiddingContext context, BiddingStatus cueBidTry, Suit2 agreedSuit) {
        return BidEngines.cueBids(context.engine, cueBidTry, agreedSuit);
    }

    /** The bid as the auction would record it for the seat (deemed length, points, agreed suit). */
    public static SystemsBid adjustBid(SystemsBid bid, BiddingContext context, Bid call) {
        AuctionManager manager = context.engine.auction;
        return BiddingSystem.INSTANCE.adjustBid(bid, manager.bids, manager.systemBids, context.seat, call);
    }
}

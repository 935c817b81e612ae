package app.bridge.sync;

import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.BidAuctionState;
import app.auction.BidSystem;
import app.auction.PerceivedDistributions;
import app.auction.PerceivedPoints;
import java.util.List;

/**
 * A stored auction (the rows a RoundTracker holds) under the names AuctionManager.replayAuction
 * reads. The lists are shared with the tracker, not copied.
 */
public final class AuctionSnapshot {
    public final AuctionState auctionState;
    public final List<Bid> bids;
    public final List<BidSystem> systemBids;
    public final List<BidAuctionState> auctionStates;
    public final List<PerceivedPoints> perceivedPoints;
    public final List<PerceivedDistributions> perceivedDistributions;

    public AuctionSnapshot(RoundTracker tracker) {
        this.auctionState = tracker.state;
        this.bids = tracker.scores;
        this.systemBids = tracker.roundList;
        this.auctionStates = tracker.playedRounds;
        this.perceivedPoints = tracker.perceivedPoints;
        this.perceivedDistributions = tracker.perceivedDistributions;
    }
}

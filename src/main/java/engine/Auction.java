package engine;

import java.util.ArrayList;
import java.util.List;

import app.auction.AuctionState;
import app.auction.Bid;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Vulnerability;
import bid.storage.SystemsBid;
import app.bridge.sync.AuctionManager;
import model.AuctionCall;

/** One table's auction as the bidding screen reads it: the AuctionManager with its calls shown as AuctionCalls. */
public final class Auction {
    public final AuctionManager manager;
    public final List calls;
    /** The system rows of the calls, from the opener's (AuctionManager.systemBids). */
    public final List records;
    /** The table's calls as the advisor reads them. */
    public final history.CallHistory history;

    public Auction(AuctionManager manager) {
        this.manager = manager;
        ArrayList list = new ArrayList<>();
        for (Bid bid : manager.bids) {
            list.add(new AuctionCall(bid));
        }
        this.calls = list;
        this.records = manager.systemBids;
        this.history = new history.CallHistory(manager);
    }

    /** The player's bidding style level (AuctionManager.positionOf). */
    public int positionOf(Seat player, Integer dealId) {
        return manager.positionOf(player, dealId);
    }

    /** Tells the auction's observers that its record changed. */
    public void notifyChanged() {
        manager.publish();
    }

    public boolean isComplete() {
        return manager.isFinished();
    }

    public Seat nextSeat() {
        return manager.getNextPlayer();
    }

    public AuctionState currentState() {
        return manager.currentState();
    }

    /** Stores the auction state (the remembered suggestion with it). */
    public void updateState(AuctionState state) {
        manager.saveAuction(state);
    }

    /** The stored call for the seat's system bid (its description text, or null for the bid's own). */
    public AuctionCall makeCall(Seat bidder, SystemsBid systemBid, int points, String text) {
        return new AuctionCall(manager.makeSystemBid(bidder, systemBid, points, text));
    }

    /** The call for the system bid; bit 4 of mask forces 0 points (AuctionManager.makeSystemBidDefault). */
    public static AuctionCall makeCallDefault(Auction auction, Seat bidder, SystemsBid systemBid, int points, int mask) {
        return new AuctionCall(AuctionManager.makeSystemBidDefault(auction.manager, bidder, systemBid, points, mask));
    }

    /** The calls the bidder's hand may make now, one per code and no double (AuctionManager.getDistinctBids). */
    public List callOptions(int[] hand, Vulnerability vulnerability, int partScore, String[] bidSuitNames) {
        ArrayList options = new ArrayList<>();
        for (Object bid : manager.getDistinctBids(hand, vulnerability, partScore, bidSuitNames)) {
            options.add(new AuctionCall((Bid) bid));
        }
        return options;
    }

    public boolean canDouble() {
        return manager.canDouble();
    }

    public boolean canRedouble() {
        return manager.canRedouble();
    }

    /** The auction table's cells, the dealer's round first. */
    public String[] describe(Seat dealer, String[] playerLabels, String[] bidSuitNames) {
        return manager.buildBiddingGrid(dealer, playerLabels, bidSuitNames);
    }
}

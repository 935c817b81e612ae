package app.bridge.ui;

import app.auction.Bid;
import app.auction.DealState;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.Seat;
import app.bridge.bidding.SeatEntry;
import app.bridge.bidding.Vulnerability;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;

/**
 * Records a call the user made on the bidding screen (a bid built for the user's seat) in table 1's auction, the way the
 * screen records the user's pass: with the call's system bid, the seat's hand, the board's vulnerability, the side's part
 * score and the seat's bidding style. Kept apart from BidRules, which must not depend on the game controller.
 */
public final class UserBids {
    private UserBids() {
    }

    /** Returns whether the auction record changed (AuctionManager.placeBid). */
    public static boolean submitBid(GameController controller, Bid bid, SeatEntry seat, DoubleState doubleState) {
        AuctionManager auction = controller.auction(1);
        Seat bidder = (Seat) seat;
        DealState deal = controller.sessionManager.value();
        x9.b_2.o(deal);
        int partScore = bidder.isNorthSouth() ? deal.nsPartScore : deal.ewPartScore;
        return auction.recordBid(BidRepository.findById(bid.bsBidId), deal, deal.handOf(bidder), Vulnerability.helper.forDeal(deal.dealNumber),
                partScore, auction.positionOf(bidder, null), doubleState, bid);
    }
}

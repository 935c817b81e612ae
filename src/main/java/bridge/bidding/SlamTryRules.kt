package bridge.bidding

import app.bridge.bidding.BiddingConventions
import app.bridge.bidding.ResponsePlan
import app.bridge.bidding.SlamState
import bid.storage.SystemsBid
import lookup.BiddingBase

/** The bids of a slam try (AuctionManager.addSlamBids). */
object SlamTryRules {
    /**
     * While the side's slam try runs, the rows of its asking convention (Blackwood, Gerber, key
     * cards ...) that answer the last call (code lastBid) and fit the hand; no bids otherwise.
     * The trump suit (trump, "-" for none) is already in the rows of the convention.
     */
    fun slamTryBids(engine: BidEngine, lastBid: Int, slamTry: SlamState, convention: BiddingConventions?, trump: String,
                    isOwnTurn: Boolean): List<SystemsBid> {
        if (!slamTry.isActive || convention == null || convention == BiddingConventions.CV_NONE) {
            return emptyList()
        }
        return BiddingBase.responsesFor(engine, lastBid, ResponsePlan(convention.code), null)
    }
}

package auction

import app.auction.AuctionState
import app.bridge.bidding.BiddingConventions
import app.bridge.bidding.Tricks
import bid.storage.SystemsBid

// The auction and play entities under the names the PBN lesson import/export uses.

typealias AuctionBid = app.auction.Bid
typealias AuctionSummary = app.auction.AuctionState
typealias BidInfoRecord = app.auction.BidAuctionState
typealias PlayerPersonality = app.auction.TeamPlayer
typealias TeamPair = app.auction.TeamPair
typealias Trick = app.auction.Trick
typealias TrickState = app.auction.PlayState

object BidExplanations {
    /**
     * The explanation of a system bid made in the auction [summary]: its label is the convention's
     * label, or for a bid without convention "Natural" (approach bids) or its bid type's label, as
     * a bid made at the table is labelled.
     */
    @JvmStatic
    fun explain(summary: AuctionState, info: SystemsBid): BidExplanation =
        BidExplanation(info, summary.bidNumber, conventionLabel(info), info.bidType)

    /** The label of the bid's convention, as a bid made at the table gets it. */
    @JvmStatic
    fun conventionLabel(info: SystemsBid): String {
        val convention = info.convention
        if (!convention.isNullOrEmpty()) {
            return BiddingConventions.fromCode(convention).label
        }
        val type = Tricks.fromCode(info.bidType)
        return if (type == Tricks.BT_APPROACH) "Natural" else type.label
    }
}

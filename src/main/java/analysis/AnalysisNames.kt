package analysis

import app.auction.DealState
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.bridge.bidding.BidRules

/** The auction level code ("07" for 2D) of a bid's level and strain ("C" ... "NT"). */
object AuctionLevels {
    @JvmStatic
    fun of(level: String, strain: String): String = BidRules.formatBidLevel(level, strain)
}

/** What each player knows of the others' hands before the first call of an auction. */
object HandAnalysis {
    /** The perceived suit lengths, for auction [auctionIndex] of [deal]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun evaluate(deal: DealState, auctionIndex: Int, known: Boolean): MutableList<PerceivedDistributions> =
        BidRules.initialPerceivedDistributions(deal, auctionIndex, known) as MutableList<PerceivedDistributions>

    /** The perceived points, for auction [auctionIndex] of [deal]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun describe(deal: DealState, auctionIndex: Int): MutableList<PerceivedPoints> =
        BidRules.initialPerceivedPoints(deal, auctionIndex) as MutableList<PerceivedPoints>
}

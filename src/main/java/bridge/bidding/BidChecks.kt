package bridge.bidding

import app.auction.BidSystem
import app.bridge.bidding.AnnouncementTypes
import bid.storage.SystemsBid

/** The checks on a candidate made from a system row for the calls so far. */
object BidChecks {
    /**
     * A candidate is allowed when it is a contract above the previous call (code previousCode,
     * "-" or a call that is no bid counting as none) at a level no higher than maxLevel.
     */
    @JvmStatic fun isAllowed(bid: SystemsBid, previousCode: String?, maxLevel: Int): Boolean {
        val code = bid.bidShortName.toIntOrNull() ?: return false
        val previous = previousCode?.toIntOrNull() ?: 0
        return code > previous && AnnouncementTypes.fromBidCode(code).level <= maxLevel
    }
}

/** The candidates among system rows for the calls of the opponents. */
class BidCandidates {
    companion object {
        /**
         * The rows whose opponent_previous_bid is empty or one of the opponents' calls, leaving
         * out natural bids in a suit the opponents have bid.
         */
        @JvmStatic fun filterByOpponents(bids: List<SystemsBid>, opponentsBids: List<BidSystem>)
                : List<SystemsBid> {
            val calls = opponentsBids.map { it.bidShortName }
            val suits = opponentsBids.mapNotNull { it.suit }.filter { it != "NT" }
            return bids.filter { bid ->
                (bid.opponentPreviousBid.isNullOrEmpty() || bid.opponentPreviousBid in calls) &&
                        !(bid.isSuitBid && bid.suit in suits)
            }
        }
    }
}

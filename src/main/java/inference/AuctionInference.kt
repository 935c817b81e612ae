package inference

import app.auction.PerceivedPoints
import app.bridge.bidding.Seat
import app.bridge.sync.AuctionManager

/** What a seat has learned from the auction: the points it perceives in the other three hands. */
object AuctionInference {

    @JvmStatic
    fun inferencesFor(seat: Seat, auction: AuctionManager?): ArrayList<PerceivedPoints> {
        val inferences = ArrayList<PerceivedPoints>()
        val points = auction?.perceivedPoints ?: return inferences
        points.filterTo(inferences) { it.player == seat.code && it.perceivedPlayer != seat.code }
        return inferences
    }
}

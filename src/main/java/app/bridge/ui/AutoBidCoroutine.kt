package app.bridge.ui

import app.bidding.viewmodel.AuctionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

/**
 * The auction table's auto-auction (BidSuitAction kind 0): round after round, the user's seat bids automatically and the
 * other seats answer (the steps of the auto-bid button, BidSuitAction kind 1), until the auction is over (or a round adds
 * no call); a finished auction then plays on until the user's turn. It yields between rounds so the screen can show each round. The
 * continuation argument is the launcher's (always null).
 */
class AutoBidCoroutine(private val bidding: AuctionViewModel, private val bidSuitNames: Array<String>, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (!bidding.getAuctionManager(1).isFinished()) {
            val calls = bidding.getAuctionManager(1).bids.size
            bidding.makeAutoBid(1)
            bidding.getAuctionManager(1).savePerceivedLists()
            bidding.autoBidPartner(bidSuitNames)
            bidding.resetPlayerViews()
            bidding.setRoundNumber(bidding.getRoundNumber() + 1)
            // A round that adds no call would repeat for ever: stop there.
            if (bidding.getAuctionManager(1).bids.size == calls) break
            yield()
        }
        bidding.playUntilUserTurn(bidSuitNames)
    }
}

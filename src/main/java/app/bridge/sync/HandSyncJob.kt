package app.bridge.sync

import app.db.BoolResultRef
import app.auction.BidAuctionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [SaveBidAuctionState] on the repository's scope and waits for it to finish. */
class HandSyncJob(private val repository: AuctionStateCache, private val id: BidAuctionState, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        // Cancelling the caller ends only this wait; the save keeps running on repository.scope.
        repository.scope.launch { SaveBidAuctionState(repository, id, result)() }.join()
    }

    /** The job as a block for ViewBindings.execute (Java callers). */
    fun block(): suspend CoroutineScope.() -> Unit = { this@HandSyncJob() }
}

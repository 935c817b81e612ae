package app.bridge.sync

import app.bridge.dao.TrickSource
import app.db.ValueRef
import kotlinx.coroutines.launch

/** Runs [LoadAuctionState] on the auction repository's scope and waits for it to finish. */
class SyncAllJob(private val matchIdRef: ValueRef, private val tricks: TrickSource, private val id: Int, private val auctionId: Int, private val dealNumber: Int) {
    suspend operator fun invoke() {
        // The load runs under AuctionRepository.scope, so cancelling this caller ends the wait but
        // not the load.
        AuctionRepository.scope.launch { LoadAuctionState(matchIdRef, tricks, id, auctionId, dealNumber)() }.join()
    }
}

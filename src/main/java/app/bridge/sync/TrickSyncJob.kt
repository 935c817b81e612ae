package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

/** Runs [LoadTricks] on the cache's scope and waits for it to finish. */
class TrickSyncJob(private val id: Int, private val auctionId: Int, private val dealNumber: Int, private val saveResult: DirectionCache, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        // join waits for LoadTricks but does not rethrow its failure; that goes to the scope's
        // handler.
        saveResult.scope.launch { LoadTricks(id, auctionId, dealNumber, saveResult, result)() }.join()
    }
}

package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

/** Runs [TrickPlayStateQuery] on the cache's scope and waits for it to finish. */
class TrickPlayStateSyncJob(private val id: Int, private val auctionId: Int, private val dealNumber: Int, private val ownerId: Int, private val repository: SessionCache, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        // The caller suspends until the query has set result to true or false.
        repository.scope.launch { TrickPlayStateQuery(id, auctionId, dealNumber, ownerId, repository, result)() }.join()
    }
}

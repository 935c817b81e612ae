package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

/** Runs [PerceivedDistributionsQuery] on the cache's scope and waits for it to finish. */
class DistributionSyncJob(private val id: Int, private val auctionId: Int, private val ownerId: Int, private val repository: ItemCache, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        // The query runs on repository.scope. join only waits and never rethrows the query's
        // failure.
        repository.scope.launch { PerceivedDistributionsQuery(id, auctionId, ownerId, repository, result)() }.join()
    }
}

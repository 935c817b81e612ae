package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

/** Runs [CheckDealJob] on the holder's scope and waits for it to finish. */
class LessonSyncJob(private val id: Int, private val auctionId: Int, private val database: ObservableEntityHolder<*>, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        // The caller suspends until CheckDealJob completes, whether it succeeds or fails.
        database.scope.launch { CheckDealJob(id, auctionId, database, result)() }.join()
    }
}

package app.bridge.sync

import app.db.IntHolder
import kotlinx.coroutines.launch

/** Runs [CountLessonsJob] on the owner's scope and waits for it to finish. */
class BundleSyncJob(private val owner: DealerDao, private val result: IntHolder) {
    suspend operator fun invoke() {
        // join does not rethrow a failure of CountLessonsJob, nor does it cancel it.
        DealerDao.scope.launch { CountLessonsJob(owner, result)() }.join()
    }
}

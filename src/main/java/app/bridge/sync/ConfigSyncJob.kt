package app.bridge.sync

import app.db.IntHolder
import kotlinx.coroutines.launch

/** Runs [RunTransactionalBatch] on the shared sync scope and waits for it to finish. */
class ConfigSyncJob(private val result: IntHolder, private val query: String, private val args: Array<String>, private val columns: Array<String>) {
    suspend operator fun invoke() {
        // Uses the shared DealerDao.scope2, so the batch keeps running if the caller is cancelled.
        DealerDao.scope2.launch { RunTransactionalBatch(result, query, args, columns)() }.join()
    }
}

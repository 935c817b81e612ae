package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

class RunSqlBatch(
    private val result: BoolResultRef,
    private val tableName: String,
    private val columns: Array<String>,
    private val values: Array<String>
) {
    /**
     * Runs on the shared DealerDao scope, not the caller's, and join waits for the job to finish.
     */
    suspend operator fun invoke() {
        DealerDao.sharedScope.launch {
            RunSqlBatchJob(result, tableName, columns, values)()
        }.join()
    }
}

/*
 * Runs a QueryRangeTask on the shared DealerDao scope rather than one from the owner, suspending
 * the caller until it completes.
 */
package app.bridge.sync

import app.db.ValueRef
import app.lesson.Slide

class LaunchStoreTask(
    private val owner: DealerDao,
    private val startId: Slide,
    private val end: ValueRef
) {
    suspend fun run() {
        val job = ViewBindings.launch(DealerDao.scope) {
                QueryRangeTask(owner, startId, end).run()
            }
        job.join()
    }
}

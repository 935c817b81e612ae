package app.bridge.sync

import app.db.BoolResultRef
import app.lesson.SlideRaw

class LaunchSyncTask(
    private val result: BoolResultRef,
    private val data: SlideRaw
) {
    suspend fun run() {
        // Runs on the DealerDao scope, not one passed in.
        val job = ViewBindings.launch(DealerDao.scope) {
                SlideTransactionJob(result, data).run()
            }
        // Suspends the caller until the SlideTransactionJob launch completes.
        job.join()
    }
}

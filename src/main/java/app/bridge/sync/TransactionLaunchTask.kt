/*
 * Runs a PlayStateTransactionTask for psid on the trick repository's scope and suspends until it
 * finishes, which leaves its outcome in ref.
 */
package app.bridge.sync

import app.db.BoolResultRef

class TransactionLaunchTask(
    private val psid: Int,
    private val repo: TrickRepository,
    private val ref: BoolResultRef
) {
    suspend fun run() {
        val job = ViewBindings.launch(repo.scope) {
                PlayStateTransactionTask(psid, repo, ref).run()
            }
        job.join()
    }
}

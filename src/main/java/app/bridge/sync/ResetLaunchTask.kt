/*
 * Runs a SplitAndPersistTask on the list repository's scope and suspends the caller until that job
 * completes.
 */
package app.bridge.sync

import app.db.BoolResultRef

class ResetLaunchTask(
    private val repository: ListRepository<*>,
    private val ref: BoolResultRef
) {
    suspend fun run() {
        val job = ViewBindings.launch(repository.scope) {
                SplitAndPersistTask(repository, ref).run()
            }
        job.join()
    }
}

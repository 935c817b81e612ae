/*
 * Runs an UpsertTask for the two ids on the repository's own scope, then suspends the caller until
 * that job has finished.
 */
package app.bridge.sync

import app.db.BoolResultRef

class LaunchPairTask(
    private val firstId: Int,
    private val secondId: Int,
    private val repo: ObservableEntityHolder<*>,
    private val ref: BoolResultRef
) {
    suspend fun run() {
        val job = ViewBindings.launch(repo.scope) {
                UpsertTask(firstId, secondId, repo, ref).run()
            }
        job.join()
    }
}

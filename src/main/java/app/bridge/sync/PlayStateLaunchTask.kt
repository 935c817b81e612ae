/*
 * Runs a PlayStateCheckTask on the presenter's scope and suspends until it finishes, so ref holds
 * the check's outcome once run returns normally.
 */
package app.bridge.sync

import app.auction.PlayState
import app.db.BoolResultRef

class PlayStateLaunchTask(
    private val repo: TrickPlayPresenter,
    private val state: PlayState,
    private val ref: BoolResultRef
) {
    suspend fun run() {
        val job = ViewBindings.launch(repo.scope) {
                PlayStateCheckTask(repo, state, ref).run()
            }
        job.join()
    }
}

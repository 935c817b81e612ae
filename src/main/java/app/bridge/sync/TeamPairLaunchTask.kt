/*
 * Runs a TeamPairQueryTask for the two player ids and the challenge on the checker's scope,
 * suspending until it finishes so that ref holds the lookup result.
 */
package app.bridge.sync

import app.db.ValueRef

class TeamPairLaunchTask(
    private val playerAId: Int,
    private val playerBId: Int,
    private val challengeId: Int,
    private val repository: TeamPairExistsChecker,
    private val ref: ValueRef
) {
    suspend fun run() {
        val job = ViewBindings.launch(repository.scope) {
                TeamPairQueryTask(playerAId, playerBId, challengeId, repository, ref).run()
            }
        job.join()
    }
}

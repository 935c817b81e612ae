/*
 * Runs ClearTeamPlayersTask for the owning checker inside that checker's scope and suspends until
 * the task completes.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.async

internal class TaskRunner(
    private val owner: TeamPlayerExistsChecker,
    private val result: BoolResultRef,
) {
    suspend fun load() {
        owner.scope.async { ClearTeamPlayersTask(
            owner, result
        ).load() }.await()
    }
}

/*
 * Runs CheckTeamVersionTask on the DealerDao's own scope and suspends the caller until it
 * completes.
 */
package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.launch

class RunOnSyncScope(private val owner: DealerDao, private val result: ValueRef) {
    suspend operator fun invoke() {
        owner.scope.launch {
            CheckTeamVersionTask(owner, result)()
        }.join()
    }
}

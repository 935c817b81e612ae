/*
 * Launches RunDeleteJob on the repository's scope rather than the caller's, and join suspends the
 * caller until that job completes.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

class RunDeleteScope(
    private val id: Int,
    private val repository: TeamPairSyncRepository,
    private val result: BoolResultRef
) {
    suspend operator fun invoke() {
        repository.scope.launch {
            RunDeleteJob(id, repository, result)()
        }.join()
    }
}

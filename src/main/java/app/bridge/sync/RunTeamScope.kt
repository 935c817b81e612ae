/*
 * Runs TeamScopeJob with both keys on the holder's scope rather than the caller's, suspending
 * through join until the job completes.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

class RunTeamScope(
    private val first: Int,
    private val second: Int,
    private val holder: RepositoryHolder,
    private val result: BoolResultRef
) {
    suspend operator fun invoke() {
        holder.scope.launch {
            TeamScopeJob(first, second, holder, result)()
        }.join()
    }
}

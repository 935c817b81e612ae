/*
 * Launches RunInScopeWithStoreJob with the three keys on the repository's scope instead of the
 * caller's, then join suspends the caller until it finishes.
 */
package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.launch

class RunInScopeWithStore(
    private val first: Int,
    private val second: Int,
    private val third: Int,
    private val repository: ResultRepository,
    private val result: ValueRef
) {
    suspend operator fun invoke() {
        repository.scope.launch {
            RunInScopeWithStoreJob(first, second, third, repository, result)()
        }.join()
    }
}

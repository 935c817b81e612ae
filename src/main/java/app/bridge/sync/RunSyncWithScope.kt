/*
 * Launches RunSyncJob with the TrickDao and three keys on the shared GameStates scope, not the
 * caller's, and join waits until that job finishes.
 */
package app.bridge.sync

import app.db.ValueRef
import app.bridge.dao.TrickDao
import kotlinx.coroutines.launch

internal class RunSyncWithScope(
    private val result: ValueRef,
    private val dao: TrickDao,
    private val first: Int,
    private val second: Int,
    private val third: Int
) {
    suspend operator fun invoke() {
        GameStates.scope.launch {
            RunSyncJob(result, dao, first, second, third)()
        }.join()
    }
}

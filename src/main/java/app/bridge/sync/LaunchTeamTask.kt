/*
 * Starts a deal-loading coroutine in DealerDao's scope with owner and result, and awaits its end.
 */
package app.bridge.sync

import app.db.ValueRef

internal class LaunchTeamTask(private val owner: DealerDao, private val result: ValueRef) {
    suspend fun run() {
        ViewBindings.launch(DealerDao.scope) {
            LoadDealCoroutine(owner, result)
        }.await()
    }
}

/*
 * Launches LoadPlayStateTask on TrickPlayPresenter.defaultConfig with the state reference, the
 * trick DAO and the team, pair and player keys. It then awaits the task, so callers resume only
 * after it ends.
 */
package app.bridge.sync

import app.bridge.dao.TrickDao
import app.db.ValueRef
import kotlinx.coroutines.async

internal class TaskStarter(
    private val state: ValueRef,
    private val dao: TrickDao,
    private val teamId: Int,
    private val pairId: Int,
    private val playerId: Int,
) {
    suspend fun load() {
        TrickPlayPresenter.defaultConfig.async {
            LoadPlayStateTask(
                state, dao, teamId, pairId, playerId
            ).load()
        }.await()
    }
}

/*
 * Runs LessonListByDaoLoader on TeamPairSyncRepository.dispatcher with the state reference, the
 * team-player DAO and the team id. It suspends the caller until that loader has finished.
 */
package app.bridge.sync

import app.bridge.dao.TeamPlayerDao
import app.db.ValueRef
import kotlinx.coroutines.async

internal class WorkerLauncher(
    private val state: ValueRef,
    private val dao: TeamPlayerDao,
    private val teamId: Int,
) {
    suspend fun load() {
        TeamPairSyncRepository.dispatcher.async {
            LessonListByDaoLoader(
                state, dao, teamId
            ).load()
        }.await()
    }
}

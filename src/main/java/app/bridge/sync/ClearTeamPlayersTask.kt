/*
 * Calls deleteTeam on the checker's dao and stores true in the result ref, or false once any
 * exception has been logged, including a failed cast to TeamPlayerDao.
 */
package app.bridge.sync

import app.bridge.dao.TeamPlayerDao
import app.db.BoolResultRef
import logging.ErrorLogger

suspend fun TeamPlayerExistsChecker.clearTeamPlayersTask(
    result: BoolResultRef
) {
    val deleted = try {
        (dao as TeamPlayerDao).deleteTeam()
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
    result.value = deleted
}

/** The clear task as TaskRunner builds it. */
internal class ClearTeamPlayersTask(private val owner: TeamPlayerExistsChecker, private val result: BoolResultRef) {
    suspend fun load() = owner.clearTeamPlayersTask(result)
}

/*
 * Looks up the play state for a team, round and seat through the dao and puts the result, or null
 * on failure, into the result ref. LoadPlayStateTask holds the same arguments so that the lookup
 * can be run later through load().
 */
package app.bridge.sync

import app.auction.PlayState
import app.bridge.dao.PlayStateDao
import app.bridge.dao.TrickDao
import app.db.ValueRef
import logging.ErrorLogger

suspend fun TrickDao.loadPlayStateTask(
    result: ValueRef,
    teamId: Int,
    round: Int,
    seat: Int
) {
    val state = try {
        (this as PlayStateDao).findTrick(teamId, round, seat)
    } catch (e: Exception) {
        ErrorLogger.log(e)
        null
    }
    // A null stored here may come from the catch branch, so by itself it does not show that no row
    // matched.
    result.value = state
}

/** The task as TaskStarter builds it. */
internal class LoadPlayStateTask(
    private val result: ValueRef,
    private val dao: TrickDao,
    private val teamId: Int,
    private val round: Int,
    private val seat: Int
) {
    suspend fun load() = dao.loadPlayStateTask(result, teamId, round, seat)
}

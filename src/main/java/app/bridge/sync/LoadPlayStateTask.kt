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
    // A failed lookup is logged and stored as null rather than thrown.
    val state = try {
        (this as PlayStateDao).findTrick(teamId, round, seat)
    } catch (e: Exception) {
        ErrorLogger.log(e)
        null
    }
    result.value = state
}

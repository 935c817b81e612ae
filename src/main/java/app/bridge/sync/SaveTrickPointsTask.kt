/*
 * Deletes the perceived-points rows for one team, round, seat and trick through the repository's
 * dao. It writes true to the result ref, or false after logging any exception, including a failed
 * cast.
 */
package app.bridge.sync

import app.bridge.dao.TrickPerceivedPointsDao
import app.db.BoolResultRef
import logging.ErrorLogger

suspend fun LessonRepository.saveTrickPointsTask(
    result: BoolResultRef,
    teamId: Int,
    round: Int,
    seat: Int,
    trick: Int
) {
    val ok = try {
        (dao as TrickPerceivedPointsDao).deleteByPlayAndTrick(
            teamId,
            round,
            seat,
            trick
        )
        // True only means the call returned normally; the number of rows removed is not checked.
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
    result.value = ok
}

/*
 * Loads the current rows for gid, stateId and auctionId from the repository's PerceivedPointsDao
 * into repo.items, and reports success through ref; any exception is logged and reported as false.
 */
package app.bridge.sync

import app.bridge.dao.PerceivedPointsDao
import app.db.BoolResultRef
import logging.ErrorLogger

class PerceivedPointsQueryTask(
    private val gid: Int,
    private val stateId: Int,
    private val auctionId: Int,
    private val repo: LessonRepository2,
    private val ref: BoolResultRef
) {
    fun run() {
        val success = try {
            val projections = (repo.dao as PerceivedPointsDao).findCurrentByStateAuctionVersion(gid, stateId, auctionId)
            // items is replaced only after the query returns, so a failed query leaves the
            // previous list in place.
            repo.items = projections.toMutableList()
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        ref.value = success
    }
}

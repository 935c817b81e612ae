/*
 * Deletes the row matching play state, auction, play and version through the SessionCache's DAO,
 * cast to TrickPlayStateDao, and sets the result to true when the call returns, or to false after
 * logging on any exception.
 */
package app.bridge.sync

import app.db.BoolResultRef
import app.bridge.dao.TrickPlayStateDao
import logging.ErrorLogger

class TrickPlayStateSave(
    private val playStateId: Int,
    private val auctionId: Int,
    private val playId: Int,
    private val version: Int,
    private val cache: SessionCache,
    private val result: BoolResultRef
) {
    suspend operator fun invoke() {
        try {
            (cache.dao as TrickPlayStateDao).deleteByPlayStateAuctionPlayAndVersion(playStateId, auctionId, playId, version)
            result.value = true
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
            result.value = false
        }
    }
}

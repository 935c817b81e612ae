/*
 * Deletes the auction play states for a round and trick through the holder's DAO and reports
 * success in result; failures are logged and reported as false.
 */
package app.bridge.sync

import app.bridge.dao.PlayStateDao
import app.bridge.dao.PlayStateDaoImpl2
import app.db.BoolResultRef
import logging.ErrorLogger

suspend fun PlayStateResetTask(roundId: Int, trickId: Int, holder: PlayStateRepository, result: BoolResultRef) {
    val success = try {
        val d = holder.dao
        val playStateDao = d as PlayStateDao
        // Both casts must hold; otherwise the ClassCastException is caught below and the result is
        // false.
        val persistService = playStateDao as PlayStateDaoImpl2
        persistService.deleteAuctionPlayStates(roundId, trickId)
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
    result.value = success
}

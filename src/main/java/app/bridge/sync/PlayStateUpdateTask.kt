/*
 * Upserts the holder's current value. It asks the DAO whether a play state exists for the given
 * id, auction, play and version, then updates or inserts. The result is true on success, or false
 * with the error logged.
 */
package app.bridge.sync

import app.auction.PlayState
import app.bridge.dao.PlayStateDao
import app.bridge.dao.PlayStateDaoImpl2
import app.db.BoolResultRef
import logging.ErrorLogger

suspend fun PlayStateUpdateTask(holder: TrickPlayPresenter, playState: PlayState, result: BoolResultRef) {
    val logger: Any? = TrickPlayPresenter.logger
    val d = holder.dao
    val success = try {
        val playStateDao = d as PlayStateDao
        val persistService = playStateDao as PlayStateDaoImpl2
        val exists = persistService.hasPlayStateAtPlay(
            playState.psid,
            playState.auctionId,
            playState.playId,
            playState.version
        )
        // The check uses the playState argument, but the row that is written is holder.value.
        if (exists) {
            d.update(holder.value)
        } else {
            d.insert(holder.value)
        }
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
    result.value = success
}

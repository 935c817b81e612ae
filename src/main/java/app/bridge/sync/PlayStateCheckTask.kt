/*
 * Deletes the play state matching the psid, auctionId and playId of state if one exists, hands the
 * dao back to repo.database whatever happens, and writes true to ref unless the check, delete or
 * release threw.
 */
package app.bridge.sync

import app.auction.PlayState
import app.bridge.dao.PlayStateDao
import app.db.BoolResultRef
import logging.ErrorLogger

class PlayStateCheckTask(
    private val repo: TrickPlayPresenter,
    private val state: PlayState,
    private val ref: BoolResultRef
) {
    fun run() {
        val result = try {
            try {
                if ((repo.dao as PlayStateDao).hasPlayStateForPlay(state.psid, state.auctionId, state.playId)) {
                    (repo.dao as PlayStateDao).deletePlayState(state.psid, state.auctionId, state.playId)
                }
            } finally {
                // always hand the dao back, whether or not the check succeeded
                repo.dao.release(repo.database)
            }
            // true means every step ran without error, not that a row was deleted; when no row
            // matches, ref still becomes true.
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        ref.value = result
    }
}

/*
 * Deletes the trick player view entry keyed by playId, position, entryId and isWest through
 * TrickPlayerViewDao; ref becomes true if the call returns, or false, after logging, if it throws.
 */
package app.bridge.sync

import app.bridge.dao.TrickPlayerViewDao
import app.db.BoolResultRef
import logging.ErrorLogger

class TrickPlayerUpdateTask(
    private val playId: Int,
    private val position: Int,
    private val entryId: Int,
    private val isWest: Int,
    private val repo: ItemRepository,
    private val ref: BoolResultRef
) {
    fun run() {
        val success = try {
            (repo.dao as TrickPlayerViewDao).deleteByPlayKey(playId, position, entryId, isWest)
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        ref.value = success
    }
}

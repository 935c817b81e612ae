/*
 * Deletes play state rows by psid through the repository's PlayStateDao, setting ref to true if
 * the call returns or false after logging an exception.
 */
package app.bridge.sync

import app.bridge.dao.PlayStateDao
import app.db.BoolResultRef
import logging.ErrorLogger

class PlayStateTransactionTask(
    private val psid: Int,
    private val repo: TrickRepository,
    private val ref: BoolResultRef
) {
    fun run() {
        val result = try {
            (repo.dao as PlayStateDao).deleteByPsid(psid)
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        ref.value = result
    }
}

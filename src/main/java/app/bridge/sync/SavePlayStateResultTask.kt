/*
 * Writes the holder's current PlayState through the DAO's update adapter inside a transaction and
 * sets result to whether it completed without throwing.
 */
package app.bridge.sync

import app.auction.PlayState
import app.bridge.dao.PlayStateDao
import app.bridge.dao.PlayStateDaoImpl2
import app.db.BoolResultRef
import logging.ErrorLogger

internal class SavePlayStateResultTask(
    private val result: BoolResultRef,
    private val state: TrickPlayPresenter
) {
    suspend fun run() {
        val dispatcher = TrickPlayPresenter.dispatcher
        val holder = state as ObservableEntityHolder<*>
        val ok = try {
            val updated = holder.dao as PlayStateDao
            val playStateDao = updated as PlayStateDaoImpl2
            val value = holder.value as PlayState
            val db = playStateDao.database
            db.assertNotSuspendingTransaction()
            // setTransactionSuccessful runs only if the write returns, so endTransaction rolls
            // back on an exception, which is then logged and turns result false.
            db.beginTransaction()
            try {
                playStateDao.updateAdapter.i(value)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        result.value = ok
    }
}

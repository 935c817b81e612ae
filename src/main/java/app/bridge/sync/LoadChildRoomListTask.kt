/*
 * Runs updateVersion with both ids and sets result to whether it returned without throwing.
 */
package app.bridge.sync

import app.bridge.dao.BaseRoomListDao
import app.db.BoolResultRef
import logging.ErrorLogger

internal class LoadChildRoomListTask(
    private val result: BoolResultRef,
    private val owner: RoundDao<*>,
    private val firstId: Int,
    private val secondId: Int
) {
    suspend fun run() {
        // The cast happens outside the try, so a wrong owner type throws out of run instead of
        // being logged.
        val holder = owner as RepositoryHolder
        val ok = try {
            (holder.dao as BaseRoomListDao<*>).updateVersion(firstId, secondId)
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        result.value = ok
    }
}

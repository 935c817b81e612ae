/*
 * Calls countTricks on the holder's room-state DAO with the three ids and sets result to whether
 * the call returned without throwing; the count itself is not kept.
 */
package app.bridge.sync

import app.bridge.dao.BaseRoomStateDao
import app.db.BoolResultRef
import logging.ErrorLogger

internal class SavePlayStateTask(
    private val result: BoolResultRef,
    private val state: TeamOwner,
    private val firstId: Int,
    private val secondId: Int,
    private val thirdId: Int
) {
    suspend fun run() {
        val holder = state as ObservableEntityHolder<*>
        val ok = try {
            (holder.dao as BaseRoomStateDao<*>).countTricks(firstId, secondId, thirdId)
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        result.value = ok
    }
}

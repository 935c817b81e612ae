/*
 * Looks up trick-player views by six card keys, stores them as a mutable list in the holder's
 * value, and sets result to whether that succeeded.
 */
package app.bridge.sync

import app.bridge.dao.TrickPlayerViewDao
import app.db.BoolResultRef
import logging.ErrorLogger

internal class LoadTrickPlayerViewTask(
    private val result: BoolResultRef,
    private val owner: ItemRepository,
    private val firstId: Int,
    private val secondId: Int,
    private val thirdId: Int,
    private val fourthId: Int,
    private val fifthId: Int,
    private val sixthId: Int
) {
    suspend fun run() {
        // The cast is outside the try, so a wrong owner type throws out of run and leaves result
        // unchanged.
        val holder = owner as RepositoryHolder
        val ok = try {
            val dao = holder.dao as TrickPlayerViewDao
            holder.value = CardCodec.toMutableList(dao.findByCardKey(firstId, secondId, thirdId, fourthId, fifthId, sixthId))
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        result.value = ok
    }
}

/*
 * Deletes the tricks that match three indices through the DAO, then empties the owner's cached
 * items and reports success through callback.
 */
package app.bridge.sync

import app.bridge.dao.TrickDao2
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

/** Deletes tricks through [TrickDao] and clears the cached list. */
internal class ClearTricks(
    private val trickIndex: Int,
    private val seatIndex: Int,
    private val dealIndex: Int,
    private val owner: KaDirectionCacheRef,
    private val callback: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        val cleared = try {
            (owner.dao as TrickDao2).deleteByGameState(trickIndex, seatIndex, dealIndex)
            owner.items = mutableListOf<Any?>()
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        // False means an exception was logged, and if the delete threw, the cache keeps its old
        // contents.
        callback.element = cleared
    }
}

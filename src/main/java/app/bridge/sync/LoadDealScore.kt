/*
 * Fetches one DealScore by four indices, caches it as the owner's only item and passes it to
 * callback.
 */
package app.bridge.sync

import app.auction.DealScore
import app.bridge.dao.DealScoreDaoImpl
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

/** Loads deal score from the database. */
internal class LoadDealScore(
    private val trickIndex: Int,
    private val seatIndex: Int,
    private val dealIndex: Int,
    private val tableIndex: Int,
    private val owner: PlayDao,
    private val callback: Ref.ObjectRef<Any?>
) {

    suspend operator fun invoke() {
        val score: DealScore? = try {
            // The new list holds exactly one element, possibly null, so reading index 0 below
            // stays in range.
            owner.items = mutableListOf(
                (owner.dao as DealScoreDaoImpl).findDealScore(trickIndex, seatIndex, dealIndex, tableIndex)
            )
            owner.items[0] as DealScore?
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
        // Null covers both a missing score and a logged failure.
        callback.element = score
    }
}

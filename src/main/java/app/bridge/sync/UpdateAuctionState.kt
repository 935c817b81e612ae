/*
 * Writes the owner's entity through AuctionStateDao, choosing between insert and update, and
 * reports through callback whether the write completed without an exception.
 */
package app.bridge.sync

import app.auction.AuctionState
import app.bridge.dao.AuctionStateDao
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

/** Updates auction state in the database. */
internal class UpdateAuctionState(
    private val owner: AuctionManager,
    private val state: AuctionState,
    private val callback: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        val saved = try {
            // The state's asid, auctionId and version only decide between insert and update; the
            // row written is owner.getEntity(), not state.
            if ((owner.dao as AuctionStateDao).needsInsert(state.asid, state.auctionId, state.version)) {
                owner.dao.insert(owner.getEntity())
            } else {
                owner.dao.update(owner.getEntity())
            }
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        callback.element = saved
    }
}

/*
 * Fetches trick play states for a play state, auction, play and version through the session
 * cache's DAO, stores them on the cache and sets a success flag.
 */
package app.bridge.sync

import app.bridge.dao.TrickPlayStateDao
import app.db.BoolResultRef
import app.log.ErrorLogger

/** Loads the matching trick play states into [fetchResult] and reports whether that worked. */
class TrickPlayStateQuery(private val id: Int, private val auctionId: Int, private val dealNumber: Int, private val ownerId: Int, private val fetchResult: SessionCache, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        result.value = try {
            val dao = fetchResult.dao as TrickPlayStateDao
            // ownerId fills the version position. If the cast or the lookup fails, result becomes
            // false and items keep their previous value.
            fetchResult.items = ka.q_2.G1(dao.findByPlayStateAuctionPlayAndVersion(id, auctionId, dealNumber, ownerId))
            true
        } catch (ex: Exception) { ErrorLogger.log(ex); false }
    }
}

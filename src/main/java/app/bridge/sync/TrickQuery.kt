/*
 * Fetches tricks for a play version through the direction cache's DAO, stores them on the cache
 * and sets a success flag.
 */
package app.bridge.sync

import app.bridge.dao.TrickDao2
import app.db.BoolResultRef
import app.log.ErrorLogger

/** Loads the matching tricks into [fetchResult] and reports whether that worked. */
class TrickQuery(private val id: Int, private val auctionId: Int, private val dealNumber: Int, private val ownerId: Int, private val fetchResult: DirectionCache, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        result.value = try {
            val dao = fetchResult.dao as TrickDao2
            // ownerId is passed as the version. A failed cast or lookup is logged, leaves items
            // unchanged and makes result false.
            fetchResult.items = ka.q_2.G1(dao.getTricksForPlayVersion(id, auctionId, dealNumber, ownerId))
            true
        } catch (ex: Exception) { ErrorLogger.log(ex); false }
    }
}

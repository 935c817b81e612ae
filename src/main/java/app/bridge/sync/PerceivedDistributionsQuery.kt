/*
 * Fetches perceived distributions for a state, auction and version through the cache's DAO, stores
 * them on the cache and sets a success flag.
 */
package app.bridge.sync

import app.bridge.dao.PerceivedDaoImpl as PerceivedDao
import app.db.BoolResultRef
import app.log.ErrorLogger

/** Loads the matching perceived distributions into [fetchResult] and reports whether that worked. */
class PerceivedDistributionsQuery(private val id: Int, private val auctionId: Int, private val ownerId: Int, private val fetchResult: ItemCache, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        result.value = try {
            // The cast throws if the cache holds another DAO type, and the catch then makes the
            // result false.
            val dao = fetchResult.dao as PerceivedDao
            fetchResult.items = ka.q_2.G1(dao.loadByStateAuctionAndVersion(id, auctionId, ownerId))
            true
        } catch (ex: Exception) { ErrorLogger.log(ex); false }
    }
}

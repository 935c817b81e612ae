/*
 * Writes a BidAuctionState through the cache's DAO, cast to BidAuctionStateDao, choosing update or
 * insert by whether a matching row exists, and sets the BoolResultRef to true on success.
 */
package app.bridge.sync

import app.db.BoolResultRef
import app.auction.BidAuctionState
import app.bridge.dao.BidAuctionStateDao
import logging.ErrorLogger

class SaveBidAuctionState(
    private val cache: AuctionStateCache,
    private val entity: BidAuctionState,
    private val result: BoolResultRef
) {
    suspend operator fun invoke() {
        try {
            val check = cache.dao
            // This is an upsert keyed on auctionStateId, auctionId, bidNumber and version.
            val state = (check as BidAuctionStateDao).exists(entity.auctionStateId, entity.auctionId, entity.bidNumber, entity.version)

            if (state) {
                check.update(entity)
            } else {
                check.insert(entity)
            }

            result.value = true
        } catch (ex: Exception) {
            // Any exception from the cast, the lookup or the write is logged and reported as
            // false.
            ErrorLogger.log(ex)
            result.value = false
        }
    }
}

/*
 * Runs PointsRepository with the given value, DAO and three ints via ViewBindings.async, passing
 * AuctionManager.defaultSuitNames first, and awaits it.
 */
package app.bridge.sync

import app.bridge.dao.BidDao
import app.db.ValueRef

suspend fun BidInfoRecord(value: ValueRef, dao: BidDao, first: Int, next: Int, round: Int) {
    ViewBindings.async(AuctionManager.defaultSuitNames, null, 0, { PointsRepository(value, dao, first, next, round) }, 3).await()
}

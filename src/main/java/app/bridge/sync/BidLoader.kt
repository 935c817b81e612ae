/*
 * Fetches one bid through the owner's DAO, stores it as the owner's only item, and publishes it
 * through the result reference.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import ob.ErrorLogger
import app.bridge.dao.BidDao
import app.auction.Bid

class BidLoader(private val teamId: Int, private val pairId: Int, private val version: Int, private val roundId: Int, private val owner: BidDataPack, private val result: Ref.ObjectRef<Bid?>) {
    suspend fun run() {
        // On any exception, logs it and yields null.
        val bid = try { owner.items = arrayListOf((owner.dao as BidDao).findBid(teamId, pairId, version, roundId)); owner.items[0] as Bid? } catch (e: Exception) { ErrorLogger.log(e); null }
        result.element = bid
    }
}

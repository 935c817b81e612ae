/*
 * Loads one auction-state row by id into result, or null when none matches or the query throws,
 * then stamps both bidding-system options with version.
 */
package app.bridge.sync

import app.auction.AuctionState
import app.cursor.CursorMapper
import app.db.DbHelper
import app.db.ValueRef
import logging.ErrorLogger

internal class LoadAuctionStateTask(
    private val result: ValueRef,
    private val stateId: Int,
    private val version: Int
) {
    suspend fun run() {
        val dispatcher = AuctionManager.dispatcher
        // The id is passed as text and is the only bind argument; the version filter is fixed in
        // the SQL.
        val args = arrayOf(stateId.toString())
        val row = try {
            DbHelper.queryFirst(
                "SELECT * FROM bt_auction_state WHERE asid = ? AND version = 0",
                args,
                CursorMapper(11, AuctionState.Companion)
            ) as AuctionState?
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
        result.value = row
        if (row != null) {
            row.nsBiddingSystemOption = version
            row.ewBiddingSystemOption = version
        }
    }
}

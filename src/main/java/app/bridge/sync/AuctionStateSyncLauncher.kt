/*
 * Fetches one auction state row on AuctionManager.defaultSuitNames and waits for it. If a row is
 * found, both bidding-system options are set to activeVersion before it is returned. A failed
 * query is logged and yields null.
 */
package app.bridge.sync

import entity.AuctionState
import entity.defaultBidRules
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.ErrorLogger

suspend fun auctionStateSyncLauncher(auctionStateId: Int, version: Int, activeVersion: Int): AuctionState? {
	var auctionState: AuctionState? = null
	coroutineScope {
		AuctionManager.defaultSuitNames.async {
			val dealInfo: AuctionState? =
				try {
					// The version argument is bound to bid_number, and the version column is fixed
					// at 0.
					wa.h_2.a0("SELECT * FROM bt_bid_auction_state WHERE auction_state_id = ? AND bid_number = ? AND version = 0", arrayOf(auctionStateId.toString(), version.toString()),
						defaultBidRules::map) as AuctionState?
				} catch (e: Exception) {
					ErrorLogger.log(e)
					null
				}

			auctionState = dealInfo
			// Because this is the same object just stored in auctionState, the caller receives it
			// with both options already set.
			if (dealInfo != null) {
				dealInfo.nsBiddingSystemOption = activeVersion
				dealInfo.ewBiddingSystemOption = activeVersion
			}
		}.await()
	}
	return auctionState
}

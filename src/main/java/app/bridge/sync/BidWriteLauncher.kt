/*
 * Deletes the bids keyed by player, rfk, deal and trick through dao cast to BidDao. It returns
 * true on success; any exception, a failed cast included, is logged and gives false.
 */
package app.bridge.sync

import app.bridge.dao.BidDao
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.ErrorLogger

suspend fun GameRepository.bidWriteLauncher(playerId: Int, rfk: Int, dealId: Int, trickId: Int): Boolean {
	var succeeded = false
	coroutineScope {
		context.async { succeeded = try { (dao as BidDao).deleteBidsByKey(playerId, rfk, dealId, trickId); true } catch (e: Exception) { ErrorLogger.log(e); false } }.await()
	}
	return succeeded
}

/*
 * Loads the play-view data for a player, deal, trick and seat through dao cast to
 * TrickPlayerViewDao. The result is passed through ka.q_2.G1 and stored in value.
 */
package app.bridge.sync

import dao.TrickPlayerViewDao
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.ErrorLogger

suspend fun ItemRepository.trickPlayerViewLauncher(playerId: Int, dealId: Int, trickId: Int, playerSeat: Int): Boolean {
	var succeeded = false
	coroutineScope {
		context.async { succeeded = try {
			value = ka.q_2.G1((dao as TrickPlayerViewDao).findByPlayKey(playerId, dealId, trickId, playerSeat))
			// On any exception, value keeps its previous contents and the call returns false after
			// logging.
			true
		} catch (e: Exception) { ErrorLogger.log(e); false } }.await()
	}
	return succeeded
}

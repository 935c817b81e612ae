/*
 * Runs RubberViewModel.loadGameState for a player on RubberViewModel.context and returns its
 * result once awaited.
 */
package app.bridge.sync

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun globalSyncLauncher(playerId: Int): Any? {
	var bidId: Any? = null
	coroutineScope {
		RubberViewModel.context.async { bidId = RubberViewModel.loadGameState(playerId) }.await()
	}
	return bidId
}

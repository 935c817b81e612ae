/*
 * Runs loadRoomState for a player, deal and trick on the owner's context, waits for it, and
 * returns its result.
 */
package app.bridge.sync

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun TeamOwner.roundSyncLauncher(playerId: Int, dealId: Int, trickId: Int): Boolean {
	var succeeded = false
	coroutineScope {
		context.async { succeeded = loadRoomState(playerId, dealId, trickId) }.await()
	}
	return succeeded
}

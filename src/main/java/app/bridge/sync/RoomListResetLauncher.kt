/*
 * Deletes room-list rows for a player, deal and trick through dao cast to BaseRoomListDao, then
 * resets value to an empty list.
 */
package app.bridge.sync

import dao.BaseRoomListDao
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.ErrorLogger

suspend fun <TS> RoundDao<TS>.roomListResetLauncher(playerId: Int, dealId: Int, trickId: Int): Boolean {
	var succeeded = false
	coroutineScope {
		// value is replaced only after the delete returns, so a failed delete logs, keeps the old
		// list and returns false.
		context.async { succeeded = try { (dao as BaseRoomListDao<TS>).deleteByGameState(playerId, dealId, trickId); value = ArrayList(); true } catch (e: Exception) { ErrorLogger.log(e); false } }.await()
	}
	return succeeded
}

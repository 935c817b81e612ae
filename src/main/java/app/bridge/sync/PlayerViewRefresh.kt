/*
 * Updates a player's view state through the owner's DAO, then empties the owner's items; success
 * goes to the boolean reference.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import ob.ErrorLogger
import app.bridge.dao.PlayerViewDao

class PlayerViewRefresh(private val teamId: Int, private val pairId: Int, private val version: Int, private val playerId: Int, private val owner: DealRepository, private val result: Ref.BooleanRef) {
    suspend fun run() {
        // A thrown error is logged, gives false and leaves items uncleared.
        val ok = try { (owner.dao as PlayerViewDao).updateViewState(teamId, pairId, version, playerId); owner.items = mutableListOf<Any?>(); true } catch (e: Exception) { ErrorLogger.log(e); false }
        result.element = ok
    }
}

/*
 * Loads the trick scores for a team, pair and version into the owner's items, reporting success
 * through a boolean reference.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import ob.ErrorLogger
import app.bridge.dao.BaseRoomListDao
import app.auction.DealScore

class ChildPackListLoader(private val teamId: Int, private val pairId: Int, private val version: Int, private val owner: RoomListDataPack, private val result: Ref.BooleanRef) {
    suspend fun run() {
        // Exceptions are logged and give false, leaving the owner's items untouched.
        val ok = try { val dao = owner.dao as BaseRoomListDao<DealScore>; owner.items = dao.loadTricks(teamId, pairId, version).toMutableList(); true } catch (e: Exception) { ErrorLogger.log(e); false }
        result.element = ok
    }
}

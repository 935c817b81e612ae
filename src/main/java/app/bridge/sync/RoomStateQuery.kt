/*
 * Checks through the owner's DAO whether a trick exists for a team, pair and version, storing the
 * answer in result.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import ob.ErrorLogger
import app.bridge.dao.BaseRoomStateDao

class RoomStateQuery(private val teamId: Int, private val pairId: Int, private val version: Int, private val owner: TeamOwner, private val result: Ref.BooleanRef) {
    suspend fun run() {
        // A logged failure also reads as false.
        val ok = try { (owner.dao as BaseRoomStateDao<*>).hasTrick(teamId, pairId, version) } catch (e: Exception) { ErrorLogger.log(e); false }
        result.element = ok
    }
}

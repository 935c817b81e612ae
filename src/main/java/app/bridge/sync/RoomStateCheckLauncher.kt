/*
 * Runs a RoomStateQuery on the owner's scope and awaits it; roomId is passed as the query's team
 * id.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async

class RoomStateCheckLauncher(private val roomId: Int, private val pairId: Int, private val version: Int, private val owner: TeamOwner, private val result: Ref.BooleanRef) {
    suspend fun run() = owner.scope.async { RoomStateQuery(roomId, pairId, version, owner, result).run() }.await()
}

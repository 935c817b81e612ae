/*
 * Runs PlayerViewRefresh with the same arguments on the owner's scope and awaits it, so result is
 * set when run returns.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async

class PlayerViewRefreshLauncher(private val teamId: Int, private val pairId: Int, private val version: Int, private val playerId: Int, private val owner: DealRepository, private val result: Ref.BooleanRef) {
    suspend fun run() = owner.scope.async { PlayerViewRefresh(teamId, pairId, version, playerId, owner, result).run() }.await()
}

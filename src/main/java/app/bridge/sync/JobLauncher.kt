/*
 * Runs a BoardListLoader for the team and pair on the AuctionManager.defaultSuitNames scope and
 * suspends until it finishes.
 */
package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.async

internal class JobLauncher(
    private val state: ValueRef,
    private val teamId: Int,
    private val pairId: Int,
) {
    suspend fun load() {
        AuctionManager.defaultSuitNames.async { BoardListLoader(
            state, teamId, pairId
        ).load() }.await()
    }
}

/*
 * Runs the save body for the given team pairs on the owner's scope and awaits it; success lands in
 * result.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import app.auction.TeamPair

class SaveTeamListTask(private val owner: DealRepository2, private val items: List<TeamPair>, private val result: Ref.BooleanRef) {
    suspend fun run() {
        owner.scope.async { SaveTeamListBody.run(owner, items, result) }.await()
    }
}

/*
 * Runs a RoundListLoader for the team and round on AuctionManager's scope, then suspends until
 * that job finishes.
 */
package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.launch

suspend fun launchAsyncTask(
    result: ValueRef,
    teamId: Int,
    round: Int
) {
    AuctionManager.scope.launch {
        RoundListLoader(
            result,
            teamId,
            round,
            null
        ).invokeSuspend(Unit)
    }
        .join()
}

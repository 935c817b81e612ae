/*
 * Runs the team-pair upsert in DealerDao's shared scope with result, source and count, and
 * suspends until it ends.
 */
package app.bridge.sync

import app.auction.TeamPair
import app.db.BoolResultRef

internal class LaunchAndAwaitTask(
    private val result: BoolResultRef,
    private val source: TeamPair,
    private val count: Int
) {
    suspend fun run() {
        ViewBindings.launch(DealerDao.sharedScope) {
            TeamPairUpsertCoroutine(result, source, count)
        }.await()
    }
}

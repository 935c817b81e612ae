/*
 * Runs a PerceivedPointsQueryTask for the round, trick and seat on the repository's scope and
 * awaits its completion.
 */
package app.bridge.sync

import app.db.BoolResultRef

suspend fun PlayStateBatchLaunchTask(roundId: Int, trickId: Int, seatId: Int, repo: LessonRepository2, result: BoolResultRef) {
    ViewBindings.async(repo.scope, null, 0, { PerceivedPointsQueryTask(roundId, trickId, seatId, repo, result).run() }, 3).await()
}

/*
 * Runs saveTrickPointsTask on this repository's context and joins the job. When this returns, the
 * result ref holds whether the perceived-points deletion for that trick completed without an
 * exception.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

suspend fun LessonRepository.launchTrickPointsTask(
    result: BoolResultRef,
    teamId: Int,
    round: Int,
    seat: Int,
    trick: Int
) {
    val scope = context
    val outerRef = result
    scope.launch {
        saveTrickPointsTask(
            outerRef,
            teamId,
            round,
            seat,
            trick
        )
    }
        .join()
}

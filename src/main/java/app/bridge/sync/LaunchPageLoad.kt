/*
 * Starts a TeamPairListLoader for the team on TeamPairSyncRepository's dispatcher, then joins it
 * so the caller resumes only after the job ends.
 */
package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.launch

suspend fun launchPageLoad(
    result: ValueRef,
    teamId: Int
) {
    TeamPairSyncRepository.dispatcher.launch(
        block = TeamPairListLoader(
            result,
            teamId
        )
    )
        .join()
}

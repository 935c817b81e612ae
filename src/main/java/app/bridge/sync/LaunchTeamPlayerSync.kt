package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

suspend fun TeamPlayerExistsChecker.launchTeamPlayerSync(
    result: BoolResultRef,
    teamId: Int,
    round: Int,
    seat: Int,
    trick: Int,
    slot: Int?
) {
    // Suspends until TeamPlayerLoader completes, so the caller never continues while it runs.
    context.launch(
        block = TeamPlayerLoader(
            teamId,
            round,
            seat,
            trick,
            this,
            slot,
            result
        )
    )
        .join()
}

package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.launch

suspend fun launchAsyncTask(
    result: ValueRef,
    teamId: Int,
    round: Int
) {
    // Suspends until RoundListLoader completes, so this is not fire-and-forget.
    BridgeDatabase.dispatcher.launch(
        block = RoundListLoader(
            result,
            teamId,
            round
        )
    )
        .join()
}

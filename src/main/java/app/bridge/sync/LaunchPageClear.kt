/*
 * Launches PlayStateLoader2 for the team on TrickPlayPresenter.defaultConfig, then suspends until
 * that job completes.
 */
package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.launch

suspend fun launchPageClear(
    result: ValueRef,
    teamId: Int
) {
    TrickPlayPresenter.defaultConfig.launch(
        block = PlayStateLoader2(result, teamId)
    )
        .join()
}

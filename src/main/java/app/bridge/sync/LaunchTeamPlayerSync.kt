/*
 * Launches a TeamPlayerLoader on this checker's context and waits for it to end. The loader
 * receives the team, pair, player, version and nullable deal id, along with this checker and the
 * result ref.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

suspend fun TeamPlayerExistsChecker.launchTeamPlayerSync(
    result: BoolResultRef,
    teamId: Int,
    pairId: Int,
    playerId: Int,
    version: Int,
    dealId: Int?
) {
    context.launch(
        block = TeamPlayerLoader(
            teamId,
            pairId,
            playerId,
            version,
            this,
            dealId,
            result
        )
    )
        .join()
}

/*
 * Launches a BidSystemSaver on this owner's context and waits for it to finish. The saver receives
 * the team, round, seat, trick, this owner and the result ref.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

suspend fun BidOwner.launchTrickPointsSave(
    result: BoolResultRef,
    teamId: Int,
    round: Int,
    seat: Int,
    trick: Int
) {
    val db = context
    db.launch(
        block = BidSystemSaver(teamId, round, seat, trick, this, result)
    )
        .join()
}

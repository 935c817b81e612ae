/*
 * Launches a PlayerViewLoader on the repository's context, then joins it. The loader receives the
 * team, round, seat, trick and play state, together with this repository and the result ref.
 */
package app.bridge.sync

import app.bridge.bidding.Seat
import app.db.BoolResultRef
import kotlinx.coroutines.launch

suspend fun DealRepository.launchPlayStateSave(
    result: BoolResultRef,
    teamId: Int,
    round: Int,
    seat: Int,
    playState: Seat,
    trick: Int
) {
    val db = context
    db.launch(
        block = PlayerViewLoader(
            teamId,
            round,
            seat,
            trick,
            playState,
            this,
            result
        )
    )
        .join()
}

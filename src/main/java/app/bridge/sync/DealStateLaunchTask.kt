/*
 * Runs EnsureTeamTask for the team and deal on DealerDao.scope2 and suspends until it finishes.
 */
package app.bridge.sync

import app.auction.Team
import app.db.BoolResultRef

suspend fun DealStateLaunchTask(result: BoolResultRef, request: Team, dealId: Int) {
    val scope = DealerDao.scope2
    ViewBindings.async(scope, null, 0, { EnsureTeamTask(result, request, dealId) }, 3).await()
}

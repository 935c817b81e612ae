/*
 * Runs ClearPlayerViews for the given deal, pair and player on the owner's scope and suspends
 * until it completes.
 */
package app.bridge.sync

import app.db.BoolResultRef

internal suspend fun dealLaunchJob(owner: DealRepository, outcome: BoolResultRef, dealId: Int, pairId: Int, playerId: Int) {
    ViewBindings.async(owner.scope, block = ClearPlayerViews(dealId, pairId, playerId, owner, outcome)).await()
}

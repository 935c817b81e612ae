/*
 * Runs UpdateDealStateFlag on the owner's scope for the deal, pair and player and waits until it
 * finishes.
 */
package app.bridge.sync

import app.db.BoolResultRef

internal suspend fun teamLaunchJob(owner: SyncActionBase, outcome: BoolResultRef, dealId: Int, pairId: Int, playerId: Int) {
    ViewBindings.async(owner.scope, block = UpdateDealStateFlag(dealId, pairId, playerId, owner, outcome)).await()
}

/*
 * Runs a LoadBatchJob on AuctionManager's scope and suspends until it finishes.
 */
package app.bridge.sync

import app.db.ValueRef

internal suspend fun batchLaunchJob(scope: ValueRef, dealId: Int, pairId: Int) {
    ViewBindings.async(AuctionManager.scope, block = LoadBatchJob(scope, dealId, pairId)).await()
}

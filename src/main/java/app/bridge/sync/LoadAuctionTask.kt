/*
 * Runs LoadAuctionStateTask in AuctionManager's scope, passing firstId as state id and secondId as
 * version, and awaits it.
 */
package app.bridge.sync

import app.db.ValueRef

internal class LoadAuctionTask(
    private val result: ValueRef,
    private val firstId: Int,
    private val secondId: Int
) {
    suspend fun run() {
        ViewBindings.launch(AuctionManager.scope) {
            LoadAuctionStateTask(result, firstId, secondId).run()
        }.await()
    }
}

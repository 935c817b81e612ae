/*
 * Launches the trick-distribution insert in the repository's scope with the four ids and the
 * result flag, then awaits it, so run returns only after it completes.
 */
package app.bridge.sync

import app.db.BoolResultRef

internal class LaunchAuctionTask(
    private val owner: DealRepository2,
    private val result: BoolResultRef,
    private val firstId: Int,
    private val secondId: Int,
    private val thirdId: Int,
    private val fourthId: Int
) {
    suspend fun run() {
        ViewBindings.launch(owner.scope) {
            TrickDistributionInsertCoroutine(firstId, secondId, thirdId, fourthId, owner, result)
        }.await()
    }
}

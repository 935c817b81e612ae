/*
 * Runs TrickPlayStateSave with the four ids on the SessionCache's scope rather than the caller's;
 * join keeps the caller suspended until that job, which deletes by those ids, finishes.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

class SaveTrickPlayStateScope(
    private val playStateId: Int,
    private val auctionId: Int,
    private val playId: Int,
    private val version: Int,
    private val cache: SessionCache,
    private val result: BoolResultRef
) {
    suspend operator fun invoke() {
        cache.scope.launch {
            TrickPlayStateSave(playStateId, auctionId, playId, version, cache, result)()
        }.join()
    }
}

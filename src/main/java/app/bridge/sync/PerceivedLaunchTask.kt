/*
 * Hands the four ints, the checker and the result ref to a BidInfoSaveJob on the checker's scope,
 * and suspends the caller until it completes.
 */
package app.bridge.sync

import app.db.BoolResultRef

class PerceivedLaunchTask(
    private val gid: Int,
    private val state: Int,
    private val auctionId: Int,
    private val r: Int,
    private val repo: BidInfoExistenceChecker,
    private val ref: BoolResultRef
) {
    suspend fun run() {
        val job = ViewBindings.launch(repo.scope) {
                BidInfoSaveJob(gid, state, auctionId, r, repo, ref).run()
            }
        job.join()
    }
}

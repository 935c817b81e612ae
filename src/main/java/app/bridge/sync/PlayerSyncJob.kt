package app.bridge.sync

import app.bridge.dao.TrickSource
import app.db.ValueRef
import kotlinx.coroutines.launch

/** Runs [LoadResultJob] on the result repository's scope and waits for it to finish. */
class PlayerSyncJob(private val follower: ValueRef, private val source: TrickSource, private val receiver: Int, private val sender: Int) {
    suspend operator fun invoke() {
        // Launched on ResultRepository.scope, so this load is not cancelled when the caller is.
        ResultRepository.scope.launch { LoadResultJob(follower, source, receiver, sender)() }.join()
    }
}

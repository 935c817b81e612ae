package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

/** Runs [SyncTeamsTransaction] on the repository's scope and waits for it to finish. */
class DealSyncJob(private val repository: TeamPairSyncRepository, private val result: BoolResultRef) {
    suspend operator fun invoke() {
        // Runs outside the caller's job, so cancelling the caller leaves the transaction running.
        repository.scope.launch { SyncTeamsTransaction(repository, result)() }.join()
    }
}

/*
 * Starts a PlayerViewLoader2 with the same keys in the repository's own coroutine scope and waits
 * for it. The outcome comes back only through the shared result reference, not as a return value.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.async

internal class PlayerViewStarter(
    private val repository: DealRepository,
    private val result: BoolResultRef,
    private val teamId: Int,
    private val pairId: Int,
    private val playerId: Int,
    private val version: Int,
) {
    suspend fun load() {
        repository.scope.async {
            PlayerViewLoader2(
                result, repository, teamId,
                pairId, playerId, version
            ).load()
        }.await()
    }
}

package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.async

internal class TrickPerceivedPointsStarter(
    private val repository: LessonRepository,
    private val result: BoolResultRef,
    private val teamId: Int,
    private val pairId: Int,
    private val playerId: Int,
    private val version: Int,
    private val gameId: Int,
    private val round: Int,
) {
    suspend fun load() {
        // Runs the loader in the repository's scope and suspends until done; success or failure
        // arrives through result.
        repository.scope.async {
            TrickPerceivedPointsLoader(
                result, repository, teamId,
                pairId, playerId, version, gameId, round
            ).load()
        }.await()
    }
}

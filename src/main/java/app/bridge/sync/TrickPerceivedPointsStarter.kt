/*
 * Wraps TrickPerceivedPointsLoader as a BlockingLauncher whose run starts the loader in the
 * repository's scope and waits for it. The second constructor takes the six keys first, then the
 * repository, a continuation and the result. The continuation is not stored.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async

class TrickPerceivedPointsStarter(
    private val repository: LessonRepository,
    private val result: BoolResultRef,
    private val teamId: Int,
    private val pairId: Int,
    private val playerId: Int,
    private val version: Int,
    private val gameId: Int,
    private val round: Int,
) : BlockingLauncher() {
    /** As LessonRepository builds it: the six keys, then the repository and the flag. */
    constructor(teamId: Int, pairId: Int, playerId: Int, version: Int, gameId: Int, round: Int, repository: LessonRepository, continuation: Continuation<*>?, result: BoolResultRef) :
        this(repository, result, teamId, pairId, playerId, version, gameId, round)

    /**
     * Being the BlockingLauncher entry point, run simply calls load, so both ways in behave the
     * same.
     */
    override suspend fun run() = load()

    suspend fun load() {
        repository.scope.async {
            TrickPerceivedPointsLoader(
                result, repository, teamId,
                pairId, playerId, version, gameId, round
            ).load()
        }.await()
    }
}

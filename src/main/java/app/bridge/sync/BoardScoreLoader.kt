/*
 * Loads one board score by team, pair, player and version. It stores the score as the repository's
 * one-element item list and puts that element in the result reference. If anything throws, it logs
 * the exception and sets the result to null.
 */
package app.bridge.sync

import app.auction.BoardScore
import app.bridge.dao.BoardScoreDao
import app.db.ValueRef
import app.util.ErrorLogger

internal class BoardScoreLoader(
    private val result: ValueRef,
    private val repository: RoundDao<*>,
    private val teamId: Int,
    private val pairId: Int,
    private val playerId: Int,
    private val version: Int,
) {
    suspend fun load() {
        result.value = try {
            repository.items = arrayOf<BoardScore?>(
                (repository.dao as BoardScoreDao).getBoardScore(
                    teamId, pairId, playerId, version
                )
            ).asList()
            // Reads back the element just stored, so the result and the repository items hold the
            // same score, which may itself be null.
            repository.items!![0]
        } catch (e: Exception) { ErrorLogger.log(e); null }
    }
}

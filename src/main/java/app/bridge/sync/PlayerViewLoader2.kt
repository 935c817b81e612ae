/*
 * Fetches a player's play data by team, pair, player and version and decodes it with CardCodec
 * into the repository's items. It sets the result to true, or to false after logging any
 * exception.
 */
package app.bridge.sync

import app.bridge.card.CardCodec
import app.bridge.dao.PlayerViewDao
import app.db.BoolResultRef
import app.util.ErrorLogger

internal class PlayerViewLoader2(
    private val result: BoolResultRef,
    private val repository: DealRepository,
    private val teamId: Int,
    private val pairId: Int,
    private val playerId: Int,
    private val version: Int,
) {
    suspend fun load() {
        result.value = try {
            repository.items = CardCodec.decode(
                (repository.dao as PlayerViewDao).loadPlay(
                    teamId, pairId, playerId, version
                )
            )
            // Reached only when both the fetch and the decode returned without throwing.
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
    }
}

/*
 * Fetches cards by position for a team, pair, player, version, game and round and decodes them
 * with CardCodec into the repository's items. It sets the result to true, or to false after
 * logging any exception from the query or the decode.
 */
package app.bridge.sync

import app.bridge.card.CardCodec
import app.bridge.dao.TrickPerceivedPointsDao
import app.db.BoolResultRef
import app.util.ErrorLogger

internal class TrickPerceivedPointsLoader(
    private val result: BoolResultRef,
    private val repository: LessonRepository,
    private val teamId: Int,
    private val pairId: Int,
    private val playerId: Int,
    private val version: Int,
    private val gameId: Int,
    private val round: Int,
) {
    suspend fun load() {
        result.value = try {
            // If the fetch or decode throws, the items keep their earlier contents, because the
            // assignment happens only after decoding returns.
            repository.items = CardCodec.decode(
                (repository.dao as TrickPerceivedPointsDao).getCardsByPosition(
                    teamId, pairId, playerId, version, gameId, round
                )
            )
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
    }
}

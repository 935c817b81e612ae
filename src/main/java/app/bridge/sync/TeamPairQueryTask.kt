/*
 * Stores the result of findPair for the two players and the challenge in ref, through the
 * repository's TeamPairDao; if the lookup throws, the error is logged and null is stored instead.
 */
package app.bridge.sync

import app.bridge.dao.TeamPairDao
import app.db.ValueRef
import logging.ErrorLogger

class TeamPairQueryTask(
    private val playerAId: Int,
    private val playerBId: Int,
    private val challengeId: Int,
    private val repository: TeamPairExistsChecker,
    private val ref: ValueRef
) {
    fun run() {
        val existingId = try {
            (repository.dao as TeamPairDao).findPair(playerAId, playerBId, challengeId)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
        ref.value = existingId
    }
}

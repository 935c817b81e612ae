/*
 * Calls deleteAll on the repository's DAO, cast to TeamDao, and reports true once it returns;
 * otherwise it logs the exception and reports false.
 */
package app.bridge.sync

import app.db.BoolResultRef
import app.bridge.dao.TeamDao
import logging.ErrorLogger

class SyncTeamsTransaction(
    private val repository: TeamPairSyncRepository,
    private val result: BoolResultRef
) {
    suspend operator fun invoke() {
        try {
            (repository.dao as TeamDao).deleteAll()
            result.value = true
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
            result.value = false
        }
    }
}

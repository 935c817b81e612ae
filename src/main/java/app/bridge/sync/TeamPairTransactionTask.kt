/*
 * Executes the DAO's prepared copy-version update inside a database transaction and reports
 * success through result; a failure is logged and gives false.
 */
package app.bridge.sync

import app.bridge.dao.TeamPairDao
import app.db.BoolResultRef
import logging.ErrorLogger

suspend fun TeamPairTransactionTask(checker: TeamPairExistsChecker, result: BoolResultRef) {
    val holder: RepositoryHolder = checker
    val success = try {
        val baseDao = holder.dao
        val dao = baseDao as TeamPairDao
        val database = dao.database
        database.assertNotSuspendingTransaction()
        val pool = dao.copyVersionQuery
        // The statement is taken from the pool before the transaction and released in the outer
        // finally, so it returns to the pool even if the transaction fails.
        val acquired = pool.acquire()
        try {
            database.beginTransaction()
            try {
                acquired.executeUpdateDelete()
                // Without this call, endTransaction rolls the update back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            pool.release(acquired)
        }
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
    result.value = success
}

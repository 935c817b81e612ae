/*
 * Runs the DAO's prepared set-version-one update for the bidding system's id inside a transaction,
 * logging any failure; it reports no result.
 */
package app.bridge.sync

import app.bridge.bidding.BiddingSystem
import app.bridge.dao.TeamPairDao
import logging.ErrorLogger

internal class ReleaseTeamPairTask(private val owner: TeamPairExistsChecker, private val request: BiddingSystem) {
    suspend fun run() {
        try {
            val dao = (owner as RepositoryHolder).dao as TeamPairDao
            val id = request.id
            val db = dao.database
            db.assertNotSuspendingTransaction()
            // Acquired before the transaction and released in the outer finally, so the statement
            // goes back to the DAO even when the update or commit throws.
            val stmt = dao.setVersionOneQuery.acquire()
            stmt.bind(id.toLong(), 1)
            try {
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                dao.setVersionOneQuery.release(stmt)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}

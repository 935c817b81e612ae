/*
 * Checks whether the deal-state row with this id and version 0 has been scored, and writes that
 * boolean to result; any error is logged and leaves it false.
 */
package app.bridge.sync

import app.bridge.dao.DealStateDao
import app.database.SqlStatement
import app.db.BoolResultRef
import com.google.android.gms.internal.play_billing.h0
import logging.ErrorLogger

suspend fun DealStateScoredCheckTask(dealId: Int, holder: GameSessionManager, result: BoolResultRef) {
    var exists = false
    val dispatcher = GameSessionManager.dispatcher
    try {
        val d = holder.dao
        val dealStateDao = d as DealStateDao
        val query = SqlStatement.acquire("SELECT 1 FROM deal_state WHERE dsid = ? AND has_been_scored = 1 AND version = 0", 1)
        query.bindInt(dealId, 1)
        val database = dealStateDao.database
        // The query below is a blocking read, and this assertion rejects running it inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = h0.F0(database, query)
        val found = try {
            // SELECT 1 returns 1 for a match, so a first row reads as true, and no row gives
            // false.
            if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            // The cursor and the statement are freed here even when reading throws.
            cursor.close()
            query.release()
        }
        exists = found
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
    result.value = exists
}

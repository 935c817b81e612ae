/*
 * Sets result to whether any bid references the auction state id, closing the cursor and releasing
 * the statement before writing the flag.
 */
package app.bridge.sync

import android.database.Cursor
import app.bridge.dao.BidDao
import app.database.SqlStatement
import app.db.BoolResultRef
import logging.ErrorLogger

internal class HasBidForStateTask(
    private val result: BoolResultRef,
    private val owner: GameRepository,
    private val stateId: Int
) {
    suspend fun run() {
        // Stays false when the query finds no row or throws, so a failure reads the same as no
        // bid.
        var ok = false
        try {
            val dao = owner.dao as BidDao
            val stmt = SqlStatement.acquire(
                "SELECT 1 FROM bid b WHERE b.auction_state_id = ?",
                1
            )
            stmt.bind(stateId.toLong(), 1)
            val db = dao.database
            db.assertNotSuspendingTransaction()
            val cursor: Cursor = com.google.android.gms.internal.play_billing.h0.F0(db, (stmt))
            ok = try {
                // SELECT 1 yields 1 for each match, so any first row makes the flag true.
                cursor.moveToFirst() && cursor.getInt(0) != 0
            } finally {
                cursor.close()
                stmt.release()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        result.value = ok
    }
}

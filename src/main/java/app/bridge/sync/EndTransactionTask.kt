/*
 * Deletes a team's game-state rows and lesson rows inside one database transaction, then writes to
 * the receiver ref whether that transaction was committed. Both deletes must finish before
 * setTransactionSuccessful is called, so either both deletions commit or neither does.
 */
package app.bridge.sync

import android.database.sqlite.SQLiteDatabase
import app.bridge.bidding.TableLoader
import app.db.BoolResultRef
import app.db.DbHelper
import logging.ErrorLogger

suspend fun BoolResultRef.endTransactionTask(
    teamId: Int
) {
    var ok = false
    try {
        DbHelper.beginTransaction2()
        // Becomes true only after setTransactionSuccessful, so an exception from either delete
        // leaves it false and sends control to the unmarked endTransaction below.
        var succeeded = false
        try {
            try {
                DbHelper.deleteGameStateRows(teamId)
                DbHelper.deleteLessonRows(teamId)
                DbHelper.setTransactionSuccessful()
                succeeded = true
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        } catch (e: Throwable) {
            (DbHelper.database() as SQLiteDatabase).endTransaction()
            throw e
        }
        // Ending the transaction without marking it successful rolls the deletions back.
        if (succeeded) {
            ok = true
            DbHelper.endTransaction2()
        } else {
            (DbHelper.database() as SQLiteDatabase).endTransaction()
        }
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
    // Written only after the transaction has been ended on the commit path or on the rollback
    // path.
    value = ok
}

/*
 * Inserts one row into tableName inside a transaction, after writing the next free id from
 * DbHelper into values[0], and stores that id in holder, or -1 when the work fails.
 */
package app.bridge.sync

import android.database.sqlite.SQLiteDatabase
import app.db.IntHolder
import app.db.DbHelper
import app.bridge.bidding.TableLoader
import logging.ErrorLogger

class RunTransactionalBatch(
    private val holder: IntHolder,
    private val tableName: String,
    private val columns: Array<String>,
    private val values: Array<String>
) {
    suspend operator fun invoke() {
        // The -1 stays when nothing commits or when anything later throws an Exception.
        var result = -1

        try {
            DbHelper.beginTransaction2()

            val committed = try {
                try {
                    val id = DbHelper.nextFreeId(tableName)

                    // A non-positive id skips the insert, but the transaction still commits, so
                    // values[0] is reported as it was passed in; an id of 7 instead becomes "7",
                    // and holder gets 7.
                    if (id > 0) {
                        values[0] = id.toString()
                        DbHelper.insertRow(tableName, columns, values)
                    }

                    DbHelper.setTransactionSuccessful2()
                    true
                } catch (ex: Exception) {
                    ErrorLogger.log(ex)
                    false
                }
            } catch (t: Throwable) {
                val db = DbHelper.database() as SQLiteDatabase
                db.endTransaction()
                result = values[0].toInt()
                throw t
            }

            if (committed) {
                DbHelper.endTransaction2()
            } else {
                val db = DbHelper.database() as SQLiteDatabase
                db.endTransaction()
            }
            // The id written into values[0] is reported back
            if (committed) result = values[0].toInt()
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }

        holder.value = result
    }
}

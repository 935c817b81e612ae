/*
 * Clears the purchased flag on every bundle row that has a product id, running the update in a
 * database transaction on DealerDao.scope2, and stores in the result ref whether the transaction
 * steps finished without an exception.
 */
package app.billing2

import android.database.sqlite.SQLiteDatabase
import app.bridge.bidding.TableLoader
import app.bridge.sync.DealerDao
import app.db.BoolResultRef
import app.db.DbHelper
import app.log.ErrorLogger
import kotlinx.coroutines.launch

class ResetLaunchCoroutine(private val result: BoolResultRef, private val manager: BillingManager) {
    suspend fun run() {
        // run suspends on the join below until this job ends, so the result ref is set by the time
        // run returns, unless a non-Exception Throwable ends the job first.
        val deferredLike = DealerDao.scope2.launch {
            val dbHelper = TableLoader.readableDatabase
            var rethrown = false
            var success = true
            try {
                DbHelper.beginTransaction()
                var failed = false
                // The inner catch takes every Exception, so this catch only sees other Throwables;
                // it ends the transaction and rethrows past the outer catch, leaving the result
                // ref unset.
                try {
                    try {
                        DbHelper.execSql(
                            "UPDATE bt_bundle SET purchased = 0 WHERE product_id is not null",
                            ArrayList<String>().toTypedArray()
                        )
                        // Reached only when the update succeeds, so a failed update ends the
                        // transaction without this mark.
                        DbHelper.setTransactionSuccessful()
                    } catch (e: Exception) {
                        ErrorLogger.logException(e)
                        failed = true
                    }
                } catch (e: Throwable) {
                    (dbHelper.c() as SQLiteDatabase).endTransaction()
                    rethrown = true
                    throw e
                }
                // A failed update is only logged, so success stays true; only exceptions from
                // beginning or ending the transaction set it false.
                if (failed) {
                    (dbHelper.c() as SQLiteDatabase).endTransaction()
                } else {
                    DbHelper.endTransaction()
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                success = false
            }
            result.value = success
        }
        deferredLike.join()
    }
}

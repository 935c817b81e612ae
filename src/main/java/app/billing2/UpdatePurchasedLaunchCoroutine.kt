/*
 * Writes one product's purchased flag, taken from its current state in the manager, inside a
 * database transaction on DealerDao.scope2, then stores in the result ref whether the transaction
 * steps finished without an exception; run returns only after the launched job ends.
 */
package app.billing2

import android.database.sqlite.SQLiteDatabase
import app.bridge.bidding.TableLoader
import app.bridge.sync.DealerDao
import app.db.BoolResultRef
import app.db.DbHelper
import app.log.ErrorLogger
import kotlinx.coroutines.launch

class UpdatePurchasedLaunchCoroutine(private val result: BoolResultRef, private val manager: BillingManager, private val sku: String) {
    suspend fun run() {
        val deferredLike = DealerDao.scope2.launch {
            // The sku must already have an entry in productStates, or the !! throws before the
            // transaction begins and the result ref is never set.
            val stateFlow = manager.productStates[sku]!!
            val productState = stateFlow.value
            // Only the acknowledged state writes true; every other state writes false.
            val isPurchased = productState == ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
            val dbHelper = TableLoader.readableDatabase
            var rethrown = false
            var success = true
            try {
                DbHelper.beginTransaction()
                var failed = false
                // Every Exception is caught inside, so only other Throwables get here; they end
                // the transaction and escape the outer catch.
                try {
                    try {
                        DbHelper.setPurchased(sku, isPurchased)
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
                // A failed setPurchased is only logged, so success stays true, and the transaction
                // ends without the successful mark.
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

/*
 * Bridges BillingManager's Java code to coroutines: a watch that queries product details on
 * demand, a background acknowledgement, and two blocking runs that update purchases or reset them.
 */
package app.billing2

import app.db.BoolResultRef
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The coroutine launches BillingManager makes (its Java code cannot call suspend functions). */
object BillingTasks {
    /** Queries product details whenever the details flow gains its first subscriber. */
    @JvmStatic
    fun queryWhenSubscribed(scope: CoroutineScope, details: MutableStateFlow<ProductDetails?>, manager: BillingManager) {
        // The count is turned into a flag and deduplicated, so the query runs on each rise from
        // zero subscribers to one or more, and again after any drop back to zero; the watch lives
        // as long as scope.
        details.subscriptionCount.map { it > 0 }.distinctUntilChanged()
            .onEach { if (it) BillingManager.queryProductDetails(manager) }.launchIn(scope)
    }

    @JvmStatic
    fun acknowledge(scope: CoroutineScope, purchase: Purchase, manager: BillingManager) {
        // Returns at once; the acknowledgement completes later within scope.
        scope.launch { AcknowledgePurchasesCoroutine(purchase, manager).run() }
    }

    @JvmStatic
    fun updatePurchased(result: BoolResultRef, manager: BillingManager, sku: String) {
        // runBlocking holds the calling thread until run returns, here and in reset below.
        runBlocking { UpdatePurchasedLaunchCoroutine(result, manager, sku).run() }
    }

    @JvmStatic
    fun reset(result: BoolResultRef, manager: BillingManager) {
        runBlocking { ResetLaunchCoroutine(result, manager).run() }
    }
}

package app.billing2

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import app.db.BoolResultRef
import app.log.ErrorLogger
import kotlinx.coroutines.CompletableDeferred

class AcknowledgePurchasesCoroutine(private val purchase: Purchase, private val manager: BillingManager) {
    suspend fun run() {
        val client = manager.billingClient
        // One purchase token covers all of the purchase's products, so it is acknowledged once.
        val purchaseToken = purchase.purchaseToken
        if (TextUtils.isEmpty(purchaseToken)) throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val deferredLike = CompletableDeferred<BillingResult>()
        // An unconnected client answers with an error at once, so the await below cannot hang.
        client.acknowledgePurchase(params) { deferredLike.complete(it) }

        // Suspends until the client completes the callback.
        val result = deferredLike.await()
        for (sku in purchase.products) {
            // Code 0 means success; on any other code the product state stays as it was.
            if (result.responseCode != 0) {
                ErrorLogger.logError("${BillingManager.TAG}: Error acknowledging purchase: ${purchase.products}")
            } else {
                manager.productStates[sku]?.value = ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
                // the acknowledged purchase unlocks its bundle
                UpdatePurchasedLaunchCoroutine(BoolResultRef(), manager, sku).run()
            }
        }
    }
}

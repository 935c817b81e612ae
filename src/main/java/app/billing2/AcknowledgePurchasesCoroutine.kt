package app.billing2

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.s_2
import app.log.ErrorLogger
import kotlinx.coroutines.CompletableDeferred

class AcknowledgePurchasesCoroutine(private val purchase: Purchase, private val manager: BillingManager) {
    suspend fun run() {
        val skus = purchase.a()
        for (sku in skus) {
            val client = manager.billingClient
            // Reads "token" first and falls back to "purchaseToken" when that key is absent.
            val purchaseToken = purchase.c.let { json ->
                json.optString("token", json.optString("purchaseToken"))
            } ?: throw IllegalArgumentException("Purchase token must be set")

            val params = c4.v_2(2, 0)
            params.b = purchaseToken
            val deferredLike = CompletableDeferred<f5.g_2>()
            val callback = q4.d_2(deferredLike)

            // Each failing branch still completes the callback with an error, so the await below
            // cannot hang on a request that was never sent. A null from the scheduling call, which
            // carries a 30000 ms timeout, counts as such a failure.
            if (!client.a()) {
                val error = f5.v_2.j
                client.h(f5.t_2.a(2, 3, error))
                callback.p(error)
            } else if (TextUtils.isEmpty(params.b)) {
                s_2.e("BillingClient", "Please provide a valid purchase token.")
                val error = f5.v_2.g
                client.h(f5.t_2.a(26, 3, error))
                callback.p(error)
            } else if (!client.l) {
                val error = f5.v_2.b
                client.h(f5.t_2.a(27, 3, error))
                callback.p(error)
            } else if (client.g(f5.p(client, params, callback, 3), 30000L,
                    androidx.appcompat.widget.k_2(client, callback, 8), client.c()) == null) {
                val error = client.e()
                client.h(f5.t_2.a(25, 3, error))
                callback.p(error)
            }

            // Suspends until one of the branches above completes the callback.
            val result = deferredLike.await()
            // Code 0 means success; on any other code the product state stays as it was.
            if (result.a != 0) {
                ErrorLogger.logError("${BillingManager.TAG}: Error acknowledging purchase: ${purchase.a()}")
            } else {
                manager.productStates[sku]?.value = ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
            }
        }
    }
}

/*
 * Receives the asynchronous answers to the product details and purchase queries and writes them
 * back into the BillingManager it was created for. Product details are stored by product id into
 * the manager's details flows. Purchase lists go through BillingTasks.reset and then
 * BillingManager.processPurchases. Both callbacks ignore any response code other than OK.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import common.CompositeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.db.BoolResultRef;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import logging.ErrorLogger;

import strings.HashCombiner;

import kotlinsupport.Intrinsics;

import helpers.ViewBindings;

public final class BillingResponseHandler implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final BillingManager billingManager;

    public BillingResponseHandler(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * On OK, publishes each returned ProductDetails into the flow for its id. An empty list is
     * logged as an error and nothing changes, and ids without a flow are logged and skipped.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        BillingManager billingManager = this.billingManager;
        Intrinsics.checkNotNullParameter("this$0", billingManager);
        Intrinsics.checkNotNullParameter("billingResult", billingResult);
        int responseCode = billingResult.getResponseCode();
        String str = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue("getDebugMessage(...)", str);
        if (responseCode == 0) {
            StringBuilder builder = new StringBuilder();
            CompositeHelper.appendAll(builder, BillingManager.TAG, ": onProductDetailsResponse: ", responseCode, " ");
            builder.append(str);
            ErrorLogger.forest.info(builder.toString(), new Object[0]);
            if (arrayList.isEmpty()) {
                ErrorLogger.error(HashCombiner.concat(BillingManager.TAG, ": onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console."));
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProductDetails productDetails = (ProductDetails) it.next();
                String productId = productDetails.getProductId();
                Intrinsics.checkNotNullExpressionValue("getProductId(...)", productId);
                StateFlow stateFlow = (StateFlow) billingManager.productDeferreds.get(productId);
                if (stateFlow != null) {
                    ((MutableStateFlow) stateFlow).setValue(productDetails);
                } else {
                    ErrorLogger.error(BillingManager.TAG + ": Unknown product: " + productId);
                }
            }
        }
    }

    /**
     * On OK, calls BillingTasks.reset with a fresh BoolResultRef before handing the whole list to
     * processPurchases, which updates states purchase by purchase; any other result leaves state
     * untouched.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager billingManager = this.billingManager;
        Intrinsics.checkNotNullParameter("this$0", billingManager);
        Intrinsics.checkNotNullParameter("billingResult", billingResult);
        Intrinsics.checkNotNullParameter("purchaseList", list);
        if (billingResult.getResponseCode() == 0) {
            BillingTasks.reset(new BoolResultRef(), billingManager);
            billingManager.processPurchases(list);
        }
    }
}

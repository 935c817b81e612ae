package app.billing2;

import android.text.TextUtils;

import androidx.appcompat.widget.TimeoutCallback;

import com.google.android.gms.internal.play_billing.ArrayBackedList;
import com.google.android.gms.internal.play_billing.BillingLogger;
import com.google.android.gms.internal.play_billing.ReadOnlyIterator;
import com.google.android.gms.internal.play_billing.ReadOnlyList;

import app.billing.BillingClient;
import app.billing.BillingEvents;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.QueryTask;

import coroutinesx.CoroutineScope;

import kotlincore.Unit;

import coroutines.Continuation;

import coroutinesintrinsics.CoroutineSingletons;

import coroutinesjvm.SuspendLambdaBase;

import functions.ComposeContentFunction;

import kotlinsupport.Intrinsics;

/**
 * Launched after billing setup succeeds. Refreshes product details, then queries in-app purchases.
 * Every outcome, including failure, is reported to onQueryPurchasesResponse.
 */
public final class QueryPurchasesLambda extends SuspendLambdaBase implements ComposeContentFunction {
    public final BillingManager billingManager;

    public QueryPurchasesLambda(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryPurchasesLambda(this.billingManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QueryPurchasesLambda queryPurchasesLambda = (QueryPurchasesLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        queryPurchasesLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        BillingManager billingManager = this.billingManager;
        // Product details are requested first. Both requests only schedule work, so this body
        // returns without waiting for either.
        BillingManager.queryProductDetails(billingManager);
        BillingResponseHandler billingResponseHandler = new BillingResponseHandler(billingManager);
        BillingClient billingClient = billingManager.billingClient;
        // Throws NullPointerException if the client is null.
        billingClient.getClass();
        // Every failure path still calls the handler with an error result and an empty list. The
        // handler ignores non-zero codes, so no purchase state changes.
        if (!billingClient.isReady()) {
            BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
            billingClient.logEvent(BillingEvents.failure(2, 9, billingResult));
            ReadOnlyIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
            billingResponseHandler.onQueryPurchasesResponse(billingResult, ArrayBackedList.EMPTY);
        } else if (TextUtils.isEmpty("inapp")) {
            BillingLogger.warn("BillingClient", "Please provide a valid product type.");
            BillingResult billingResult2 = BillingResults.INVALID_PRODUCT_TYPE;
            billingClient.logEvent(BillingEvents.failure(50, 9, billingResult2));
            ReadOnlyIterator emptyIterator2 = ReadOnlyList.EMPTY_ITERATOR;
            billingResponseHandler.onQueryPurchasesResponse(billingResult2, ArrayBackedList.EMPTY);
        } else if (billingClient.executeAsync(new QueryTask(billingClient, "inapp", billingResponseHandler, 1), 30000L, new TimeoutCallback(billingClient, billingResponseHandler, 5), billingClient.callbackHandler()) == null) {
            // The query could not be scheduled, so the handler gets the client's current error.
            BillingResult errorResult = billingClient.currentErrorResult();
            billingClient.logEvent(BillingEvents.failure(25, 9, errorResult));
            ReadOnlyIterator emptyIterator3 = ReadOnlyList.EMPTY_ITERATOR;
            billingResponseHandler.onQueryPurchasesResponse(errorResult, ArrayBackedList.EMPTY);
        }
        return Unit.INSTANCE;
    }
}

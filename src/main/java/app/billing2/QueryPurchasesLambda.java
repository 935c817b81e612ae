/*
 * A two-argument suspend lambda, launched by BillingManager after a successful setup, that
 * refreshes store data in one pass without suspending: it requests product details and then the
 * owned in-app purchases. create binds a copy to a new continuation, and invoke runs that copy at
 * once with Unit and returns Unit.
 */
package app.billing2;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutinesjvm.SuspendLambdaBase;

import functions.ComposeContentFunction;

import kotlinsupport.Intrinsics;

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
        // The first argument must be a CoroutineScope; it is only cast, since the copy carries
        // nothing but the manager.
        QueryPurchasesLambda queryPurchasesLambda = (QueryPurchasesLambda) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        queryPurchasesLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        BillingManager billingManager = this.billingManager;
        // Both requests are asynchronous. Details answers go to onProductDetailsResponse and
        // purchase answers to onQueryPurchasesResponse, and this code fixes no order between them.
        BillingManager.queryProductDetails(billingManager);
        BillingResponseHandler billingResponseHandler = new BillingResponseHandler(billingManager);
        BillingClient billingClient = billingManager.billingClient;
        billingClient.getClass();
        // Every failure (no connection, no store) still calls the handler with an error result and
        // an empty list. The handler ignores non-zero codes, so no purchase state changes.
        if (TextUtils.isEmpty("inapp")) {
            throw new IllegalArgumentException("Please provide a valid product type.");
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), billingResponseHandler);
        return Unit.INSTANCE;
    }
}

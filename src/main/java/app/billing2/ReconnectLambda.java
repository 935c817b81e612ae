/*
 * A suspend lambda that takes a Boolean and, when it is true, asks the BillingManager it holds for
 * product details again; false does nothing. create copies the flag into the new instance, and
 * invoke runs that instance at once and returns Unit.
 */
package app.billing2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutinesjvm.SuspendLambdaBase;

import functions.ComposeContentFunction;

import kotlinsupport.Intrinsics;

public final class ReconnectLambda extends SuspendLambdaBase implements ComposeContentFunction {
    public boolean active;
    public final BillingManager billingManager;

    public ReconnectLambda(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReconnectLambda reconnectLambda = new ReconnectLambda(this.billingManager, continuation);
        // A null first argument throws NullPointerException when it is unboxed.
        reconnectLambda.active = ((Boolean) obj).booleanValue();
        return reconnectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        ReconnectLambda reconnectLambda = (ReconnectLambda) create(Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        reconnectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // The flag alone decides; no connection state is checked here.
        if (this.active) {
            BillingManager.queryProductDetails(this.billingManager);
        }
        return Unit.INSTANCE;
    }
}

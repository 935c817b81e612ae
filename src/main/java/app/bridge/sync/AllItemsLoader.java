/*
 * Coroutine task that loads the unpurchased bundles through DbHelper.getUnpurchasedBundles and
 * publishes the list into a shared ValueRef, which the caller reads once the task has run. invoke
 * builds a fresh copy through create, carrying over the ref and the dao, then runs that copy's
 * invokeSuspend directly with Unit. A failed query is logged and replaced by an empty list.
 */
package app.bridge.sync;

import app.db.DbHelper;
import app.db.ValueRef;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import lambdas.SuspendLambdaBase;
import functions.ComposeContentFunction;
import checks.Intrinsics;

public final class AllItemsLoader extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef _state;
    public final DealerDao dao;

    public AllItemsLoader(DealerDao dealerDao, Continuation continuation, ValueRef valueRef) {
        // The 2 matches the two arguments invoke takes, a scope and a continuation.
        super(2, continuation);
        this._state = valueRef;
        this.dao = dealerDao;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AllItemsLoader allItemsLoader = (AllItemsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        allItemsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValueRef valueRef = this._state;
        DealerDao dealerDao = this.dao;
        // The copy shares the same ValueRef, so whatever it writes is visible to the holder of the
        // original.
        return new AllItemsLoader(dealerDao, continuation, valueRef);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = DealerDao.coroutineContext;
        DealerDao dealerDao = this.dao;
        dealerDao.getClass();
        try {
            arrayList = DbHelper.getUnpurchasedBundles();
            dealerDao.getClass();
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Without this fallback the ref would keep its previous value after a failure; readers
            // would then see stale data instead of an empty list.
            arrayList = new ArrayList();
        }
        this._state.value = arrayList;
        return Unit.INSTANCE;
    }
}

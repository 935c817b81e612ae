/*
 * Fetches a list through DbHelper.loadList and hands it to the caller in a shared ValueRef,
 * putting an empty list there when the load fails. invoke copies the job through create with the
 * same owner and ref and runs invokeSuspend at once.
 */
package app.bridge.sync;

import app.db.DbHelper;
import app.db.ValueRef;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import functions.ComposeContentFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import kotlin.Unit;
import logging.ErrorLogger;
import runtime.Intrinsics;

import java.util.ArrayList;

public final class LoadListJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef result;
    public final DealerDao owner;

    public LoadListJob(DealerDao dealerDao, Continuation continuation, ValueRef valueRef) {
        super(2, continuation);
        this.result = valueRef;
        this.owner = dealerDao;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadListJob job = (LoadListJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadListJob(owner, continuation, result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = DealerDao.coroutineContext;
        DealerDao dealerDao = owner;
        // getClass() makes a null owner throw NullPointerException here, before the try; the owner
        // is not otherwise passed to the load.
        dealerDao.getClass();
        ArrayList list2 = new ArrayList();
        try {
            list = DbHelper.loadList();
            dealerDao.getClass();
        } catch (Exception e) {
            // A failed load is logged and replaced by the empty list made above, so result.value
            // is always assigned.
            list = list2;
            ErrorLogger.log(e);
        }
        result.value = list;
        return Unit.INSTANCE;
    }
}

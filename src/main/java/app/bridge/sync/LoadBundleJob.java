/*
 * Loads a range of tricks for a bundle through a TrickDao2 and writes the list into a shared
 * ValueRef. invoke rebuilds the job through create with the same ref, dao, bundle id and bounds.
 * It then runs invokeSuspend straight through without suspending.
 */
package app.bridge.sync;

import app.bridge.dao.TrickDao2;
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

public final class LoadBundleJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef result;
    public final TrickDao2 repo;
    public final int bundleId;
    public final int fromIndex;
    public final int toIndex;

    /**
     * Arguments come in the order ref, dao, bundle id, from, to; create passes them back in that
     * order.
     */
    public LoadBundleJob(ValueRef valueRef, TrickDao2 repo, int i, int i2, int i3, Continuation continuation) {
        super(2, continuation);
        this.result = valueRef;
        this.repo = repo;
        this.bundleId = i;
        this.fromIndex = i2;
        this.toIndex = i3;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadBundleJob job = (LoadBundleJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadBundleJob(result, repo, bundleId, fromIndex, toIndex, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = TrickPlayPresenter.logger;
        TrickDao2 trickDao2 = repo;
        int i = bundleId;
        int i2 = toIndex;
        int i3 = fromIndex;
        ArrayList arrayList = new ArrayList();
        try {
            // The locals are shuffled, but the call is loadTricks(bundleId, fromIndex, toIndex).
            // If it throws, the error is logged and the result is the empty list made above, so
            // the caller sees no tricks rather than an exception.
            arrayList = trickDao2.loadTricks(i, i3, i2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        result.value = arrayList;
        return Unit.INSTANCE;
    }
}

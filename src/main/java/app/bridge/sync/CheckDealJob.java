/*
 * Checks one row/column pair through the holder's dao as a coroutine body and reports the answer
 * in a shared BoolResultRef. invoke builds a fresh job through create with the same row, column,
 * holder and result ref. It then calls invokeSuspend directly, which finishes without suspending,
 * and the caller reads success.value afterwards.
 */
package app.bridge.sync;

import app.db.BoolResultRef;
import kotlin.coroutines.Continuation;
import functions.ComposeContentFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import kotlin.Unit;
import logging.ErrorLogger;
import runtime.Intrinsics;

public final class CheckDealJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final BoolResultRef success;
    public final ObservableEntityHolder state;
    public final int row;
    public final int column;

    public CheckDealJob(int row, int column, ObservableEntityHolder observableEntityHolder, Continuation continuation, BoolResultRef booleanRef) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.success = booleanRef;
        this.state = observableEntityHolder;
        this.row = row;
        this.column = column;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CheckDealJob job = (CheckDealJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CheckDealJob(row, column, state, continuation, success);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        int i = row;
        int i2 = column;
        ObservableEntityHolder observableEntityHolder = state;
        // getClass() throws NullPointerException here, outside the try, when the holder is null. A
        // dao failure inside the try is logged and reported as false.
        observableEntityHolder.getClass();
        try {
            z = observableEntityHolder.dao.hasTrick(i, i2);
        } catch (Exception e) {
            ErrorLogger.log(e);
            z = false;
        }
        success.value = z;
        return Unit.INSTANCE;
    }
}

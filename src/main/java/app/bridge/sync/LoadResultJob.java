/*
 * Reads the details for one row/column pair from a TrickSource as a DealState and passes them back
 * through a shared ValueRef. invoke copies the job through create and runs invokeSuspend directly,
 * which returns without suspending. Unlike LoadDealJob, nothing is stored on a holder.
 */
package app.bridge.sync;

import app.auction.DealState;
import app.bridge.dao.TrickSource;
import app.db.ValueRef;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import functions.ComposeContentFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import kotlin.Unit;
import logging.ErrorLogger;
import runtime.Intrinsics;

public final class LoadResultJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef result;
    public final TrickSource repo;
    public final int row;
    public final int column;

    /**
     * Constructor order is ref, source, row, column, continuation; create keeps it.
     */
    public LoadResultJob(ValueRef valueRef, TrickSource trickSource, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.result = valueRef;
        this.repo = trickSource;
        this.row = i;
        this.column = i2;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadResultJob job = (LoadResultJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadResultJob(result, repo, row, column, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DealState dealState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = GameSessionManager.dispatcher;
        TrickSource trickSource = repo;
        int i = row;
        int i2 = column;
        try {
            // A ClassCastException from the cast is caught like a source failure. Either way the
            // result is null rather than an empty DealState, so callers must check for null.
            dealState = (DealState) trickSource.getTrickDetails(i, i2);
        } catch (Exception e) {
            ErrorLogger.log(e);
            dealState = null;
        }
        result.value = dealState;
        return Unit.INSTANCE;
    }
}

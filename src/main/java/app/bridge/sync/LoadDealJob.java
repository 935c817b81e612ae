/*
 * Loads both the summary LiveData and the details for one row/column pair through the holder's
 * TrickSource and stores them on the holder, reporting success in a shared BoolResultRef. As with
 * the other jobs, invoke builds a copy through create and runs invokeSuspend directly, without
 * suspending. The caller reads success.value once it returns.
 */
package app.bridge.sync;

import app.bridge.dao.TrickSource;
import app.db.BoolResultRef;
import kotlin.coroutines.Continuation;
import functions.ComposeContentFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import kotlin.Unit;
import logging.ErrorLogger;
import runtime.Intrinsics;
import androidx.lifecycle.LiveData;

public final class LoadDealJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final BoolResultRef success;
    public final ObservableEntityHolder state;
    public final int row;
    public final int column;

    public LoadDealJob(int row, int column, ObservableEntityHolder state, Continuation continuation, BoolResultRef success) {
        super(2, continuation);
        this.success = success;
        this.state = state;
        this.row = row;
        this.column = column;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadDealJob job = (LoadDealJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadDealJob(row, column, state, continuation, success);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        int i = row;
        int i2 = column;
        ObservableEntityHolder observableEntityHolder = state;
        // The dao is read before the try, so a null holder throws here instead of reporting false.
        TrickSource trickSource = observableEntityHolder.dao;
        try {
            LiveData summary = trickSource.loadTrickSummary(i, i2);
            // If this null check throws, it is caught like any dao failure and reports false
            // before anything is stored.
            Intrinsics.checkNotNullParameter("<set-?>", summary);
            // mLive is set before details are fetched, so if getTrickDetails throws, it keeps
            // the new summary while value is unchanged and success is false.
            observableEntityHolder.mLive = summary;
            observableEntityHolder.value = trickSource.getTrickDetails(i, i2);
            // Becomes true only after both the summary and the details have been stored on the
            // holder.
            z = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            z = false;
        }
        success.value = z;
        return Unit.INSTANCE;
    }
}

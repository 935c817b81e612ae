/*
 * Replaces a ListRepository's items with what its dao finds for a row/column pair, passed through
 * CardCodec.copyOf, and reports success in a shared BoolResultRef. invoke builds a copy through
 * create with the same row, column, repository and ref. It then runs invokeSuspend straight
 * through.
 */
package app.bridge.sync;

import app.db.BoolResultRef;
import collections.CardCodec;
import kotlin.coroutines.Continuation;
import functions.ComposeContentFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import kotlin.Unit;
import logging.ErrorLogger;
import runtime.Intrinsics;

public final class LoadSessionJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final BoolResultRef success;
    public final ListRepository holder;
    public final int row;
    public final int column;

    /**
     * Order here is row, column, repository, continuation, ref, which create repeats.
     */
    public LoadSessionJob(int i, int i2, ListRepository listRepository, Continuation continuation, BoolResultRef booleanRef) {
        super(2, continuation);
        this.success = booleanRef;
        this.holder = listRepository;
        this.row = i;
        this.column = i2;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadSessionJob job = (LoadSessionJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadSessionJob(row, column, holder, continuation, success);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        int i = row;
        int i2 = column;
        ListRepository listRepository = holder;
        // Forces a NullPointerException before the try when the repository is null; failures
        // inside the try are logged and give false.
        listRepository.getClass();
        try {
            // If findFromTeam or the copy throws, items keeps its previous contents and success is
            // false.
            listRepository.items = CardCodec.copyOf(listRepository.dao.findFromTeam(i, i2));
            // Set only after items has been assigned.
            z = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            z = false;
        }
        success.value = z;
        return Unit.INSTANCE;
    }
}

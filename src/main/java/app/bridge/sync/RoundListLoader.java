/*
 * Coroutine task that fetches the perceived distributions for a pair of ids through
 * DbHelper.getPerceivedDistributions and stores the list in a shared ValueRef. invoke runs a copy
 * that create builds with the same ref and both ids. A failing call is logged, and an empty list
 * is written in place of the result.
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

public final class RoundListLoader extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef _state;
    public final int _tag;
    public final int _secondaryId;

    public RoundListLoader(ValueRef valueRef, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this._state = valueRef;
        this._tag = i;
        this._secondaryId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundListLoader roundListLoader = (RoundListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        roundListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValueRef valueRef = this._state;
        int i = this._tag;
        // Both ids keep their constructor order in the copy; swapping them would change the query.
        return new RoundListLoader(valueRef, i, this._secondaryId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = AuctionManager.defaultBidRules;
        int i = this._tag;
        int i2 = this._secondaryId;
        try {
            // For example, tag 2 and secondary id 11 give getPerceivedDistributions(2, 11).
            arrayList = DbHelper.getPerceivedDistributions(i, i2);
        } catch (Exception e) {
            ErrorLogger.log(e);
            // The empty fallback keeps the ref from holding null or a stale list after a failure.
            arrayList = new ArrayList();
        }
        // Set after the try, so a value is written on every run.
        this._state.value = arrayList;
        return Unit.INSTANCE;
    }
}

package app.bridge.sync;

import app.db.BoolResultRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import lambdas.SuspendLambdaBase;
import functions.ComposeContentFunction;
import checks.Intrinsics;

/**
 * Coroutine task that deletes every row through the dao of an ObservableEntityHolder and reports
 * the outcome in a shared BoolResultRef. invoke builds a copy through create with the same holder
 * and ref, then runs the deletion in invokeSuspend. The ref receives false when the delete throws,
 * because the exception is logged and the flag is never raised.
 */
public final class DaoTableCheckTask extends SuspendLambdaBase implements ComposeContentFunction {
    public final BoolResultRef _state;
    public final ObservableEntityHolder holder;

    public DaoTableCheckTask(ObservableEntityHolder observableEntityHolder, Continuation continuation, BoolResultRef boolResultRef) {
        super(2, continuation);
        this._state = boolResultRef;
        this.holder = observableEntityHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DaoTableCheckTask daoTableCheckTask = (DaoTableCheckTask) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        daoTableCheckTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BoolResultRef boolResultRef = this._state;
        // The copy keeps the same holder and ref, so the result lands where the caller is waiting
        // for it.
        return new DaoTableCheckTask(this.holder, continuation, boolResultRef);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        ObservableEntityHolder observableEntityHolder = this.holder;
        observableEntityHolder.getClass();
        // true only when the delete went through
        boolean z = false;
        try {
            // If deleteAll throws, the next assignment is skipped and the flag keeps false.
            observableEntityHolder.dao.deleteAll();
            z = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // The result is written only after the attempt finishes, so a reader that waits for the
        // task never sees a half-done state.
        this._state.value = z;
        return Unit.INSTANCE;
    }
}

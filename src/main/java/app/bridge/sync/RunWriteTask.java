/*
 * Empties a ListRepository's table and its cached items as a coroutine body, then stores the
 * outcome in the caller's BooleanRef. create and invoke follow the same pattern as the other
 * suspend bodies: a new instance is bound to the continuation and run to its end in one call.
 */
package app.bridge.sync;

import app.log.ErrorLogger;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Deletes all rows through the repository's DAO and resets its cached items, reporting success in
 * a BooleanRef (the form RubberViewModel.beginRound passes).
 */
public final class RunWriteTask extends SuspendLambdaBase implements ComposeContentFunction {

    public final Ref.BooleanRef $result;
    public final ListRepository $repository;

    public RunWriteTask(ListRepository repository, Continuation continuation, Ref.BooleanRef result) {
        super(2, continuation);
        this.$result = result;
        this.$repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy gets the same repository and the same result cell, so its writes reach the
        // caller.
        return new RunWriteTask(this.$repository, continuation, this.$result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunWriteTask) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean cleared;
        try {
            this.$repository.dao.deleteAll();
            // The items are replaced only after deleteAll returns. If the delete throws, the cache
            // keeps its old rows, which still match the table.
            this.$repository.items = new ArrayList();
            cleared = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            cleared = false;
        }
        // The value is assigned after the try/catch, so it is written on both the success and the
        // failure path.
        this.$result.element = cleared;
        return UnitValue.INSTANCE;
    }
}

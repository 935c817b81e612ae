/*
 * Deletes through a ListRepository's dao by calling deleteByVersion with the stored lessonId, and
 * reports in a shared BoolResultRef whether the call returned without throwing. invoke copies the
 * job through create and runs invokeSuspend directly, without suspending.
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

public final class RemoveLessonJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final BoolResultRef success;
    public final ListRepository holder;
    public final int lessonId;

    /**
     * Argument order is lessonId, repository, continuation, ref; create keeps that order.
     */
    public RemoveLessonJob(int i, ListRepository listRepository, Continuation continuation, BoolResultRef booleanRef) {
        super(2, continuation);
        this.success = booleanRef;
        this.holder = listRepository;
        this.lessonId = i;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RemoveLessonJob job = (RemoveLessonJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RemoveLessonJob(lessonId, holder, continuation, success);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        int i = lessonId;
        ListRepository listRepository = holder;
        // A null repository throws here, outside the try. A dao exception is logged and reported
        // as false; true means only that deleteByVersion did not throw.
        listRepository.getClass();
        try {
            listRepository.dao.deleteByVersion(i);
            z = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            z = false;
        }
        success.value = z;
        return Unit.INSTANCE;
    }
}

/*
 * Updates the current value of an ObservableEntityHolder through its dao and records in result.w
 * whether that call returned. It does what InsertRowTask does, with update in place of insert, and
 * uses the same argument order for the constructor and for l.
 */
package app.bridge.sync;

import logging.ErrorLogger;

public final class UpdateTask extends pa.h_2 implements va.e_2 {

    public final wa.o_2 result;
    public final ObservableEntityHolder cache;

    public UpdateTask(ObservableEntityHolder observableEntityHolder, kotlin.coroutines.Continuation continuation, wa.o_2 boolResultRef) {
        super(2, continuation);
        this.result = boolResultRef;
        this.cache = observableEntityHolder;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((UpdateTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateTask(cache, continuation, result);
    }

    /**
     * Writes cache.value with dao.update. result.w is true when the call returns and
     * false after a logged exception.
     */
    @Override
    public final Object o(Object obj) {
        boolean z;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        this.cache.getClass();
        try {
            // The value is read when o runs, so any edits made to the holder's value after the
            // task was built are what gets written.
            this.cache.dao.update(this.cache.value);
            z = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            z = false;
        }
        wa.o_2 boolResultRef = this.result;
        boolResultRef.w = z;
        return ja.l_2.a;
    }
}

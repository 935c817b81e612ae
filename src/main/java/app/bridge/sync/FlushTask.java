/*
 * Passes a ListRepository's items to its dao in a single insertAll call. j runs a fresh copy made
 * by l with ja.l_2.a. o reports nothing back: an Exception from the write is logged and swallowed,
 * so callers get no signal of success or failure.
 */
package app.bridge.sync;

import logging.ErrorLogger;

public final class FlushTask extends pa.h_2 implements va.e_2 {

    public final ListRepository cache;

    public FlushTask(ListRepository listRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cache = listRepository;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((FlushTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FlushTask(cache, continuation);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        this.cache.getClass();
        try {
            // items is read when o runs, not when the task is built, so changes made to the list
            // in between are included in the write.
            this.cache.dao.insertAll(this.cache.items);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return ja.l_2.a;
    }
}

/*
 * Writes a list given at construction through the SessionCache's dao in one insertAll call, and
 * reports in result.w whether that call returned. It writes the list it was handed and does not
 * read items from the cache. j runs a copy that l builds with the same fields and the new
 * continuation.
 */
package app.bridge.sync;

import java.util.List;
import logging.ErrorLogger;

public final class SaveListTask extends pa.h_2 implements va.e_2 {

    public final wa.o_2 result;
    public final SessionCache cache;
    public final List items;

    public SaveListTask(SessionCache sessionCache, List list, kotlin.coroutines.Continuation continuation, wa.o_2 boolResultRef) {
        super(2, continuation);
        this.result = boolResultRef;
        this.cache = sessionCache;
        this.items = list;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SaveListTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveListTask(cache, items, continuation, result);
    }

    @Override
    public final Object o(Object obj) {
        boolean z;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        List list = this.items;
        this.cache.getClass();
        try {
            // result.w becomes true only when insertAll returns. An Exception sets it to false
            // after logging, and the list is not kept or retried.
            this.cache.dao.insertAll(list);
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

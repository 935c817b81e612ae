package app.bridge.sync;

import logging.ErrorLogger;

public final class FlushTask extends pa.h_2 implements va.e_2 {

    public final ListRepository cache;

    public FlushTask(ListRepository listRepository, na.d_2 continuation) {
        super(2, continuation);
        this.cache = listRepository;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((FlushTask) l((fb.v_2) obj, (na.d_2) obj2)).o(ja.l_2.a);
    }

    @Override
    public final na.d_2 l(Object obj, na.d_2 continuation) {
        return new FlushTask(cache, continuation);
    }

    /**
     * Writes cache.items with insertAll and reports no result. A failure is only logged, so
     * callers cannot tell whether the write happened.
     */
    @Override
    public final Object o(Object obj) {
        oa.a_2 coroutineSingletons = oa.a_2.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        this.cache.getClass();
        try {
            this.cache.dao.insertAll(this.cache.items);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return ja.l_2.a;
    }
}

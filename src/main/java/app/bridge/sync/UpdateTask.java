package app.bridge.sync;

import logging.ErrorLogger;

public final class UpdateTask extends pa.h_2 implements va.e_2 {

    public final wa.o_2 result;
    public final ObservableEntityHolder cache;

    public UpdateTask(ObservableEntityHolder observableEntityHolder, na.d_2 continuation, wa.o_2 boolResultRef) {
        super(2, continuation);
        this.result = boolResultRef;
        this.cache = observableEntityHolder;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((UpdateTask) l((fb.v_2) obj, (na.d_2) obj2)).o(ja.l_2.a);
    }

    @Override
    public final na.d_2 l(Object obj, na.d_2 continuation) {
        return new UpdateTask(cache, continuation, result);
    }

    /**
     * Writes cache.value with dao.insert, not update. result.w is true when the call returns and
     * false after a logged exception.
     */
    @Override
    public final Object o(Object obj) {
        boolean z;
        oa.a_2 coroutineSingletons = oa.a_2.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        // If cache is null, this throws before the try and is not logged.
        this.cache.getClass();
        try {
            this.cache.dao.insert(this.cache.value);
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

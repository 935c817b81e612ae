/*
 * Fetches a Slide for dealId with wa.h_2.b0 and places it in result.w, or null after a logged
 * Exception. The constructor takes the id first and the result holder last. l passes the fields
 * back in that same order when j asks it for a copy bound to a new continuation.
 */
package app.bridge.sync;

import app.lesson.Slide;
import logging.ErrorLogger;

public final class LoadDealTask extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final DealerDao source;
    public final int dealId;

    public LoadDealTask(int i, DealerDao dealerDao, kotlin.coroutines.Continuation continuation, wa.s_2 valueRef) {
        super(2, continuation);
        this.result = valueRef;
        this.source = dealerDao;
        this.dealId = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadDealTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadDealTask(dealId, source, continuation, result);
    }

    @Override
    public final Object o(Object obj) {
        Slide slideById;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        int i = this.dealId;
        Object coroutineContext = DealerDao.coroutineContext;
        this.source.getClass();
        try {
            // dealId comes from the field, so every copy made by l reads the same id.
            slideById = wa.h_2.b0(i);
        } catch (Exception e) {
            ErrorLogger.log(e);
            slideById = null;
        }
        this.result.w = slideById;
        return ja.l_2.a;
    }
}

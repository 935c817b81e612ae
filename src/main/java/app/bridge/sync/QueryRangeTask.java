/*
 * Reads what wa.h_2.m0 returns for a slide's lesson id and number and stores it in result.w. j
 * gets a copy from l bound to the new continuation and runs its o with ja.l_2.a.
 */
package app.bridge.sync;

import app.lesson.Slide;
import logging.ErrorLogger;

public final class QueryRangeTask extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final DealerDao source;
    public final Slide request;

    public QueryRangeTask(DealerDao dealerDao, Slide slide, kotlin.coroutines.Continuation continuation, wa.s_2 valueRef) {
        super(2, continuation);
        this.result = valueRef;
        this.source = dealerDao;
        this.request = slide;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((QueryRangeTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new QueryRangeTask(source, request, continuation, result);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        Slide slide = this.request;
        Object coroutineContext = DealerDao.coroutineContext;
        this.source.getClass();
        // ka.s_2.w is stored as the starting value, so after a logged Exception result.w holds it
        // rather than null.
        Object list = ka.s_2.w;
        try {
            // For a slide with lesson id 3 and number 2, the call is m0(3, 2).
            list = wa.h_2.m0(slide.getLessonId(), slide.getNumber());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.result.w = list;
        return ja.l_2.a;
    }
}

/*
 * Looks up the LessonBundle for the bundle selected in the DealerDao's current value and hands it
 * back in result.w. The id comes from that value's selectedBundleId, read as a
 * LessonBundleManagerState each time o runs, so a selection changed before the task runs is picked
 * up.
 */
package app.bridge.sync;

import app.auction.LessonBundleManagerState;
import app.lesson.LessonBundle;
import logging.ErrorLogger;

public final class LoadStatusTask extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final DealerDao source;

    public LoadStatusTask(DealerDao dealerDao, kotlin.coroutines.Continuation continuation, wa.s_2 valueRef) {
        super(2, continuation);
        this.result = valueRef;
        this.source = dealerDao;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadStatusTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadStatusTask(source, continuation, result);
    }

    @Override
    public final Object o(Object obj) {
        LessonBundle lessonBundle;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        Object coroutineContext = DealerDao.coroutineContext;
        Object f = this.source.getValue();
        x9.b_2.o(f);
        // The cast is made outside the try, so a value of another type throws out of o instead of
        // being logged.
        int i = ((LessonBundleManagerState) f).selectedBundleId;
        try {
            lessonBundle = wa.h_2.Q(i);
        } catch (Exception e) {
            // A failed lookup is logged and leaves null in result.w.
            ErrorLogger.log(e);
            lessonBundle = null;
        }
        this.result.w = lessonBundle;
        return ja.l_2.a;
    }
}

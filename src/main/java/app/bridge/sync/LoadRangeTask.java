/*
 * Loads the list that wa.h_2.o0 gives for the start and end values and puts it in result.w. If
 * that call throws, the Exception is logged and result.w gets the empty ArrayList made beforehand,
 * so an Exception never leaves it unset.
 */
package app.bridge.sync;

import java.util.ArrayList;
import logging.ErrorLogger;

public final class LoadRangeTask extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final int start;
    public final int end;

    public LoadRangeTask(wa.s_2 valueRef, int i, int i2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = valueRef;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadRangeTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadRangeTask(result, start, end, continuation);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        Object logger = TrickPlayPresenter.logger;
        int i = this.start;
        int i2 = this.end;
        ArrayList arrayList = new ArrayList();
        try {
            // start goes in as the first argument and end as the second.
            arrayList = wa.h_2.o0(i, i2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.result.w = arrayList;
        return ja.l_2.a;
    }
}

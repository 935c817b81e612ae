/*
 * Stores the current value of an ObservableEntityHolder. It updates the value when the TrickSource
 * dao reports hasTrick for from and to, and inserts it otherwise. The outcome goes into result.w.
 * j runs a copy made by l with ja.l_2.a.
 */
package app.bridge.sync;

import app.bridge.dao.TrickSource;
import logging.ErrorLogger;

public final class UpsertTask extends pa.h_2 implements va.e_2 {

    public final wa.o_2 result;
    public final int from;
    public final int to;
    public final ObservableEntityHolder cache;

    public UpsertTask(int i, int i2, ObservableEntityHolder observableEntityHolder, kotlin.coroutines.Continuation continuation, wa.o_2 boolResultRef) {
        super(2, continuation);
        this.result = boolResultRef;
        this.cache = observableEntityHolder;
        this.from = i;
        this.to = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((UpsertTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpsertTask(from, to, cache, continuation, result);
    }

    @Override
    public final Object o(Object obj) {
        boolean z;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        int i = this.from;
        int i2 = this.to;
        // The dao is fetched once, before the try, so the hasTrick check and the write both go to
        // the same TrickSource.
        TrickSource trickSource = this.cache.dao;
        try {
            // If hasTrick(from, to) is true, the value is updated; otherwise it is inserted.
            // result.w is true only if the chosen write returned without throwing.
            if (trickSource.hasTrick(i, i2)) {
                trickSource.update(this.cache.value);
            } else {
                trickSource.insert(this.cache.value);
            }
            z = true;
        } catch (Exception e) {
            // If hasTrick itself throws, no write is made, and result.w is false after logging.
            ErrorLogger.log(e);
            z = false;
        }
        this.result.w = z;
        return ja.l_2.a;
    }
}

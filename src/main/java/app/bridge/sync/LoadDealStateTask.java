/*
 * Finds the version-0 DealState of a lesson's deal and leaves it in result.w, or null after a
 * logged Exception. It differs from LoadDealStateByIdTask only in its query, which reaches
 * bt_deal_state through bt_lesson.
 */
package app.bridge.sync;

import app.auction.DealState;
import app.cursor.CursorMapper;
import logging.ErrorLogger;

public final class LoadDealStateTask extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final int lessonId;

    public LoadDealStateTask(wa.s_2 valueRef, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = valueRef;
        this.lessonId = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadDealStateTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadDealStateTask(result, lessonId, continuation);
    }

    @Override
    public final Object o(Object obj) {
        DealState dealState2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        Object dispatcher = GameSessionManager.dispatcher;
        try {
            // The version filter sits in the ON clause of an inner join, so it acts like a WHERE
            // condition: a lesson whose deal has only nonzero versions yields no joined row.
            dealState2 = (DealState) wa.h_2.a0("SELECT ds.* FROM bt_deal_state ds INNER JOIN bt_lesson l ON l.deal_id = ds.dsid AND ds.version = 0 WHERE l.id = ?", new String[]{String.valueOf(lessonId)}, new CursorMapper(20, DealState.CREATOR));
        } catch (Exception e) {
            ErrorLogger.log(e);
            dealState2 = null;
        }
        result.w = dealState2;
        return ja.l_2.a;
    }
}

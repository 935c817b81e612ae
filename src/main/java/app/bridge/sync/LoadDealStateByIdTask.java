/*
 * Reads one DealState row by its dsid, limited to version 0, and puts it in result.w, or null if
 * the query throws. j has l build a copy with the given continuation and then runs that copy's o
 * with ja.l_2.a, which is also what o returns.
 */
package app.bridge.sync;

import app.auction.DealState;
import app.cursor.CursorMapper;
import logging.ErrorLogger;

public final class LoadDealStateByIdTask extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final int dealStateId;

    public LoadDealStateByIdTask(wa.s_2 valueRef, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = valueRef;
        this.dealStateId = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadDealStateByIdTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadDealStateByIdTask(result, dealStateId, continuation);
    }

    @Override
    public final Object o(Object obj) {
        DealState dealState2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        Object dispatcher = GameSessionManager.dispatcher;
        try {
            // dealStateId binds to the single placeholder, so an id of 42 runs the query for dsid
            // 42 at version 0.
            dealState2 = (DealState) wa.h_2.a0("SELECT * FROM bt_deal_state WHERE dsid = ? AND version = 0", new String[]{String.valueOf(dealStateId)}, new CursorMapper(19, DealState.CREATOR));
        } catch (Exception e) {
            // The exception is logged, not rethrown, and the null stored in result.w is the only
            // sign of it the caller receives.
            ErrorLogger.log(e);
            dealState2 = null;
        }
        result.w = dealState2;
        return ja.l_2.a;
    }
}

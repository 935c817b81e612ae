/*
 * Loads the AuctionState row linked to a lesson and hands it back through the w field of the
 * result holder passed in. j has l build a fresh instance bound to the given continuation, then
 * runs that instance's o with ja.l_2.a. o runs one query and stores the mapped row, or null when
 * the query throws.
 */
package app.bridge.sync;

import app.auction.AuctionState;
import app.cursor.CursorMapper;
import logging.ErrorLogger;

public final class AuctionStateLoader extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final int lessonId;

    public AuctionStateLoader(wa.s_2 result, int lessonId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.lessonId = lessonId;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((AuctionStateLoader) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AuctionStateLoader(result, lessonId, continuation);
    }

    @Override
    public final Object o(Object obj) {
        AuctionState auctionState;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        Object dispatcher = AuctionManager.dispatcher;
        try {
            // Joins bt_lesson to bt_auction_state on deal_id = asid and keeps only version 0, so
            // lessonId 7 reads the version-0 auction state of that lesson's deal.
            auctionState = (AuctionState) wa.h_2.a0("SELECT a.* FROM bt_auction_state a INNER JOIN bt_lesson l ON l.deal_id = a.asid WHERE l.id = ? AND a.version = 0", new String[]{String.valueOf(lessonId)}, new CursorMapper(13, AuctionState.CREATOR));
        } catch (Exception e) {
            // Any Exception from the query is logged and turned into a stored null rather than
            // thrown out of o.
            ErrorLogger.log(e);
            auctionState = null;
        }
        result.w = auctionState;
        return ja.l_2.a;
    }
}

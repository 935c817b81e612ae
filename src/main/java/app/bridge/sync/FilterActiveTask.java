/*
 * Loads a lesson's bids between from and to through BidDao.loadTricks. It stores in result.w a new
 * list holding only the bids whose bidNumber is above zero. j has l build a copy bound to the
 * given continuation and runs its o with ja.l_2.a. o does not throw an Exception from the load:
 * the error is logged and the filter then runs over an empty list.
 */
package app.bridge.sync;

import app.auction.Bid;
import app.bridge.dao.BidDao;
import java.util.ArrayList;
import logging.ErrorLogger;

public final class FilterActiveTask extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final BidDao dao;
    public final int lessonId;
    /**
     * Passed with to as the second and third arguments of loadTricks, after lessonId.
     */
    public final int from;
    public final int to;

    public FilterActiveTask(wa.s_2 valueRef, BidDao bidDao, int i, int i2, int i3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = valueRef;
        this.dao = bidDao;
        this.lessonId = i;
        this.from = i2;
        this.to = i3;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((FilterActiveTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FilterActiveTask(result, dao, lessonId, from, to, continuation);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        Object dispatcher = AuctionManager.dispatcher;
        BidDao bidDao = this.dao;
        int i = this.from;
        int i2 = this.to;
        Iterable arrayList = new ArrayList();
        try {
            // On an exception the empty list stays, so the result is empty.
            arrayList = bidDao.loadTricks(this.lessonId, i, i2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Keep only bids with a positive number
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // The test is strict, so a bid numbered 0 is dropped along with negative ones. Bids
            // numbered 0, 1 and 3 give a list of bids 1 and 3, in their original order.
            if (((Bid) obj2).bidNumber > 0) {
                arrayList2.add(obj2);
            }
        }
        // result.w always receives the new filtered ArrayList, never the list the dao returned.
        this.result.w = arrayList2;
        return ja.l_2.a;
    }
}

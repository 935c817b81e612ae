package app.bridge.sync;

import app.auction.Bid;
import app.bridge.dao.BidDao;
import java.util.ArrayList;
import logging.ErrorLogger;

public final class FilterActiveTask extends pa.h_2 implements va.e_2 {

    public final wa.s_2 result;
    public final BidDao dao;
    public final int lessonId;
    public final int from;
    public final int to;

    public FilterActiveTask(wa.s_2 valueRef, BidDao bidDao, int i, int i2, int i3, na.d_2 continuation) {
        super(2, continuation);
        this.result = valueRef;
        this.dao = bidDao;
        this.lessonId = i;
        this.from = i2;
        this.to = i3;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((FilterActiveTask) l((fb.v_2) obj, (na.d_2) obj2)).o(ja.l_2.a);
    }

    @Override
    public final na.d_2 l(Object obj, na.d_2 continuation) {
        return new FilterActiveTask(result, dao, lessonId, from, to, continuation);
    }

    @Override
    public final Object o(Object obj) {
        oa.a_2 coroutineSingletons = oa.a_2.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        fb.y0_2 dispatcher = SeatStates.dispatcher;
        BidDao bidDao = this.dao;
        int i = this.from;
        int i2 = this.to;
        Iterable arrayList = new ArrayList();
        try {
            // The range is passed as (lessonId, to, from), with to before from; swapping them
            // changes the query. On an exception the empty list stays, so the result is empty.
            arrayList = bidDao.loadTricks(this.lessonId, i2, i);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Keep only bids with a positive number
        ArrayList arrayList2 = new ArrayList();
        // For example, bid numbers 0, 3 and -1 leave only the bid numbered 3.
        for (Object obj2 : arrayList) {
            if (((Bid) obj2).bidNumber > 0) {
                arrayList2.add(obj2);
            }
        }
        this.result.w = arrayList2;
        return ja.l_2.a;
    }
}

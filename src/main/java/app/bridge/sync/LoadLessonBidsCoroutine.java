/*
 * Loads the bids of one lesson's deal, joining bt_bid to bt_lesson through the deal id, and hands
 * them back as a list through a shared ObjectRef. Only auction 1, version 0 and bid numbers above
 * 0 are read, in bid number order. The result is never null: it is an empty list when the query
 * throws.
 */
package app.bridge.sync;

import app.cursor.CursorMapper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import ob.ErrorLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import app.auction.Bid;
import va.Function2;
import app.db.DbHelper;
import kotlin.jvm.internal.Ref.ObjectRef;
import x9.Intrinsics;

public final class LoadLessonBidsCoroutine extends SuspendLambda implements Function2 {
    public final ObjectRef $result;
    public final int $lessonId;

    public LoadLessonBidsCoroutine(ObjectRef objectRef, int i, Continuation continuation) {
        super(2, continuation);
        this.$result = objectRef;
        this.$lessonId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create with the same ref and lesson id, and
        // runs it at once.
        LoadLessonBidsCoroutine coroutine = (LoadLessonBidsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLessonBidsCoroutine(this.$result, this.$lessonId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        String[] strArr = new String[1];
        // Starts empty so a failed query still leaves a usable list.
        ArrayList arrayList = new ArrayList();
        try {
            strArr[0] = String.valueOf(this.$lessonId);
            // For lesson 4 the placeholder gets "4". The bid_number > 0 condition leaves out any
            // row numbered 0 or below.
            Iterable iterable = DbHelper.queryList("SELECT b.* FROM bt_bid b INNER JOIN bt_lesson l ON b.auction_state_id = l.deal_id WHERE l.id = ? AND b.auction_id = 1 AND b.version = 0 AND b.bid_number > 0 ORDER BY b.bid_number",
                    strArr, new CursorMapper(14, Bid.companion));
            ArrayList bids = new ArrayList();
            // Only Bid instances are kept, so any null or other object the mapper yields is
            // dropped.
            for (Object obj2 : iterable) {
                if (obj2 instanceof Bid) {
                    bids.add(obj2);
                }
            }
            arrayList = bids;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.$result.element = arrayList;
        return Unit.INSTANCE;
    }
}

/*
 * Loads the ordered tricks of one lesson into a shared ValueRef. invoke copies the job through
 * create with the same ref and lesson id and runs invokeSuspend without suspending.
 */
package app.bridge.sync;

import app.auction.Trick;
import app.db.DbHelper;
import app.db.ValueRef;
import app.db.cursor.CursorEntityMapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import functions.ComposeContentFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import kotlin.Unit;
import logging.ErrorLogger;
import runtime.Intrinsics;

import java.util.ArrayList;

public final class LoadTricksJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef result;
    public final int lessonId;

    public LoadTricksJob(ValueRef valueRef, int i, Continuation continuation) {
        super(2, continuation);
        this.result = valueRef;
        this.lessonId = i;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadTricksJob job = (LoadTricksJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadTricksJob(result, lessonId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = TrickPlayPresenter.logger;
        int i = lessonId;
        ArrayList arrayList2 = new ArrayList();
        try {
            // Joins bt_trick to bt_lesson on deal_id = play_state_id for the given lesson id,
            // limited to auction_id 1, play_id 0 and version 0, and ordered by trick_number. The
            // id is bound as a string, so lesson 12 is passed as "12".
            Iterable listQueryList = DbHelper.queryList("SELECT t.* FROM bt_trick t INNER JOIN bt_lesson l ON l.deal_id = t.play_state_id WHERE l.id = ? AND auction_id = 1 AND play_id = 0 AND version = 0 ORDER BY t.trick_number", new String[]{String.valueOf(i)}, new CursorEntityMapper(6, Trick.Companion));
            arrayList = new ArrayList();
            for (Object obj2 : listQueryList) {
                // Rows the mapper did not return as Trick are dropped, so the list holds only
                // Trick objects.
                if (obj2 instanceof Trick) {
                    arrayList.add(obj2);
                }
            }
        } catch (Exception e) {
            // On any failure the whole list is replaced by the empty one made before the try, so a
            // partly filtered list never reaches the caller.
            arrayList = arrayList2;
            ErrorLogger.log(e);
        }
        result.value = arrayList;
        return Unit.INSTANCE;
    }
}

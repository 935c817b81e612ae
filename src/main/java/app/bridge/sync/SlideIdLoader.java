/*
 * Coroutine task that finds the id of the slide with a given number in a given lesson and writes
 * it into a shared IntHolder. invoke runs a copy built by create, which keeps the slide number,
 * lesson id, dao and holder. The arguments are bound in the order of the SQL placeholders, lesson
 * first and number second, which is the reverse of the constructor's order. A failed query leaves
 * -1.
 */
package app.bridge.sync;

import app.db.DbHelper;
import app.db.IntHolder;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import lambdas.SuspendLambdaBase;
import functions.ComposeContentFunction;
import checks.Intrinsics;

public final class SlideIdLoader extends SuspendLambdaBase implements ComposeContentFunction {
    public final IntHolder _state;
    public final DealerDao dao;
    public final int _tag;
    public final int lessonId;

    /**
     * The first int is the slide number (_tag) and the second is the lesson id.
     */
    public SlideIdLoader(int i, int i2, DealerDao dealerDao, Continuation continuation, IntHolder state) {
        super(2, continuation);
        this._state = state;
        this.dao = dealerDao;
        this._tag = i;
        this.lessonId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlideIdLoader slideIdLoader = (SlideIdLoader) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        slideIdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntHolder intHolder = this._state;
        DealerDao dealerDao = this.dao;
        int i = this._tag;
        // The copy gets its fields in constructor order, number then lesson.
        return new SlideIdLoader(i, this.lessonId, dealerDao, continuation, intHolder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = DealerDao.coroutineContext;
        String[] strArr = new String[2];
        int i = this._tag;
        int i2 = this.lessonId;
        // stays -1 when the lookup fails
        int i3 = -1;
        this.dao.getClass();
        try {
            // The lesson id comes first to match "lesson_id = ?"; for example, lesson 10 and slide
            // number 3 give ["10", "3"].
            strArr[0] = String.valueOf(i2);
            strArr[1] = String.valueOf(i);
            i3 = DbHelper.queryIntScalar("SELECT id AS slide_id FROM bt_slide WHERE lesson_id = ? AND number = ?", strArr);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // If the query throws, -1 is written, so callers must check for it before treating the
        // value as a slide id.
        this._state.value = i3;
        return Unit.INSTANCE;
    }
}

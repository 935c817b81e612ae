/*
 * Coroutine task that finds the id of the lesson with a given number inside a given bundle and
 * writes it into a shared IntHolder. invoke runs a copy built by create, which keeps the lesson
 * number, bundle id, dao and holder. The arguments are bound in the order of the SQL placeholders,
 * bundle first and number second, which is the reverse of the constructor's order. A failed lookup
 * leaves -1 in the holder.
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

public final class LessonIdByNumberLoader extends SuspendLambdaBase implements ComposeContentFunction {
    public final IntHolder _state;
    public final DealerDao dao;
    public final int _tag;
    public final int bundleId;

    /**
     * The first int is the lesson number (_tag) and the second is the bundle id.
     */
    public LessonIdByNumberLoader(int i, int i2, DealerDao dealerDao, Continuation continuation, IntHolder state) {
        super(2, continuation);
        this._state = state;
        this.dao = dealerDao;
        this._tag = i;
        this.bundleId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LessonIdByNumberLoader lessonIdByNumberLoader = (LessonIdByNumberLoader) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        lessonIdByNumberLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntHolder intHolder = this._state;
        DealerDao dealerDao = this.dao;
        int i = this._tag;
        // The fields go back in constructor order, number then bundle; passing the bundle first
        // would swap them in the copy.
        return new LessonIdByNumberLoader(i, this.bundleId, dealerDao, continuation, intHolder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        String[] strArr = new String[2];
        int i = this._tag;
        int i2 = this.bundleId;
        // stays -1 when the lookup fails
        int i3 = -1;
        Object bidSeatLabel = DealerDao.coroutineContext;
        this.dao.getClass();
        try {
            // The bundle comes first to match "bundle_id = ?" in the SQL; for example, bundle 4
            // and lesson number 2 give ["4", "2"].
            strArr[0] = String.valueOf(i2);
            strArr[1] = String.valueOf(i);
            i3 = DbHelper.queryIntScalar("SELECT id AS lesson_id FROM bt_lesson WHERE bundle_id = ? AND number = ?", strArr);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // If the query throws, -1 reaches the holder, so callers must check for it before using
        // the value as an id.
        this._state.value = i3;
        return Unit.INSTANCE;
    }
}

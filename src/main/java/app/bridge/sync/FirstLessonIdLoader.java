/*
 * Coroutine task that looks up the id of the lowest-numbered lesson in a bundle and writes it into
 * a shared IntHolder. invoke runs a copy built by create, which keeps the bundle id, dao and
 * holder. The query compares the lesson number with the minimum number inside the same bundle, so
 * the bundle id is bound twice. When the lookup throws, the holder receives -1.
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

public final class FirstLessonIdLoader extends SuspendLambdaBase implements ComposeContentFunction {
    public final IntHolder _state;
    public final DealerDao dao;
    public final int _tag;

    public FirstLessonIdLoader(int i, DealerDao dealerDao, Continuation continuation, IntHolder state) {
        super(2, continuation);
        this._state = state;
        this.dao = dealerDao;
        this._tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FirstLessonIdLoader firstLessonIdLoader = (FirstLessonIdLoader) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        firstLessonIdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntHolder intHolder = this._state;
        DealerDao dealerDao = this.dao;
        // The constructor takes the id first and the holder last; the copy is built with the
        // fields in that order.
        return new FirstLessonIdLoader(this._tag, dealerDao, continuation, intHolder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        String[] strArr = new String[2];
        int i = this._tag;
        // stays -1 when the lookup fails
        int i2 = -1;
        Object bidSeatLabel = DealerDao.coroutineContext;
        this.dao.getClass();
        try {
            // The same bundle id fills both placeholders: the outer bundle_id filter and the one
            // inside the MIN subquery.
            strArr[0] = String.valueOf(i);
            strArr[1] = String.valueOf(i);
            // For example, bundle 3 with lessons numbered 2 and 5 returns the id of lesson number
            // 2.
            i2 = DbHelper.queryIntScalar("SELECT l1.id AS first_lesson_id FROM bt_lesson l1 WHERE l1.bundle_id = ? AND number = (SELECT MIN(l2.number) FROM bt_lesson l2 WHERE l2.bundle_id = ?)", strArr);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Callers must treat -1 as "not found", because it is written whenever the query fails.
        this._state.value = i2;
        return Unit.INSTANCE;
    }
}

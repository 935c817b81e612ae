/*
 * Coroutine task that checks whether a lesson with the given id exists and writes the answer into
 * a shared BoolResultRef. invoke runs a copy made by create with the same ref and id. The check
 * counts matching bt_lesson rows and turns a positive count into true. A query exception is logged
 * and leaves the answer false, so a failure cannot be told apart from a missing lesson.
 */
package app.bridge.sync;

import app.db.BoolResultRef;
import app.db.DbHelper;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import lambdas.SuspendLambdaBase;
import functions.ComposeContentFunction;
import checks.Intrinsics;

public final class LessonExistsChecker extends SuspendLambdaBase implements ComposeContentFunction {
    public final BoolResultRef _state;
    public final int _tag;

    public LessonExistsChecker(BoolResultRef boolResultRef, int i, Continuation continuation) {
        super(2, continuation);
        this._state = boolResultRef;
        this._tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LessonExistsChecker lessonExistsChecker = (LessonExistsChecker) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        lessonExistsChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the ref, so its answer reaches the caller.
        return new LessonExistsChecker(this._state, this._tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = DealerDao.coroutineContext;
        String[] strArr = new String[1];
        int i = this._tag;
        boolean z = false;
        try {
            // The id is passed as text for the one placeholder; for example, lesson 12 gives
            // ["12"].
            strArr[0] = String.valueOf(i);
            int queryIntScalar = DbHelper.queryIntScalar("SELECT COUNT(*) AS lesson_count FROM bt_lesson WHERE id = ?", strArr);
            // Any count above zero counts as existing: a count of 1 gives true, and 0 leaves
            // false.
            if (queryIntScalar > 0) {
                z = true;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Written after the try, so the ref is set whether the query succeeded or not.
        this._state.value = z;
        return Unit.INSTANCE;
    }
}

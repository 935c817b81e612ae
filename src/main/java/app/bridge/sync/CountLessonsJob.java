/*
 * Counts the bt_lesson rows of the bundle selected in the owner's LessonBundleManagerState and
 * writes the count into a shared IntHolder. invoke copies the job through create, keeping the same
 * owner and holder, and runs invokeSuspend at once without suspending.
 */
package app.bridge.sync;

import app.auction.LessonBundleManagerState;
import app.db.DbHelper;
import app.db.IntHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import functions.ComposeContentFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import kotlin.Unit;
import logging.ErrorLogger;
import runtime.Intrinsics;

public final class CountLessonsJob extends SuspendLambdaBase implements ComposeContentFunction {
    public final IntHolder result;
    public final DealerDao owner;

    public CountLessonsJob(DealerDao dealerDao, Continuation continuation, IntHolder intHolder) {
        super(2, continuation);
        this.result = intHolder;
        this.owner = dealerDao;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CountLessonsJob job = (CountLessonsJob) create(scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CountLessonsJob(owner, continuation, result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = DealerDao.coroutineContext;
        DealerDao dealerDao = owner;
        Object objF = dealerDao.getValue();
        // The owner must already hold a value; it is checked non-null before the cast to
        // LessonBundleManagerState.
        Intrinsics.checkNotNull(objF);
        int i = ((LessonBundleManagerState) objF).selectedBundleId;
        int i2 = 0;
        try {
            // The bundle id is bound as a string parameter, so selectedBundleId 3 runs the query
            // with "3". Any exception is logged and leaves the count at 0, which the caller cannot
            // tell apart from a bundle with no lessons.
            i2 = DbHelper.queryIntScalar("SELECT COUNT(*) AS record_count FROM bt_lesson WHERE bundle_id = ?", new String[]{String.valueOf(i)});
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        result.value = i2;
        return Unit.INSTANCE;
    }
}

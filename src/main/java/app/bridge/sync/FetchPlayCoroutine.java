package app.bridge.sync;

import app.db.DbHelper;
import app.db.ValueRef;
import app.log.ErrorLogger;
import lib.collections.EmptyValue;
import lib.continuations.Resumable;
import lib.functions.ComposeContentFunction;
import lib.jobs.JobHandle;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Fetches the lessons for a bundle id into the shared result reference.
 */
public final class FetchPlayCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final ValueRef $result;
    public final int $playId;

    public FetchPlayCoroutine(ValueRef result, int playId, Resumable continuation) {
        super(2, continuation);
        this.$result = result;
        this.$playId = playId;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        FetchPlayCoroutine fetchPlayCoroutine = new FetchPlayCoroutine(
                this.$result, this.$playId, continuation
        );
        return fetchPlayCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPlayCoroutine) create(obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JobHandle coroutineContext2 = DealerDao.coroutineContext;
        int i2 = this.$playId;
        // On failure the result keeps EmptyValue.INSTANCE, never null, and the exception is only
        // logged.
        Object dealsForRubric = EmptyValue.INSTANCE;

        try {
            // The play id is passed as the bundle id.
            dealsForRubric = DbHelper.getLessonsForBundle(i2);
        } catch (Exception e10) {
            ErrorLogger.log(e10);
        }
        this.$result.value = dealsForRubric;
        return UnitValue.INSTANCE;
    }
}

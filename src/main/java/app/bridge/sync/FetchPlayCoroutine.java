/*
 * Fetches the lessons of one bundle, keyed by the captured playId, through
 * DbHelper.getLessonsForBundle, and stores them in a shared ValueRef. create makes a fresh copy of
 * the block for each continuation, and invoke runs that copy at once.
 */
package app.bridge.sync;

import app.db.DbHelper;
import app.db.ValueRef;
import app.log.ErrorLogger;
import lib.collections.EmptyValue;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import kotlinx.coroutines.CompletableJob;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class FetchPlayCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final ValueRef $result;
    public final int $playId;

    public FetchPlayCoroutine(ValueRef result, int playId, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.$playId = playId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchPlayCoroutine fetchPlayCoroutine = new FetchPlayCoroutine(
                this.$result, this.$playId, continuation
        );
        return fetchPlayCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPlayCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineContext2 = DealerDao.coroutineContext;
        int i2 = this.$playId;
        // Kept as the stored value when the lookup throws, so the ref then holds
        // EmptyValue.INSTANCE and the error is only logged.
        Object dealsForRubric = EmptyValue.INSTANCE;

        try {
            dealsForRubric = DbHelper.getLessonsForBundle(i2);
        } catch (Exception e10) {
            ErrorLogger.log(e10);
        }
        // The ref is the only output; the body itself returns UnitValue.
        this.$result.value = dealsForRubric;
        return UnitValue.INSTANCE;
    }
}

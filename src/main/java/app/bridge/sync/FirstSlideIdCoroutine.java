/*
 * Looks up the id of the first slide of one lesson and writes it to a shared IntHolder, with -1
 * when the query throws. create copies the captured lesson id, DealerDao and holder into a new
 * block for a fresh continuation, and invoke runs that block's body immediately.
 */
package app.bridge.sync;

import app.db.DbHelper;
import app.db.IntHolder;
import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import kotlinx.coroutines.CompletableJob;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class FirstSlideIdCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final IntHolder $result;
    public final DealerDao $lessonDao;
    public final int $lessonId;

    public FirstSlideIdCoroutine(int lessonId, DealerDao lessonDao, Continuation continuation, IntHolder result) {
        super(2, continuation);
        this.$result = result;
        this.$lessonDao = lessonDao;
        this.$lessonId = lessonId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FirstSlideIdCoroutine dealerDao$loadFirstSlideId$2 = new FirstSlideIdCoroutine(
                this.$lessonId, this.$lessonDao, continuation, this.$result
        );
        return dealerDao$loadFirstSlideId$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstSlideIdCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String[] args = new String[1];
        int i2 = this.$lessonId;
        Object coroutineContext2 = DealerDao.coroutineContext;
        int firstSlideId;
        try {
            args[0] = String.valueOf(i2);
            // The single ? is bound to the lesson id as text, and only the slide numbered 1
            // matches; for lessonId 7, args is {"7"} and the query selects the id of slide 1 of
            // lesson 7.
            firstSlideId = DbHelper.queryInt("SELECT id AS first_slide_id FROM bt_slide WHERE lesson_id = ? AND number = 1", args);
        } catch (Exception e10) {
            ErrorLogger.log(e10);
            // -1 tells the caller that the query threw; the exception itself is only logged.
            firstSlideId = -1;
        }
        this.$result.value = firstSlideId;
        return UnitValue.INSTANCE;
    }
}

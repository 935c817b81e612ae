/*
 * Loads the restricted trick views for one play state and trick number as a suspendable block, and
 * hands them back through a shared ValueRef. create copies the captured ref and both ints into a
 * new block for a fresh continuation, and invoke builds that block and runs its body at once.
 */
package app.bridge.sync;

import app.db.DbHelper;
import app.db.ValueRef;
import app.log.ErrorLogger;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import kotlinx.coroutines.CompletableJob;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class FetchListCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final ValueRef $result;
    public final int $playStateId;
    public final int $trickNumber;

    public FetchListCoroutine(ValueRef result, int playStateId, int trickNumber, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.$playStateId = playStateId;
        this.$trickNumber = trickNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final FetchListCoroutine trickPlayPresenter$loadRestrictedViews$2 = new FetchListCoroutine(
                this.$result, this.$playStateId, this.$trickNumber, continuation
        );
        return trickPlayPresenter$loadRestrictedViews$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchListCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineContext2 = TrickPlayPresenter.logger;
        ValueRef valueRef = this.$result;
        int i2 = this.$playStateId;
        int i3 = this.$trickNumber;
        // Starts as an empty list, so when getRestrictedTrickViews throws, the ref receives an
        // empty list, not null.
        ArrayList restrictedTrickViews = new ArrayList();
        try {
            restrictedTrickViews = DbHelper.getRestrictedTrickViews(i2, i3);
        } catch (Exception e10) {
            ErrorLogger.log(e10);
        }
        // Written on both paths; the caller reads the views from the ref, since the body returns
        // only UnitValue.
        valueRef.value = restrictedTrickViews;
        return UnitValue.INSTANCE;
    }
}

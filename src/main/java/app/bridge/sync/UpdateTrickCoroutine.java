/*
 * Updates one trick through an ObservableEntityHolder's dao, given a play state id and a slide id,
 * and records in a shared BoolResultRef whether updateTrick returned or threw. create rebuilds the
 * block with the same ids, holder and ref for a new continuation, and invoke runs it at once.
 */
package app.bridge.sync;

import app.db.BoolResultRef;
import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class UpdateTrickCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final BoolResultRef $result;
    public final ObservableEntityHolder $dao;
    public final int $playStateId;
    public final int $slideId;

    /**
     * The ids come first and the ref last, unlike the order in which the fields are assigned;
     * create passes its arguments in this constructor order.
     */
    public UpdateTrickCoroutine(int playStateId, int slideId, ObservableEntityHolder dao, Continuation continuation, BoolResultRef result) {
        super(2, continuation);
        this.$result = result;
        this.$dao = dao;
        this.$playStateId = playStateId;
        this.$slideId = slideId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final UpdateTrickCoroutine trickPlayPresenter$updatePlayState$2 = new UpdateTrickCoroutine(this.$playStateId, this.$slideId, this.$dao, continuation, this.$result);
        return trickPlayPresenter$updatePlayState$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTrickCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean _updateTrick$app_release;
        int i2 = this.$playStateId;
        int i3 = this.$slideId;
        BoolResultRef boolResultRef = this.$result;
        ObservableEntityHolder dealStateDoubleDispatch = this.$dao;
        try {
            // playStateId goes in as the first argument and slideId as the second.
            dealStateDoubleDispatch.dao.updateTrick(i2, i3);
            _updateTrick$app_release = true;
        } catch (Exception e10) {
            ErrorLogger.log(e10);
            _updateTrick$app_release = false;
        }
        boolResultRef.value = _updateTrick$app_release;
        return UnitValue.INSTANCE;
    }
}

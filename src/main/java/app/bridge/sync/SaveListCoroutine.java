/*
 * Performs the same insert-and-report step for a DealRepository: the captured score list goes to
 * the dao's insertAll, and the shared BoolResultRef gets true when it returns and false when it
 * throws. create binds the same repository, list and ref to a new continuation, and invoke runs
 * the new block at once.
 */
package app.bridge.sync;

import app.db.BoolResultRef;
import app.log.ErrorLogger;
import java.util.List;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class SaveListCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final BoolResultRef $result;
    public final DealRepository $dao;
    public final List $scores;

    public SaveListCoroutine(DealRepository dao, List scores, Continuation continuation, BoolResultRef result) {
        super(2, continuation);
        this.$result = result;
        this.$dao = dao;
        this.$scores = scores;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveListCoroutine(this.$dao, this.$scores, continuation, this.$result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveListCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean insertAllFiltered;
        BoolResultRef boolResultRef = this.$result;
        DealRepository dealRepository = this.$dao;
        List list = this.$scores;
        try {
            dealRepository.dao.insertAll(list);
            insertAllFiltered = true;
        } catch (Exception e10) {
            // A failure is only logged; callers learn of it through the false in the ref, since
            // the body returns UnitValue either way.
            ErrorLogger.log(e10);
            insertAllFiltered = false;
        }
        boolResultRef.value = insertAllFiltered;
        return UnitValue.INSTANCE;
    }
}

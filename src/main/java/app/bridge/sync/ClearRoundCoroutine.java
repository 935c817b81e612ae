/*
 * Empties a ListRepository as a suspendable block. The body deletes every stored row through the
 * repository's dao, then swaps its cached items for a new empty list, and reports the outcome in a
 * shared BoolResultRef. create rebuilds the block with the same repository and ref for a new
 * continuation, and invoke runs that copy's body straight away.
 */
package app.bridge.sync;

import app.db.BoolResultRef;
import app.log.ErrorLogger;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class ClearRoundCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final BoolResultRef $result;
    public final ListRepository $roundDao;

    public ClearRoundCoroutine(ListRepository roundDao, Continuation continuation, BoolResultRef result) {
        super(2, continuation);
        this.$result = result;
        this.$roundDao = roundDao;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ClearRoundCoroutine roundDao$clearAllRounds$2 = new ClearRoundCoroutine(
                this.$roundDao, continuation, this.$result
        );
        return roundDao$clearAllRounds$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearRoundCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean deleteAllFiltered;
        BoolResultRef boolResultRef = this.$result;
        ListRepository listRepository = this.$roundDao;
        try {
            listRepository.dao.deleteAll();
            // The cache is reset only after deleteAll returns, so when the delete throws, the old
            // cached items stay in place and the ref gets false.
            listRepository.items = new ArrayList();
            deleteAllFiltered = true;
        } catch (Exception e10) {
            ErrorLogger.log(e10);
            deleteAllFiltered = false;
        }
        boolResultRef.value = deleteAllFiltered;
        return UnitValue.INSTANCE;
    }
}

/*
 * Inserts a list of rows through a LessonRepository's dao as one suspendable step, and reports in
 * a shared BoolResultRef whether insertAll returned or threw. create copies the repository, the
 * list and the ref into a new block for a fresh continuation, and invoke runs that copy at once.
 */
package app.bridge.sync;

import app.db.BoolResultRef;
import app.log.ErrorLogger;
import java.util.List;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class SaveListAltCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final BoolResultRef $result;
    public final LessonRepository $dao;
    public final List $deals;

    public SaveListAltCoroutine(LessonRepository dao, List deals, Continuation continuation, BoolResultRef result) {
        super(2, continuation);
        this.$result = result;
        this.$dao = dao;
        this.$deals = deals;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final SaveListAltCoroutine playDao$evaluateRound$2 = new SaveListAltCoroutine(this.$dao, this.$deals, continuation, this.$result);
        return playDao$evaluateRound$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveListAltCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean insertAllFiltered;
        BoolResultRef boolResultRef = this.$result;
        LessonRepository lessonRepository = this.$dao;
        List list = this.$deals;
        try {
            // The whole list goes to insertAll in one call, with no filtering or copying here;
            // true is set only if that call returns without an exception.
            lessonRepository.dao.insertAll(list);
            insertAllFiltered = true;
        } catch (Exception e10) {
            ErrorLogger.log(e10);
            insertAllFiltered = false;
        }
        boolResultRef.value = insertAllFiltered;
        return UnitValue.INSTANCE;
    }
}

/*
 * Inserts a given list of rows through a DealRepository2's DAO in one insertAll call. Success or
 * failure is reported through a shared BooleanRef that the launcher reads after the run.
 */
package app.bridge.sync;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.Continuation;
import ob.ErrorLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import va.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import x9.Intrinsics;

public final class SaveListCoroutine2 extends SuspendLambda implements Function2 {
    public final BooleanRef $result;
    public final DealRepository2 this$0;
    /**
     * The rows to write are passed in at launch; the repository's own items list is not used.
     */
    public final List $items;

    public SaveListCoroutine2(DealRepository2 dealRepository2, List list, Continuation continuation, BooleanRef booleanRef) {
        super(2, continuation);
        this.$result = booleanRef;
        this.this$0 = dealRepository2;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create with the same repository, rows and
        // flag, and runs it at once.
        SaveListCoroutine2 coroutine = (SaveListCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveListCoroutine2(this.this$0, this.$items, continuation, this.$result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        List list = this.$items;
        // DealRepository2 is used as a ListRepository here to reach its dao field.
        ListRepository listRepository = this.this$0;
        boolean z;
        try {
            listRepository.dao.insertAll(list);
            z = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Any exception is logged and turns into false, so the caller learns of the failure
            // only through the flag.
            z = false;
        }
        this.$result.element = z;
        return Unit.INSTANCE;
    }
}

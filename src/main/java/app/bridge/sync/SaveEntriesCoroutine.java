/*
 * Inserts every item of a ListRepository's current items list through its DAO, one at a time, on a
 * coroutine that reports nothing back. Failures are logged, not rethrown.
 */
package app.bridge.sync;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import ob.ErrorLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import va.Function2;
import x9.Intrinsics;

public final class SaveEntriesCoroutine extends SuspendLambda implements Function2 {
    public final ListRepository store;

    public SaveEntriesCoroutine(ListRepository listRepository, Continuation continuation) {
        super(2, continuation);
        this.store = listRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create with the same repository and runs it
        // at once.
        SaveEntriesCoroutine coroutine = (SaveEntriesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveEntriesCoroutine(this.store, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        try {
            // Items are read from store.items at run time, so whatever list the repository holds
            // when the body runs is what gets written.
            Iterator it = this.store.items.iterator();
            while (it.hasNext()) {
                // An exception stops the loop, so items after the failing one are not attempted.
                this.store.dao.insert(it.next());
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return Unit.INSTANCE;
    }
}

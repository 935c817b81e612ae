/*
 * Writes each item of a ListRepository through its dao, choosing between update and insert for
 * each item by the repository's isValid. It sets result.w to true only if the whole pass ends
 * without an Exception. j has l make a copy bound to the new continuation and runs its o with
 * ja.l_2.a.
 */
package app.bridge.sync;

import java.util.Iterator;
import logging.ErrorLogger;

public final class SplitAndPersistTask extends pa.h_2 implements va.e_2 {

    public final wa.o_2 result;
    public final ListRepository cache;

    public SplitAndPersistTask(ListRepository listRepository, kotlin.coroutines.Continuation continuation, wa.o_2 boolResultRef) {
        super(2, continuation);
        this.result = boolResultRef;
        this.cache = listRepository;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SplitAndPersistTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplitAndPersistTask(cache, continuation, result);
    }

    @Override
    public final Object o(Object obj) {
        boolean z;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        ListRepository listRepository = this.cache;
        listRepository.getClass();
        try {
            // Each item is written with insert or update, depending on isValid
            Iterator it = listRepository.items.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Items for which isValid is true go to update and the rest go to insert. With
                // item A valid and item B not, A is updated and B is inserted.
                if (listRepository.isValid(next)) {
                    listRepository.dao.update(next);
                } else {
                    listRepository.dao.insert(next);
                }
            }
            z = true;
        } catch (Exception e) {
            // An Exception stops the loop at the failing item. The writes made before it are not
            // undone here, and result.w is set to false.
            ErrorLogger.log(e);
            z = false;
        }
        this.result.w = z;
        return ja.l_2.a;
    }
}

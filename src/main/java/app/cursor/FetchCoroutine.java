/*
 * Coroutine body that hands its scope to the same helper twice: first with a new PointerInputTask,
 * then with a new PointerStreamTask. Both tasks get the same source and callbacks, and the second
 * call's result is returned. l() creates a fresh instance bound to the scope it is given. j()
 * builds that instance and runs its o() with the unit value, so the scope must be set before o()
 * reads it.
 */
package app.cursor;

public final class FetchCoroutine extends pa.h_2 implements va.e_2 {
    /**
     * Set by l() on the new instance and cast to CoroutineScope in o(). It stays null on an
     * instance made only through the constructor.
     */
    public Object scope;
    public final ActionSink $callbacks;
    public final n1.t_2 $source;

    public FetchCoroutine(n1.t_2 source, ActionSink actionSink, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$source = source;
        this.$callbacks = actionSink;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((FetchCoroutine) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        FetchCoroutine fetchCoroutine = new FetchCoroutine(this.$source, this.$callbacks, continuation);
        fetchCoroutine.scope = obj;
        return fetchCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        g5.a_2.T(coroutineScope, null, 4, new PointerInputTask(this.$source, this.$callbacks, null), 1);
        // Both calls receive the same scope object. Only the second call's return value leaves
        // o().
        return g5.a_2.T(coroutineScope, null, 4, new PointerStreamTask(this.$source, this.$callbacks, null), 1);
    }
}

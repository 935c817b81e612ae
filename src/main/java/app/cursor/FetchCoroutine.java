package app.cursor;

/**
 * Coroutine body that starts two child jobs on its own scope. Both jobs report to the same
 * callbacks.
 */
public final class FetchCoroutine extends pa.h_2 implements va.e_2 {
    public Object scope;
    public final ActionSink $callbacks;
    public final n1.t_2 $source;

    public FetchCoroutine(n1.t_2 source, ActionSink actionSink, na.d_2 continuation) {
        super(2, continuation);
        this.$source = source;
        this.$callbacks = actionSink;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((FetchCoroutine) l((fb.v_2) obj, (na.d_2) obj2)).o(ja.l_2.a);
    }

    @Override
    public final na.d_2 l(Object obj, na.d_2 continuation) {
        // Each start builds a fresh instance bound to the new continuation. The receiving scope is
        // stored before the body runs.
        FetchCoroutine fetchCoroutine = new FetchCoroutine(this.$source, this.$callbacks, continuation);
        fetchCoroutine.scope = obj;
        return fetchCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        oa.a_2 suspended = oa.a_2.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        fb.v_2 coroutineScope = (fb.v_2) this.scope;
        g5.a_2.T(coroutineScope, null, 4, new PointerInputTask(this.$source, this.$callbacks, null), 1);
        // Neither child is awaited. The value of the second launch is returned.
        return g5.a_2.T(coroutineScope, null, 4, new PointerStreamTask(this.$source, this.$callbacks, null), 1);
    }
}

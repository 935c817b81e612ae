package pa;

/** kotlin.coroutines.jvm.internal.SuspendLambda with create as l and invokeSuspend as o. */
import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create */
    public abstract Continuation l(Object value, Continuation completion);

    /** invokeSuspend */
    public abstract Object o(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}

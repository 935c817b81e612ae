package pa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * The base of a suspend lambda written out as a class (what kotlin.coroutines.jvm.internal.SuspendLambda
 * is), with create as l and invokeSuspend as o. It implements FunctionBase without a type
 * argument, so that a subclass may implement a raw Function2 as the decompiled classes do; the
 * real SuspendLambda fixes it to Function<Object>.
 */
public abstract class h_2 extends ContinuationImpl implements FunctionBase, SuspendFunction {

    private final int arity;

    public h_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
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

package pa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * The base of a suspend lambda written out as a class (what kotlin.coroutines.jvm.internal.SuspendLambda
 * is). It implements FunctionBase without a type argument, so that a subclass may implement a raw
 * Function2 as the decompiled classes do; the real SuspendLambda fixes it to Function<Object>.
 */
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {

    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}

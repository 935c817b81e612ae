package lambdas;

/** kotlin.coroutines.jvm.internal.SuspendLambda (the base of a Kotlin suspend lambda). */
import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}

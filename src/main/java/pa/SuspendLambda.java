package pa;

/** kotlin.coroutines.jvm.internal.SuspendLambda (the base of a Kotlin suspend lambda). */
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}

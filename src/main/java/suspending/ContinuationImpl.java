package suspending;

/** kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspend function). */
import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}

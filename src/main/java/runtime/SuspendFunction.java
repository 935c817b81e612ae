package runtime;

import kotlin.coroutines.Continuation;

/** A suspend function of one argument written out by hand: call re-enters it with its continuation. */
public interface SuspendFunction {

    Object call(Object argument, Continuation completion);
}

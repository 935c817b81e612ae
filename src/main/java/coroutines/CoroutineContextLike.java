package coroutines;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a composition's effects run in (the composer's apply context). */
public final class CoroutineContextLike {
    public final CoroutineContext context;

    public CoroutineContextLike(CoroutineContext context) {
        this.context = context;
    }
}

package app.tasks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Supplies the context of a class-wide coroutine scope: IO threads under a supervisor job. */
public final class ContextSupplier {
    public final int kind;

    /** The second argument is not used. */
    public ContextSupplier(int kind, int unused) {
        this.kind = kind;
    }

    public CoroutineContext supply() {
        return Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));
    }
}

/*
 * Zero-argument action that does nothing and returns Unit, for places that need a Function0 but no
 * behavior.
 */
package app.bridge.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.BaseLambda;

// ---------------------------------------------------------------------------
// No-op action
// ---------------------------------------------------------------------------

public final class NoOpAction extends BaseLambda implements Function0 {
    /**
     * One shared instance is enough because the object holds no state.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Click action that calls a Function1 callback with one stored string. The kind field splits
 * invoke into nested switches, but every branch makes the same call, so the behaviour is identical
 * for all kinds.
 */
package app.bridge.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;

// ---------------------------------------------------------------------------
// String click action
// ---------------------------------------------------------------------------

public final class StringAction extends BaseLambda implements Function0 {
    public final int kind;
    /**
     * Receives value on each invoke; a null callback throws NullPointerException at that point.
     */
    public final Function1 callback;
    public final String value;

    /**
     * kind is stored but has no effect on what invoke does.
     */
    public StringAction(Function1 callback, String value, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        String value = this.value;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // The callback's result is discarded; invoke always returns Unit.
                        callback.invoke(value);
                        break;
                    default:
                        callback.invoke(value);
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        callback.invoke(value);
                        break;
                    default:
                        callback.invoke(value);
                        break;
                }
                return unit;
        }
    }
}

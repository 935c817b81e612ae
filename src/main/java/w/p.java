package w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A choice dialog's confirm action (kind 7): hands the chosen value to the callback, then closes the dialog. */
public final class p implements Function0<Unit> {
    private final Function1 onConfirm;
    private final Object chosen;
    private final Function0 onDismiss;
    private final int kind;

    public p(Function1 onConfirm, Object chosen, Function0 onDismiss, int kind) {
        this.onConfirm = onConfirm;
        this.chosen = chosen;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onConfirm.invoke(chosen);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}

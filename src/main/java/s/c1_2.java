package s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action that runs the captured one (kind 8: a dialog's cancel, which closes it). */
public final class c1_2 implements Function0<Unit> {
    private final Function0 action;
    private final int kind;

    public c1_2(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}

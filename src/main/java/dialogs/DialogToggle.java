package dialogs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.BaseLambda;

/** Opens (kind 2) or closes (any other kind) a dialog by setting its remembered flag. */
public final class DialogToggle extends BaseLambda implements Function0 {
    public final MutableState flag;
    public final int kind;

    public DialogToggle(MutableState flag, int kind) {
        super(0);
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        flag.setValue(kind == 2);
        return Unit.INSTANCE;
    }
}

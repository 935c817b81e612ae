package scopeutils;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;

/** A semantics block that sets the content description to label (kind 8 in the merged lambda). */
public final class SemanticsLabel extends BaseLambda implements Function1 {
    public final String label;
    public final int kind;

    public SemanticsLabel(String label, int kind) {
        super(1);
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        return Unit.INSTANCE;
    }
}

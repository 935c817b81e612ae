package s;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block of a text label: its content description is the captured text (kinds 10 to 15, one per label). */
public final class f1_2 implements Function1<SemanticsPropertyReceiver, Unit> {
    public final String text;
    public final int kind;

    public f1_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, text);
        return Unit.INSTANCE;
    }
}

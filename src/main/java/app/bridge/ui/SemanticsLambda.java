/*
 * A semantics block that takes a SemanticsPropertyReceiver, runs a check on it, then passes it
 * with the stored measurer to q2.b0_2.a. The mode is stored and switched on, yet every branch
 * makes the same two calls with the same arguments, so every mode value gives the same result.
 */
package app.bridge.ui;

public final class SemanticsLambda extends wa.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Shared by every branch; the same instance is passed each time the block runs.
     */
    public final q2.z_2 $measurer;
    public final int mode;

    public SemanticsLambda(q2.z_2 measurer, int i) {
        super(1);
        this.mode = i;
        this.$measurer = measurer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        q2.z_2 measurer = this.$measurer;
        // Cases 0 through 5 and the default are identical, so an unlisted mode value falls into
        // the default branch and behaves the same.
        switch (i) {
            case 0:
                // The argument is cast to SemanticsPropertyReceiver, so any other type throws
                // ClassCastException before the measurer is used.
                x9.b_2.s("$this$semantics", (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                q2.b0_2.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, measurer);
                break;
            case 1:
                x9.b_2.s("$this$semantics", (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                q2.b0_2.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, measurer);
                break;
            case 2:
                x9.b_2.s("$this$semantics", (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                q2.b0_2.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, measurer);
                break;
            case 3:
                x9.b_2.s("$this$semantics", (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                q2.b0_2.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, measurer);
                break;
            case 4:
                x9.b_2.s("$this$semantics", (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                q2.b0_2.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, measurer);
                break;
            case 5:
                x9.b_2.s("$this$semantics", (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                q2.b0_2.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, measurer);
                break;
            default:
                x9.b_2.s("$this$semantics", (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                q2.b0_2.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, measurer);
                break;
        }
        return ja.l_2.a;
    }
}

/*
 * Passes its stored action to h0.g together with a fixed colour set chosen by kind: 0 selects
 * PanelColors.lightColors and every other value selects darkColors. invoke unboxes its arguments
 * and calls render.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import com.google.android.gms.internal.play_billing.h0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class DialogContentLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final Function0 action;

    /**
     * kind is chosen by the caller; only 0 is singled out.
     */
    public DialogContentLambda(Function0 action, int kind) {
        super(2);
        this.kind = kind;
        this.action = action;
    }

    public final void render(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // When the masked bits equal 2 and the composer is skipping, nothing is emitted
                // for this pass.
                if ((changed & 11) == 2) {
                    Composer state = (Composer) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return;
                    }
                }
                h0.g(action, null, false, null, null, null, null, null, PanelColors.lightColors, composer, 805306368, 510);
                return;
            // Covers every kind other than 0, so negative or larger values also get the dark
            // colours.
            default:
                if ((changed & 11) == 2) {
                    Composer state = (Composer) composer;
                    if (state.getSkipping()) {
                        state.skipToGroupEnd();
                        return;
                    }
                }
                h0.g(action, null, false, null, null, null, null, null, PanelColors.darkColors, composer, 805306368, 510);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}

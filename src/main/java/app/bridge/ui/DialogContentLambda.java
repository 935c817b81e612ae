package app.bridge.ui;

import com.google.android.gms.internal.play_billing.h0;

import core.Unit;
import functions.ComposeContentFunction;
import functions.LambdaFunction;
import lambdas.LambdaBase;
import runtime.ComposerApi;
import runtime.ComposerState;

/**
 * Dialog content whose colours depend on kind: 0 uses PanelColors.lightColors and any other value
 * uses darkColors. Otherwise both branches pass action and the same arguments.
 */
public final class DialogContentLambda extends LambdaBase implements ComposeContentFunction {
    public final int kind;
    public final LambdaFunction action;

    public DialogContentLambda(LambdaFunction action, int kind) {
        super(2);
        this.kind = kind;
        this.action = action;
    }

    public final void render(ComposerApi composer, int changed) {
        switch (this.kind) {
            case 0:
                // Skips only when changed & 11 equals 2 and the composer allows skipping. With bit
                // 0 or 3 set the content always renders.
                if ((changed & 11) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipToGroupEnd();
                        return;
                    }
                }
                h0.g(action, null, false, null, null, null, null, null, PanelColors.lightColors, composer, 805306368, 510);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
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
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((ComposerApi) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((ComposerApi) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}

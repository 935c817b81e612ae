/*
 * Compose's restart lambda for composeActionButton. When the runtime recomposes that scope, invoke
 * calls the button again with the arguments captured at its first composition.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;

import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;

/** Restart lambda of BiddingScreen.composeActionButton with the captured arguments. */
public final class ActionButtonRestart extends BaseLambda implements Function2 {
    public final BiddingScreen screen;
    public final Dimensions dimensions;
    public final boolean portrait;
    public final boolean enabled;
    public final int labelRes;
    public final Function0 onClick;
    /**
     * These are the change flags of the first call, reused on each restart.
     */
    public final int changed;

    public ActionButtonRestart(BiddingScreen screen, Dimensions dimensions, boolean portrait, boolean enabled, int labelRes, Function0 onClick, int changed) {
        super(2);
        this.screen = screen;
        this.dimensions = dimensions;
        this.portrait = portrait;
        this.enabled = enabled;
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument from the runtime is read but not used; the captured changed value is
        // passed instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit with changed | 1 makes Compose run the button again instead of
        // skipping it.
        screen.composeActionButton(dimensions, portrait, enabled, labelRes, onClick, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

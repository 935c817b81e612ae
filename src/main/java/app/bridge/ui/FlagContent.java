/*
 * Replays one BridgeOddsScreen.ResultBox call with the stored modifier, label, enabled state and
 * three floats when Compose invokes it with a Composer and an int.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;

public final class FlagContent extends BaseLambda implements Function2 {
    public final BridgeOddsScreen state;
    public final Dimensions modifier;
    public final String label;
    public final boolean enabled;
    public final float first;
    public final float second;
    public final float third;
    public final int flags;

    public FlagContent(BridgeOddsScreen state, Dimensions modifier, String label, boolean enabled, float first, float second, float third, int flags) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and discarded; the stored flags decide the recompose bits
        // instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags gains bit 1 before updateChangedFlags, so a stored 0 is sent as 1.
        state.ResultBox(modifier, label, enabled, first, second, third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays one BridgeOddsScreen.HcpSection call when Compose invokes it with a Composer. The call
 * uses the stored range, three ints, an action, and separate min and max callbacks. It takes two
 * flag words: changed gets bit 1 OR-ed in before updateChangedFlags, while defaultFlags goes
 * through updateChangedFlags as stored.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;

public final class SeatContent extends BaseLambda implements Function2 {
    public final BridgeOddsScreen state;
    public final Dimensions modifier;
    public final boolean enabled;
    public final float min;
    public final float max;
    public final int first;
    public final int second;
    public final int third;
    public final Function0 action;
    public final Function1 onMin;
    public final Function1 onMax;
    public final int changed;
    /**
     * Unlike changed, no bit is added here, so a stored 0 stays 0 before the update.
     */
    public final int defaultFlags;

    public SeatContent(BridgeOddsScreen state, Dimensions modifier, boolean enabled, float min, float max, int first, int second, int third, Function0 action, Function1 onMin, Function1 onMax, int changed, int defaultFlags) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.min = min;
        this.max = max;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.onMin = onMin;
        this.onMax = onMax;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed only as a type check; it does not affect the call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        state.HcpSection(modifier, enabled, min, max, first, second, third, action, onMin, onMax, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of a BridgeOddsScreen range section and replays it when Compose invokes it.
 * The arguments are an enabled flag, float min and max values, two ints, an action and a change
 * callback. Kind 0 renders HandTypeSection and any other kind renders LengthSection with the same
 * arguments; invoke calls render in both branches and returns Unit.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;

public final class ScoreContent extends BaseLambda implements Function2 {
    /**
     * Set from the last constructor argument; only 0 selects HandTypeSection.
     */
    public final int kind;
    public final BridgeOddsScreen state;
    public final Dimensions modifier;
    public final boolean enabled;
    public final float min;
    public final float max;
    public final int first;
    public final int second;
    public final Function0 action;
    public final Function1 onChange;
    public final int changed;

    public ScoreContent(BridgeOddsScreen state, Dimensions modifier, boolean enabled, float min, float max, int first, int second, Function0 action, Function1 onChange, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.min = min;
        this.max = max;
        this.first = first;
        this.second = second;
        this.action = action;
        this.onChange = onChange;
        this.changed = changed;
    }

    /**
     * The changed parameter is not read; the stored field, copied to changedFlags and given bit 1,
     * goes through updateChangedFlags, so a stored 8 is sent as 9.
     */
    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        int changedFlags = this.changed;
        switch (kind) {
            case 0:
                state.HandTypeSection(modifier, enabled, min, max, first, second, action, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            default:
                state.LengthSection(modifier, enabled, min, max, first, second, action, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
        }
    }

    /**
     * A second argument that is not a Number throws ClassCastException, even though its value is
     * not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}

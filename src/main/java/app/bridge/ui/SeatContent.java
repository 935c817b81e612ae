package app.bridge.ui;

import app.theme.Modifier;
import common.Unit;
import functions.ComposeContentFunction;
import functions.LambdaFunction;
import functions.ValueSink;
import lambdas.BaseLambda;
import runtime.Composer;
import utils.FlowUtils;

/**
 * Captures the HCP section arguments so the section can be recomposed with the same values.
 */
public final class SeatContent extends BaseLambda implements ComposeContentFunction {
    public final BridgeOddsScreen state;
    public final Modifier modifier;
    public final boolean enabled;
    public final float min;
    public final float max;
    public final int first;
    public final int second;
    public final int third;
    public final LambdaFunction action;
    public final ValueSink onMin;
    public final ValueSink onMax;
    public final int changed;
    public final int defaultFlags;

    public SeatContent(BridgeOddsScreen state, Modifier modifier, boolean enabled, float min, float max, int first, int second, int third, LambdaFunction action, ValueSink onMin, ValueSink onMax, int changed, int defaultFlags) {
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
        // The second argument is read as a Number but its value is discarded; only the captured
        // flags matter.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Two flag words: changed gets bit 0 set before updateChangedFlags, while defaultFlags
        // passes through updateChangedFlags unchanged.
        state.HcpSection(modifier, enabled, min, max, first, second, third, action, onMin, onMax, composer, FlowUtils.updateChangedFlags(changed | 1), FlowUtils.updateChangedFlags(defaultFlags));
        return Unit.INSTANCE;
    }
}

/*
 * Recomposes a parameters panel by forwarding every captured argument to the kit's renderParams,
 * passing the caller's changed flags with the lowest bit set and run through updateChangedFlags,
 * plus the defaults mask unchanged.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import common.ButtonState;
import kotlin.jvm.internal.Lambda;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of the original renderParams call, so the panel can be redrawn later with
 * exactly the same values.
 */
public final class ParamsPanelComposable extends Lambda implements Function2 {
    public final BidRules $kit;
    public final Dimensions $theme;
    public final boolean $hasTarget;
    public final String $label;
    public final boolean $showExtras;
    public final ButtonState $doubleState;
    public final int $col;
    public final Function0 $onSelect;
    public final float $tertiary1;
    public final long $suit;
    public final int $$changed;
    public final int $$default;

    public ParamsPanelComposable(BidRules kit, Dimensions theme, boolean hasTarget, String label, boolean showExtras, ButtonState doubleState, int col, Function0 onSelect, float tertiary1, long suit, int changed, int defaults) {
        super(2);
        this.$kit = kit;
        this.$theme = theme;
        this.$hasTarget = hasTarget;
        this.$label = label;
        this.$showExtras = showExtras;
        this.$doubleState = doubleState;
        this.$col = col;
        this.$onSelect = onSelect;
        this.$tertiary1 = tertiary1;
        this.$suit = suit;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p2, Object p3) {
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        this.$kit.renderParams(this.$theme, this.$hasTarget, this.$label, this.$showExtras, this.$doubleState, this.$col, this.$onSelect, this.$tertiary1, this.$suit, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

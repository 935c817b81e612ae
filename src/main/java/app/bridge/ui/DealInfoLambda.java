package app.bridge.ui;

import core.Unit;
import functions.ComposeContentFunction;
import lambda.Lambda;
import recompose.FlowUtils;
import runtime.Composer;
import theme.ThemeModifier;

/**
 * When invoked with a Composer, this passes its captured arguments on to
 * DealSettingsProvider.renderSection.
 */
public final class DealInfoLambda extends Lambda implements ComposeContentFunction {
    public final DealSettingsProvider provider;
    public final ThemeModifier modifier;
    public final int index;
    public final boolean fit;
    public final long sigPtr;
    public final long packedValue;
    public final int $changed;
    public final int $default;

    public DealInfoLambda(DealSettingsProvider dealSettingsProvider, ThemeModifier themeModifier, int index, boolean fit, long sigPtr, long packedValue, int changed, int defaults) {
        super(2);
        this.provider = dealSettingsProvider;
        this.modifier = themeModifier;
        this.index = index;
        this.fit = fit;
        this.sigPtr = sigPtr;
        this.packedValue = packedValue;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // functions.ComposeContentFunction
    public final Object invoke(Object scope, Object composer) {
        Composer current = (Composer) scope;
        ((Number) composer).intValue();
        // The lowest bit of the captured flags is set before updating them. $default is passed
        // through as captured.
        this.provider.renderSection(this.modifier, this.index, this.fit, this.sigPtr, this.packedValue, current, FlowUtils.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}

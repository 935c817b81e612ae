package app.bridge.ui;

import core.Unit;
import deal.DealState;
import functions.ComposeContentFunction;
import lambda.Lambda;
import recompose.FlowUtils;
import runtime.Composer;
import theme.ThemeModifier;

/**
 * When invoked with a Composer, this passes its captured arguments on to
 * DealSettingsProvider.renderInfo.
 */
public final class ChoiceGroupLambda extends Lambda implements ComposeContentFunction {
    public final int $changed;
    public final int $default;
    public final boolean $enabled;
    public final String $getTokenDimension;
    public final ThemeModifier $modifier;
    public final long $resolveNulDelimiter;
    public final long $sigPtr;
    public final DealState $dealState;
    public final DealSettingsProvider $this_renderInfo;

    public ChoiceGroupLambda(DealSettingsProvider dealSettingsProvider, ThemeModifier themeModifier, String text, boolean enabled, long resolveNulDelimiter, long sigPtr, DealState dealState, int changed, int defaults) {
        super(2);
        this.$this_renderInfo = dealSettingsProvider;
        this.$modifier = themeModifier;
        this.$getTokenDimension = text;
        this.$enabled = enabled;
        this.$resolveNulDelimiter = resolveNulDelimiter;
        this.$sigPtr = sigPtr;
        this.$dealState = dealState;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // functions.ComposeContentFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured flags is set before updating them. $default is passed
        // through unchanged.
        this.$this_renderInfo.renderInfo(this.$modifier, this.$getTokenDimension, this.$enabled, this.$resolveNulDelimiter, this.$sigPtr, this.$dealState, composer, FlowUtils.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}

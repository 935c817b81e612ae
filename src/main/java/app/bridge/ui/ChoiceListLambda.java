package app.bridge.ui;

import app.bidding.viewmodel.TableViewModel;
import app.db.LambdaBase;
import app.functions.ComposeContentFunction;
import app.functions.LambdaFunction;
import app.lang.UnitValue;
import app.runtime.ComposeContext;
import app.theme.AppTheme;
import app.util.FlowUtils;

/**
 * Recomposition callback that replays DealSettingsProvider.choiceList with the captured arguments.
 */
public final class ChoiceListLambda extends LambdaBase implements ComposeContentFunction {
    public final boolean $enabled;
    public final boolean $expanded;
    public final LambdaFunction $onDismiss;
    public final int $standard;
    public final int $startPadding;
    public final TableViewModel state;
    public final int $index;
    public final AppTheme $theme;
    public final DealSettingsProvider this$0;

    public ChoiceListLambda(DealSettingsProvider dealSettingsProvider, AppTheme theme, TableViewModel tableViewModel, boolean expanded, LambdaFunction onDismiss, boolean enabled, int index, int startPadding, int standard) {
        super(2);
        this.this$0 = dealSettingsProvider;
        this.$theme = theme;
        this.state = tableViewModel;
        this.$expanded = expanded;
        this.$onDismiss = onDismiss;
        this.$enabled = enabled;
        this.$index = index;
        this.$startPadding = startPadding;
        this.$standard = standard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // The incoming flags are discarded. $startPadding ORed with 1 is what reaches
        // updateChangedFlags, and $standard is passed unchanged as the last argument.
        this.this$0.choiceList(this.$theme, this.state, this.$expanded, this.$onDismiss, this.$enabled, this.$index, composer, FlowUtils.updateChangedFlags(this.$startPadding | 1), this.$standard);
        return UnitValue.INSTANCE;
    }
}

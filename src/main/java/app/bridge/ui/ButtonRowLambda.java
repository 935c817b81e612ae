package app.bridge.ui;

import app.bridge.bidding.BidSpec;
import app.db.LambdaBase;
import app.functions.ComposeContentFunction;
import app.functions.LambdaFunction;
import app.lang.UnitValue;
import app.runtime.ComposeContext;
import app.theme.AppTheme;
import app.util.FlowUtils;

/**
 * Kind 0 redraws buttonRow and any other kind redraws buttonColumn. Both receive the same captured
 * arguments.
 */
public final class ButtonRowLambda extends LambdaBase implements ComposeContentFunction {
    public final int kind;
    public final BidSpec $distinct;
    public final boolean $enabled;
    public final LambdaFunction $onClose;
    public final LambdaFunction $onFinish;
    public final LambdaFunction $onToss;
    public final BidSpec $results;
    public final AppTheme $theme;
    public final int $issueCount;
    public final BridgeMenuScreen this$0;

    /**
     * kind is the last parameter here. Any value other than 0 selects buttonColumn.
     */
    public ButtonRowLambda(BridgeMenuScreen bridgeMenuScreen, AppTheme theme, BidSpec distinct, boolean enabled, BidSpec results, LambdaFunction onClose, LambdaFunction onFinish, LambdaFunction onToss, int issueCount, int kind) {
        super(2);
        this.kind = kind;
        this.this$0 = bridgeMenuScreen;
        this.$theme = theme;
        this.$distinct = distinct;
        this.$enabled = enabled;
        this.$results = results;
        this.$onClose = onClose;
        this.$onFinish = onFinish;
        this.$onToss = onToss;
        this.$issueCount = issueCount;
    }

    /**
     * The changed parameter is unused. The captured $issueCount with bit 1 forced on is forwarded
     * through updateChangedFlags.
     */
    public final void invokeRow(ComposeContext composer, int changed) {
        switch (this.kind) {
            case 0:
                this.this$0.buttonRow(this.$theme, this.$distinct, this.$enabled, this.$results, this.$onClose, this.$onFinish, this.$onToss, composer, FlowUtils.updateChangedFlags(this.$issueCount | 1));
                return;
            default:
                this.this$0.buttonColumn(this.$theme, this.$distinct, this.$enabled, this.$results, this.$onClose, this.$onFinish, this.$onToss, composer, FlowUtils.updateChangedFlags(this.$issueCount | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical because the dispatch happens in invokeRow.
        switch (this.kind) {
            case 0:
                invokeRow((ComposeContext) obj, ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
            default:
                invokeRow((ComposeContext) obj, ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
        }
    }
}

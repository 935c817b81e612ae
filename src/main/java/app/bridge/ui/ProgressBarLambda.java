package app.bridge.ui;

import app.db.LambdaBase;
import app.functions.ComposeContentFunction;
import app.functions.LambdaFunction;
import app.lang.UnitValue;
import app.runtime.ComposeContext;
import app.theme.AppTheme;
import app.ui.UiModifier;
import app.util.FlowUtils;

/**
 * Recomposition callback that replays BridgeMenuScreen.progressBar with the arguments captured at
 * construction.
 */
public final class ProgressBarLambda extends LambdaBase implements ComposeContentFunction {
    public final boolean $active;
    public final int[] $correctIndices;
    public final int $index;
    public final UiModifier $modifier;
    public final LambdaFunction $onFailure;
    public final LambdaFunction $onFinish;
    public final LambdaFunction $onProgress;
    public final BridgeMenuScreen this$0;
    public final int $count;
    public final int $total;
    public final float $fraction;
    public final AppTheme $theme;
    public final int $standard;
    public final int $category;

    public ProgressBarLambda(BridgeMenuScreen bridgeMenuScreen, AppTheme theme, boolean active, UiModifier modifier, int index, int[] correctIndices, int count, int total, float fraction, LambdaFunction onProgress, LambdaFunction onFailure, LambdaFunction onFinish, int standard, int category) {
        super(2);
        this.this$0 = bridgeMenuScreen;
        this.$theme = theme;
        this.$active = active;
        this.$modifier = modifier;
        this.$index = index;
        this.$correctIndices = correctIndices;
        this.$count = count;
        this.$total = total;
        this.$fraction = fraction;
        this.$onProgress = onProgress;
        this.$onFailure = onFailure;
        this.$onFinish = onFinish;
        this.$standard = standard;
        this.$category = category;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // The incoming flags are discarded. $standard gets bit 1 forced on before
        // updateChangedFlags, while $category goes through updateChangedFlags without it. These
        // two values fill the last two arguments, in this order.
        this.this$0.progressBar(this.$theme, this.$active, this.$modifier, this.$index, this.$correctIndices, this.$count, this.$total, this.$fraction, this.$onProgress, this.$onFailure, this.$onFinish, composer, FlowUtils.updateChangedFlags(this.$standard | 1), FlowUtils.updateChangedFlags(this.$category));
        return UnitValue.INSTANCE;
    }
}

/*
 * Adapts a BridgeMenuScreen button layout to a two-argument composable lambda. invoke casts the
 * composer and flag arguments and hands them to invokeRow, which passes the stored screen, theme,
 * two button states, enabled flag and three callbacks to one of two screen methods. Every field is
 * final, so each recomposition redraws with the values fixed at construction.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import common.ButtonState;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.lang.UnitValue;
import app.theme.Dimensions;

/**
 * Kind 0 redraws buttonColumn and any other kind redraws landscapeButtonRow. Both receive the same captured
 * arguments.
 */
public final class ButtonRowLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final ButtonState $distinct;
    public final boolean $enabled;
    public final Function0 $onClose;
    public final Function0 $onFinish;
    public final Function0 $onToss;
    public final ButtonState $results;
    public final Dimensions $theme;
    /**
     * Holds the flag word from the original call; invokeRow sets its low bit and passes it through
     * updateChangedFlags on each redraw.
     */
    public final int $issueCount;
    public final BridgeMenuScreen this$0;

    /**
     * kind is the last parameter here. Any value other than 0 selects landscapeButtonRow.
     */
    public ButtonRowLambda(BridgeMenuScreen bridgeMenuScreen, Dimensions theme, ButtonState distinct, boolean enabled, ButtonState results, Function0 onClose, Function0 onFinish, Function0 onToss, int issueCount, int kind) {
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
     * The changed argument is ignored and both branches use $issueCount instead, so a restart
     * replays the original call's flags rather than the ones Compose passes in.
     */
    public final void invokeRow(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                this.this$0.buttonColumn(this.$theme, this.$distinct, this.$enabled, this.$results, this.$onClose, this.$onFinish, this.$onToss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$issueCount | 1));
                return;
            default:
                this.this$0.landscapeButtonRow(this.$theme, this.$distinct, this.$enabled, this.$results, this.$onClose, this.$onFinish, this.$onToss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$issueCount | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invokeRow((Composer) obj, ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
            default:
                invokeRow((Composer) obj, ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Replays a panel call on BridgeOddsScreen. Mode 0 draws VerticalPanel and any other mode draws
 * FanPanel, each with the stored theme and TableViewModel. The stored changed flags are sent with
 * their low bit set.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bidding.viewmodel.TableViewModel;
import app.theme.Dimensions;

public final class ContentLambda extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 is distinct; every other value, including negative ones, selects FanPanel.
     */
    public final int mode;
    public final TableViewModel options;
    public final BridgeOddsScreen owner;
    public final Dimensions theme;
    public final int changed;

    public ContentLambda(BridgeOddsScreen bridgeOddsScreen, Dimensions theme, TableViewModel tableViewModel, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.owner = bridgeOddsScreen;
        this.theme = theme;
        this.options = tableViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                this.owner.VerticalPanel(this.theme, this.options, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                this.owner.FanPanel(this.theme, this.options, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return ja.l_2.a;
    }
}

package app.bridge.ui;

import app.bidding.viewmodel.TableViewModel;
import app.theme.AppTheme;

/**
 * Deferred call back into the odds screen. Mode 0 draws the vertical panel and any other mode the
 * fan panel. The changed flags get their low bit forced on before being passed.
 */
public final class ContentLambda extends wa.i_2 implements va.e_2 {
    public final int mode;
    public final TableViewModel options;
    public final BridgeOddsScreen owner;
    public final AppTheme theme;
    public final int changed;

    public ContentLambda(BridgeOddsScreen bridgeOddsScreen, AppTheme theme, TableViewModel tableViewModel, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.owner = bridgeOddsScreen;
        this.theme = theme;
        this.options = tableViewModel;
        this.changed = changed;
    }

    @Override // va.e_2
    public final Object j(Object obj, Object obj2) {
        l0.k_2 composer = (l0.k_2) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                this.owner.VerticalPanel(this.theme, this.options, composer, ha.a_2.e0(this.changed | 1));
                break;
            default:
                this.owner.FanPanel(this.theme, this.options, composer, ha.a_2.e0(this.changed | 1));
                break;
        }
        return ja.l_2.a;
    }
}

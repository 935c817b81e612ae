package app.bridge.ui;

import app.theme.AppTheme;

/**
 * Re-invokes OptionButton with the captured arguments, keeping selectedIndex before total as the
 * constructor does. The second call argument is discarded. The changed flags get their low bit
 * forced on.
 */
public final class SectionLambda extends wa.i_2 implements va.e_2 {
    public final boolean $isSelected;
    public final String $label;
    public final va.a_2 $onClick;
    public final int $total;
    public final int $selectedIndex;
    public final AppTheme $theme;
    public final BridgeOddsScreen this$0;
    public final int $$changed;

    public SectionLambda(BridgeOddsScreen bridgeOddsScreen, AppTheme theme, boolean isSelected, int selectedIndex, int total, String label, va.a_2 onClick, int changed) {
        super(2);
        this.this$0 = bridgeOddsScreen;
        this.$theme = theme;
        this.$isSelected = isSelected;
        this.$selectedIndex = selectedIndex;
        this.$total = total;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // va.e_2
    public final Object j(Object obj, Object obj2) {
        l0.k_2 composer = (l0.k_2) obj;
        ((Number) obj2).intValue();
        this.this$0.OptionButton(this.$theme, this.$isSelected, this.$selectedIndex, this.$total, this.$label, this.$onClick, composer, ha.a_2.e0(this.$$changed | 1));
        return ja.l_2.a;
    }
}

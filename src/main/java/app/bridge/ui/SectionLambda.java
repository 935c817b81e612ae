/*
 * Defers one OptionButton call on BridgeOddsScreen with the stored theme, selection flag, selected
 * index, total, label and click handler. The changed flags are sent with their low bit set, and
 * the composer's integer argument is not used.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;

public final class SectionLambda extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    public final boolean $isSelected;
    public final String $label;
    /**
     * The click handler is passed through without being called here.
     */
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $total;
    /**
     * The constructor takes selectedIndex before total, and the call passes them in that same
     * order.
     */
    public final int $selectedIndex;
    public final Dimensions $theme;
    public final BridgeOddsScreen this$0;
    public final int $$changed;

    public SectionLambda(BridgeOddsScreen bridgeOddsScreen, Dimensions theme, boolean isSelected, int selectedIndex, int total, String label, kotlin.jvm.functions.Function0 onClick, int changed) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        this.this$0.OptionButton(this.$theme, this.$isSelected, this.$selectedIndex, this.$total, this.$label, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return ja.l_2.a;
    }
}

package app.bridge.ui;

import android.content.Context;

import app.bridge.bidding.HandLayout;
import app.theme.AppTheme;

/**
 * Re-invokes OverlayAndIndicator with the captured arguments, in the same order the constructor
 * takes them. The second call argument is discarded. The changed flags get their low bit forced
 * on. The card id array is stored by reference.
 */
public final class OverlayLambda extends wa.i_2 implements va.e_2 {
    public final int $$changed;
    public final int[] $cardIds;
    public final Context $context;
    public final boolean $isCompactLayout;
    public final AppTheme $theme;
    public final float $tableScale;
    public final HandLayout $turnOrigin;
    public final ChoiceGroupRenderer this_OverlayAndIndicator;

    public OverlayLambda(ChoiceGroupRenderer choiceGroupRenderer, HandLayout turnOrigin, boolean isCompactLayout, Context context, AppTheme theme, float tableScale, int[] cardIds, int changed) {
        super(2);
        this.this_OverlayAndIndicator = choiceGroupRenderer;
        this.$turnOrigin = turnOrigin;
        this.$isCompactLayout = isCompactLayout;
        this.$context = context;
        this.$theme = theme;
        this.$tableScale = tableScale;
        this.$cardIds = cardIds;
        this.$$changed = changed;
    }

    @Override // va.e_2
    public final Object j(Object obj, Object obj2) {
        l0.k_2 composer = (l0.k_2) obj;
        ((Number) obj2).intValue();
        this.this_OverlayAndIndicator.OverlayAndIndicator(this.$turnOrigin, this.$isCompactLayout, this.$context, this.$theme, this.$tableScale, this.$cardIds, composer, ha.a_2.e0(this.$$changed | 1));
        return ja.l_2.a;
    }
}

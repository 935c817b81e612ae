/*
 * Defers a call to OverlayAndIndicator on the stored ChoiceGroupRenderer. The call takes the turn
 * origin, compact flag, context, theme, table scale and card ids, the same kinds of values
 * CardLayoutContent is built from. The changed flags get their low bit set before the call, and
 * the composer's own integer argument is ignored.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.Context;

import common.HlsLayout;
import app.theme.Dimensions;

public final class OverlayLambda extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    /**
     * The array reference is forwarded, not copied, so the callee sees any later change to its
     * entries.
     */
    public final int[] $cardIds;
    public final Context $context;
    public final boolean $isCompactLayout;
    public final Dimensions $theme;
    public final float $tableScale;
    public final HlsLayout $turnOrigin;
    public final ChoiceGroupRenderer this_OverlayAndIndicator;

    public OverlayLambda(ChoiceGroupRenderer choiceGroupRenderer, HlsLayout turnOrigin, boolean isCompactLayout, Context context, Dimensions theme, float tableScale, int[] cardIds, int changed) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments are passed in the constructor's order, with the composer and flags last.
        this.this_OverlayAndIndicator.OverlayAndIndicator(this.$turnOrigin, this.$isCompactLayout, this.$context, this.$theme, this.$tableScale, this.$cardIds, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return ja.l_2.a;
    }
}

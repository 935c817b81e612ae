/*
 * Draws one cell of the bid grid: a pale-gray box sized from the theme and cellPadding, holding
 * the label at this index in bold. The box is clickable through a remembered IndexedAction that
 * carries the index and onBidClick. The cell at bidOffset + 4 is drawn in amber, and every other
 * cell in black. The changed bits decide whether the whole body is skipped, and the replaceable
 * groups opened here are closed again before returning.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;
import app.theme.Dimensions;

import java.util.List;

public final class BidGridItemContent extends wa.i_2 implements kotlin.jvm.functions.Function4 {
    public final Dimensions state;
    public final boolean vulnerable;
    /**
     * These are the two widths from BidGridContent; index 0 and index 1 both go into the cell
     * modifier.
     */
    public final float[] cellPadding;
    public final kotlin.jvm.functions.Function1 onBidClick;
    public final int bidOffset;
    public final List bidLabels;

    public BidGridItemContent(Dimensions state, boolean vulnerable, float[] cellPadding, kotlin.jvm.functions.Function1 onBidClick, int bidOffset, List bidLabels) {
        super(4);
        this.state = state;
        this.vulnerable = vulnerable;
        this.cellPadding = cellPadding;
        this.onBidClick = onBidClick;
        this.bidOffset = bidOffset;
        this.bidLabels = bidLabels;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope item = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        x9.b_2.s("$this$items", item);
        // When the caller has left the index bits (mask 0x70) unset, the composer is asked whether
        // index changed. The result is 32 if it changed and 16 if not.
        if ((changed & 0x70) == 0) {
            changed |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        Composer p1;
        // The body is skipped only when the masked bits equal exactly 144 and the composer reports
        // skipping; otherwise the whole cell is drawn.
        if ((changed & 0x2d1) == 144 && (p1 = (Composer) composer).getSkipping()) {
            p1.skipToGroupEnd();
        } else {
            Dimensions theme = state;
            float density = theme.bidGrid.itemPadding;
            boolean isVulnerable = this.vulnerable;
            // The theme's itemPadding, scaled with the vulnerable flag, is applied as padding both
            // above and below the cell.
            float verticalPadding = BidRules.scaleHeight(density, isVulnerable);
            androidx.compose.ui.Alignment alignment = u1.a_2.z;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.ui.Modifier.Companion;
            float[] padding = this.cellPadding;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.n(fillModifier,
                    padding[0], verticalPadding, 0, verticalPadding), BidRules.scaleHeight(theme.itemHeight, true)), padding[1]);
            long paleGray = ColorPalette.paleGrayColor;
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.d(paddedModifier, paleGray);
            Composer p2 = (Composer) composer;
            p2.startReplaceableGroup(626121418);
            // The IndexedAction is rebuilt when index changed, when onBidClick is a different
            // instance, or when nothing is remembered yet. Otherwise the remembered action is
            // reused across recompositions.
            boolean callbackChanged = (changed & 0x70) == 32;
            kotlin.jvm.functions.Function1 onClick = onBidClick;
            boolean shouldCreate = callbackChanged | p2.changedInstance(onClick);
            Object clickValue = p2.rememberedValue();
            if (shouldCreate || clickValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickValue = new IndexedAction(index, onClick);
                p2.updateRememberedValue(clickValue);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) clickValue;
            p2.endReplaceableGroup();
            androidx.compose.ui.Modifier clickableModifier = g5.a_2.p(backgroundModifier, clickAction);
            p2.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = v.k_2.c(alignment, false, p2);
            p2.startReplaceableGroup(-1323940314);
            int compositionKey = p2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocals = p2.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 setContent = s1.f_2.b;
            kotlin.jvm.functions.Function3 measureBlock = androidx.compose.ui.layout.a_2.j(clickableModifier);
            // If the applier is not an Applier, invalidApplier is called and the method throws.
            if (!(p2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            p2.startReusableNode();
            // A new node is created while the composer is inserting, and the existing node is
            // reused otherwise.
            if (p2.getInserting()) {
                p2.createNode(setContent);
            } else {
                p2.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(p2, boxMeasure, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(p2, compositionLocals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setCompositionKey = s1.f_2.h;
            // The compound key hash is written when inserting, or when the remembered value
            // differs from it.
            if (p2.getInserting() || !x9.b_2.e(p2.rememberedValue(), compositionKey)) {
                s.s1_2.v(compositionKey, p2, compositionKey, setCompositionKey);
            }
            s.s1_2.p(0, measureBlock, new l0.l2_2(p2), p2, 2058660585);
            // The label four places after the offset is drawn in the highlight colour.
            int selectedFlag = index == bidOffset + 4 ? 1 : 0;
            // The text size comes from BidRules.scaleFontSize with the vulnerable flag and the
            // theme's textSize.
            j0.s1_2.b((String) bidLabels.get(index), androidx.compose.foundation.a_2.d(fillModifier, paleGray), selectedFlag != 0 ? ColorPalette.amberColor : ColorPalette.blackColor,
                    BidRules.scaleFontSize(isVulnerable, theme.textSize), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 196608,
                    0, 131024);
            s.s1_2.i(p2, false, true, false, false);
        }
        return ja.l_2.a;
    }
}

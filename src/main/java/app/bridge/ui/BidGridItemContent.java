package app.bridge.ui;

import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;
import app.theme.ThemeConfig;

import java.util.List;

/**
 * Draws one cell of the bid grid. BidGridContent creates it in mode 0, with one padding array
 * shared by every cell. bidLabels.get(index) requires index to be below bidLabels.size().
 */
public final class BidGridItemContent extends wa.i_2 implements va.g_2 {
    public final ThemeConfig state;
    public final boolean vulnerable;
    public final float[] cellPadding;
    public final va.c_2 onBidClick;
    public final int bidOffset;
    public final List bidLabels;

    public BidGridItemContent(ThemeConfig state, boolean vulnerable, float[] cellPadding, va.c_2 onBidClick, int bidOffset, List bidLabels) {
        super(4);
        this.state = state;
        this.vulnerable = vulnerable;
        this.cellPadding = cellPadding;
        this.onBidClick = onBidClick;
        this.bidOffset = bidOffset;
        this.bidLabels = bidLabels;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2, Object o3) {
        x.n_2 item = (x.n_2) o;
        int index = ((Number) o1).intValue();
        l0.k_2 composer = (l0.k_2) o2;
        int changed = ((Number) o3).intValue();
        x9.b_2.s("$this$items", item);
        // When bits 0x70 are all clear, the result of e(index) fills them: 32 if true, 16 if
        // false. The check at line 55 therefore sees 32 only in the first case.
        if ((changed & 0x70) == 0) {
            changed |= ((l0.p) composer).e(index) ? 32 : 16;
        }
        l0.p p1;
        // 0x2d1 keeps bits 1, 16, 64, 128 and 512. A result of 144 (128 + 16) means those two are
        // set and the rest are clear. Only then is A() consulted, and O() then replaces all
        // drawing below.
        if ((changed & 0x2d1) == 144 && (p1 = (l0.p) composer).A()) {
            p1.O();
        } else {
            ThemeConfig theme = state;
            float density = theme.bidGrid.itemPadding;
            boolean isVulnerable = this.vulnerable;
            // The same vertical value goes above and below the cell. Horizontally, padding[0] goes
            // on the start side and 0 on the end side.
            float verticalPadding = BidRules.scaleHeight(density, isVulnerable);
            x0.g_2 alignment = u1.a_2.z;
            x0.k_2 fillModifier = x0.k_2.b;
            float[] padding = this.cellPadding;
            x0.n_2 paddedModifier = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.n(fillModifier,
                    padding[0], verticalPadding, 0, verticalPadding), BidRules.scaleHeight(theme.itemHeight, true)), BidRules.scaleWidth(padding[1], true));
            long paleGray = ColorPalette.paleGrayColor;
            x0.n_2 backgroundModifier = androidx.compose.foundation.a_2.d(paddedModifier, paleGray);
            l0.p p2 = (l0.p) composer;
            p2.T(626121418);
            // A new BidClickAction is built when bit 32 is set, when i(onClick) is true, or when
            // the slot still holds BidRepository.empty. Otherwise the stored action is reused.
            boolean callbackChanged = (changed & 0x70) == 32;
            va.c_2 onClick = onBidClick;
            boolean shouldCreate = callbackChanged | p2.i(onClick);
            Object clickValue = p2.J();
            if (shouldCreate || clickValue == BidRepository.empty) {
                clickValue = new BidClickAction(index, onClick);
                p2.f0(clickValue);
            }
            va.a_2 clickAction = (va.a_2) clickValue;
            p2.s(false);
            x0.n_2 clickableModifier = g5.a_2.p(backgroundModifier, clickAction);
            p2.T(733328855);
            q1.g0 boxMeasure = v.k_2.c(alignment, false, p2);
            p2.T(-1323940314);
            int compositionKey = p2.P;
            l0.p1_2 compositionLocals = p2.o();
            s1.g_2.t.getClass();
            w0.a_2 setContent = s1.f_2.b;
            t0.b_2 measureBlock = androidx.compose.ui.layout.a_2.j(clickableModifier);
            if (!(p2.a instanceof l0.d_2)) {
                fb.x_2.A0();
                throw null;
            }
            p2.W();
            if (p2.O) {
                p2.n(setContent);
            } else {
                p2.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(p2, boxMeasure, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(p2, compositionLocals, s1.f_2.e);
            j0.b0_2 setCompositionKey = s1.f_2.h;
            if (p2.O || !x9.b_2.e(p2.J(), compositionKey)) {
                g4.p1_2.v(compositionKey, p2, compositionKey, setCompositionKey);
            }
            a2.g_2.p(0, measureBlock, new l0.l2_2(p2), p2, 2058660585);
            // The label four places after the offset is drawn in the highlight colour.
            int selectedFlag = index == bidOffset + 4 ? 1 : 0;
            // The text gets its own pale gray background on the unclicked fillModifier. The cell
            // at bidOffset + 4 uses amber and every other cell uses black.
            j0.s1_2.b((String) bidLabels.get(index), androidx.compose.foundation.a_2.d(fillModifier, paleGray), selectedFlag != 0 ? ColorPalette.amberColor : ColorPalette.blackColor,
                    BidRules.scaleFontSize(isVulnerable, theme.textSize), null, e2.n_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 196608,
                    0, 131024);
            s.s1_2.i(p2, false, true, false, false);
        }
        return ja.l_2.a;
    }
}

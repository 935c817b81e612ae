package app.bridge.ui;

import androidx.compose.foundation.layout.FillElement;
import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;
import theme.ThemeSpec;

/**
 * Button body: an image from colors.w fills the button over white, with the label centred on top.
 */
public final class ButtonContent2 extends wa.i_2 implements va.f_2 {
    public final wa.s_2 colors;
    public final String label;
    public final long contentColor;
    public final ThemeSpec typography;
    public final long padding;

    public ButtonContent2(wa.s_2 colors, String label, long contentColor, ThemeSpec typography, long padding) {
        super(3);
        this.colors = colors;
        this.label = label;
        this.contentColor = contentColor;
        this.typography = typography;
        this.padding = padding;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        v.n0_2 ButtonScope = (v.n0_2) obj;
        l0.k_2 composer = (l0.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        x9.b_2.s("$this$Button", ButtonScope);
        // 81 masks bits 1, 16 and 64. Equality with 16 means bit 16 set and the other two clear;
        // the body is skipped only if A() also holds.
        if ((intValue & 81) == 16) {
            l0.p composerImpl = (l0.p) composer;
            if (composerImpl.A()) {
                composerImpl.O();
                return ja.l_2.a;
            }
        }
        x0.k_2 companion = x0.k_2.b;
        FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
        x0.n_2 background$default = androidx.compose.foundation.a_2.d(fillElement, ColorPalette.whiteColor);
        x0.g_2 alignment = u1.a_2.z;
        String label = this.label;
        // The text colour comes from the field padding, and contentColor fills the label
        // background.
        long textColor = padding;
        l0.p composer2 = (l0.p) composer;
        q1.g0 boxPolicy = s.s1_2.c(composer2, 733328855, alignment, false, composer2, -1323940314);
        int keyHash = composer2.P;
        l0.p1_2 localScope = composer2.o();
        w0.a_2 constructor = s1.f_2.b;
        t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(background$default);
        if (!(composer2.a instanceof l0.d_2)) {
            fb.x_2.A0();
            throw null;
        }
        composer2.W();
        if (composer2.O) {
            composer2.n(constructor);
        } else {
            composer2.i0();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer2, boxPolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composer2, localScope, s1.f_2.e);
        j0.b0_2 setCompoundKeyHash = s1.f_2.h;
        if (composer2.O || !x9.b_2.e(composer2.J(), Integer.valueOf(keyHash))) {
            g4.p1_2.v(keyHash, composer2, keyHash, setCompoundKeyHash);
        }
        a2.g_2.p(0, materializer, new l0.l2_2(composer2), composer2, 2058660585);
        // The label is passed to the image call too, even when it is empty.
        androidx.compose.foundation.a_2.b((g1.b_2) colors.w, label, fillElement, null, BridgeRepository.contentScale, 0.0F, null,
                composer2, 24968, 104);
        composer2.T(1364035398);
        // The label is drawn over the image only when it is not empty
        if (!x9.b_2.e(label, "")) {
            // The size always passes true with typography.alpha, and the label keeps 2.0 dp
            // padding inside its background.
            j0.s1_2.b(label,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.a_2.d(companion,
                    this.contentColor), alignment, 2), 2.0F), textColor, BidRules.applyAlpha(true, typography.alpha), null, e2.n_2.B, null,
                    0L, null, new k2.g_2(3), 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130512);
        }
        s.s1_2.i(composer2, false, false, true, false);
        composer2.s(false);
        return ja.l_2.a;
    }
}

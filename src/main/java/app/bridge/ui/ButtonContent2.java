/*
 * Draws a button's content as a Compose lambda that receives the button's row scope, the composer
 * and its change flags. It emits one box that uses the fill modifier and a white background, and
 * puts an image from the colors holder inside it. Then, in a replaceable group, it adds a bold
 * text label that has its own background. The five constructor values are fixed for each instance
 * and are read on every composition.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;
import app.theme.Dimensions;

public final class ButtonContent2 extends wa.i_2 implements kotlin.jvm.functions.Function3 {
    public final wa.s_2 colors;
    public final String label;
    public final long contentColor;
    public final Dimensions typography;
    /**
     * Handed to the text call in the slot the invoke body names textColor, not to any padding
     * modifier.
     */
    public final long padding;

    public ButtonContent2(wa.s_2 colors, String label, long contentColor, Dimensions typography, long padding) {
        super(3);
        this.colors = colors;
        this.label = label;
        this.contentColor = contentColor;
        this.typography = typography;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope ButtonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        x9.b_2.s("$this$Button", ButtonScope);
        // 81 keeps the force bit and the change bits this lambda checks. Exactly 16 means nothing
        // was reported changed: flags 16 give 16, so the lambda may skip, while flags 17 give 17
        // and always recompose.
        if ((intValue & 81) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return ja.l_2.a;
            }
        }
        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
        androidx.compose.ui.Modifier background$default = androidx.compose.foundation.a_2.d(fillElement, ColorPalette.whiteColor);
        androidx.compose.ui.Alignment alignment = u1.a_2.z;
        String label = this.label;
        long textColor = padding;
        Composer composer2 = (Composer) composer;
        // Opens the box's groups with keys 733328855 and -1323940314, the same keys
        // SongItemContent opens by hand before it builds its box policy, and returns the box's
        // measure policy.
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = s.s1_2.c(composer2, 733328855, alignment, false, composer2, -1323940314);
        int keyHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localScope = composer2.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor = s1.f_2.b;
        kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.a_2.j(background$default);
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        // On first composition a new layout node is built with the constructor; on later ones the
        // existing node is reused, so the setters below update it in place.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer2, boxPolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composer2, localScope, s1.f_2.e);
        kotlin.jvm.functions.Function2 setCompoundKeyHash = s1.f_2.h;
        // The compound key hash is written only on insertion or when the remembered value differs
        // from the current hash, so an unchanged recomposition skips that write.
        if (composer2.getInserting() || !x9.b_2.e(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
            s.s1_2.v(keyHash, composer2, keyHash, setCompoundKeyHash);
        }
        s.s1_2.p(0, materializer, new l0.l2_2(composer2), composer2, 2058660585);
        // The image gets the painter held in colors.w, the label, the same fill modifier as the
        // box and the content scale kept by BridgeRepository.
        androidx.compose.foundation.a_2.b((g1.b_2) colors.w, label, fillElement, null, BridgeRepository.contentScale, 0.0F, null,
                composer2, 24968, 104);
        composer2.startReplaceableGroup(1364035398);
        // The label is drawn over the image only when it is not empty
        if (!x9.b_2.e(label, "")) {
            // The text sits on its own contentColor background with 2.0 padding, takes its font
            // size from typography.alpha through applyAlpha with true, and is bold.
            j0.s1_2.b(label,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.a_2.d(companion,
                    this.contentColor), alignment, 2), 2.0F), textColor, BidRules.applyAlpha(true, typography.alpha), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null,
                    0L, null, s.Modifiers.textAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130512);
        }
        s.s1_2.i(composer2, false, false, true, false);
        composer2.endReplaceableGroup();
        return ja.l_2.a;
    }
}

package app.bridge.ui;

import java.util.List;
import app.auction.Bid;
import modifiers.ViewBindings;
import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;
import app.theme.StyleSpec;
import theme.ThemeSpec;

public final class SongItemContent extends wa.i_2 implements va.g_2 {
    public final int selectedIndex;
    public final ThemeSpec style;
    public final va.c_2 itemClick;
    public final List songs;
    public final boolean highlighted;

    public SongItemContent(ThemeSpec style, List songs, boolean highlighted, va.c_2 itemClick, int selectedIndex) {
        super(4);
        this.selectedIndex = selectedIndex;
        this.style = style;
        this.itemClick = itemClick;
        this.songs = songs;
        this.highlighted = highlighted;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        w.b_2 ItemScope = (w.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        l0.k_2 composer = (l0.k_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        x9.b_2.s("$this$items", ItemScope);
        // When the index bits (mask 112) are still unset, they become 32 or 16 from e(intValue).
        // Line 58 treats 32 as the index having changed.
        if ((intValue2 & 112) == 0) {
            intValue2 |= ((l0.p) composer).e(intValue) ? 32 : 16;
        }
        // 721 masks bits 1, 16, 64, 128 and 512. The result equals 144 only when 16 and 128 are
        // set and the other three are clear. Only then, and if A() also holds, the row is skipped.
        if ((intValue2 & 721) == 144) {
            l0.p composerImpl = (l0.p) composer;
            if (composerImpl.A()) {
                composerImpl.O();
                return ja.l_2.a;
            }
        }
        // Selection is by position, so a selectedIndex outside the list range, such as -1, marks
        // no row.
        boolean isSelected = this.selectedIndex == intValue;
        ThemeSpec themeSpec = this.style;
        // The gap always passes true here, while the box sizes below pass highlighted.
        float height = BidRules.resolveDp(themeSpec.gap, true);
        x0.k_2 companion = x0.k_2.b;
        x0.n_2 rowModifier = androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(companion,
                height, height, 0.0f, 0.0f, 12)), null, 3);
        long paleGray = ColorPalette.paleGrayColor;
        x0.n_2 background$default = androidx.compose.foundation.a_2.d(rowModifier, paleGray);
        l0.p composer2 = (l0.p) composer;
        composer2.T(559478925);
        va.c_2 eventSink = this.itemClick;
        boolean sinkChanged = composer2.i(eventSink);
        int indexChangedBits = intValue2 & 112;
        boolean changedItem = indexChangedBits == 32 | sinkChanged;
        Object itemClick = composer2.J();
        d0.f_2 emptyMarker = BridgeRepository.emptyMarker;
        // The action is rebuilt when the index bits equal 32, the sink changed, or the stored slot
        // still holds emptyMarker. Otherwise the earlier IndexedAction is reused. Code 1 marks a
        // click on the top row.
        if (changedItem || itemClick == emptyMarker) {
            itemClick = new IndexedAction(intValue, 1, eventSink);
            composer2.f0(itemClick);
        }
        va.a_2 lambdaFunction = (va.a_2) itemClick;
        composer2.s(false);
        x0.n_2 rowClickable = ViewBindings.clickable(background$default, lambdaFunction);
        v.c_2 horizontalOrVertical = v.g_2.a;
        composer2.T(693286680);
        x0.f_2 verticalAlignment = u1.a_2.B;
        q1.g0 rowPolicy = v.m0_2.a(horizontalOrVertical, verticalAlignment, composer2);
        composer2.T(-1323940314);
        int keyHash = composer2.P;
        l0.p1_2 localScope = composer2.o();
        w0.a_2 constructor = s1.f_2.b;
        t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(rowClickable);
        // Checked once and reused before every node below. When false, A0() is called and `throw
        // null` raises NullPointerException.
        boolean hasApplier = composer2.a instanceof l0.d_2;
        if (!hasApplier) {
            fb.x_2.A0();
            throw null;
        }
        composer2.W();
        if (composer2.O) {
            composer2.n(constructor);
        } else {
            composer2.i0();
        }
        j0.b0_2 setMeasurePolicy = s1.f_2.f;
        com.google.android.gms.internal.play_billing.h0.S0(composer2, rowPolicy, setMeasurePolicy);
        j0.b0_2 setCompositionLocalMap = s1.f_2.e;
        com.google.android.gms.internal.play_billing.h0.S0(composer2, localScope, setCompositionLocalMap);
        j0.b0_2 setCompoundKeyHash = s1.f_2.h;
        // The key hash is written only when O is set or the stored value differs from keyHash.
        if (composer2.O || !x9.b_2.e(composer2.J(), Integer.valueOf(keyHash))) {
            g4.p1_2.v(keyHash, composer2, keyHash, setCompoundKeyHash);
        }
        a2.g_2.p(0, materializer, new l0.l2_2(composer2), composer2, 2058660585);

        // Box holding the contract name; its background shows the selection
        x0.g_2 centerAlignment = u1.a_2.w;
        x0.n_2 nameBoxPadding = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 0.0f, height, 0.0f, 11);
        float itemHeight = themeSpec.height;
        // Height and width both depend on highlighted, so highlighting resizes the name box.
        x0.n_2 nameBoxHeight = androidx.compose.foundation.layout.d_2.g(nameBoxPadding, BidRules.resolveHeight(itemHeight, highlighted));
        StyleSpec styleSpec = themeSpec.style;
        // Blue here must match the text background at 129; the two colour choices change together.
        x0.n_2 nameBox = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(nameBoxHeight,
                BidRules.resolveDp(styleSpec.height, highlighted)), isSelected ? ColorPalette.blueColor : paleGray);
        q1.g0 nameBoxPolicy = s.s1_2.c(composer2, 733328855, centerAlignment, false, composer2, -1323940314);
        int nameKeyHash = composer2.P;
        l0.p1_2 nameLocalScope = composer2.o();
        t0.b_2 nameMaterializer = androidx.compose.ui.layout.a_2.j(nameBox);
        if (!hasApplier) {
            fb.x_2.A0();
            throw null;
        }
        composer2.W();
        if (composer2.O) {
            composer2.n(constructor);
        } else {
            composer2.i0();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer2, nameBoxPolicy, setMeasurePolicy);
        com.google.android.gms.internal.play_billing.h0.S0(composer2, nameLocalScope, setCompositionLocalMap);
        if (composer2.O || !x9.b_2.e(composer2.J(), Integer.valueOf(nameKeyHash))) {
            g4.p1_2.v(nameKeyHash, composer2, nameKeyHash, setCompoundKeyHash);
        }
        a2.g_2.p(0, nameMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
        List songs = this.songs;
        // Each field read calls songs.get(intValue) again, so the list must not change while the
        // row is built.
        String contractName = ((Bid) songs.get(intValue)).contractName;
        long nameBackground;
        // The text gets its own background. Without this choice it would paint pale gray over the
        // blue selected box.
        if (isSelected) {
            nameBackground = ColorPalette.blueColor;
        } else {
            nameBackground = paleGray;
        }
        x0.n_2 nameModifier = androidx.compose.foundation.a_2.d(companion, nameBackground);
        long textColor = ColorPalette.blackColor;
        // styleSpec.width feeds the text size through applyAlpha. The same size is reused for the
        // round and description texts.
        long textSize = styleSpec.width;
        long fontSize = BidRules.applyAlpha(highlighted, textSize);
        e2.n_2 fontWeight = e2.n_2.B;
        j0.s1_2.b(contractName, nameModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer2, 196608, 0, 131024);
        // One closing call follows each nested box or row. Lines 172 and 173 close the round box
        // and then the top row.
        s.s1_2.i(composer2, false, true, false, false);

        // Box holding the round number and, if present, the convention name
        x0.n_2 roundBox = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.g(companion,
                BidRules.resolveHeight(itemHeight, highlighted)), u1.a_2.E, 2), paleGray);
        composer2.T(733328855);
        q1.g0 roundBoxPolicy = v.k_2.c(centerAlignment, false, composer2);
        composer2.T(-1323940314);
        int roundKeyHash = composer2.P;
        l0.p1_2 roundLocalScope = composer2.o();
        t0.b_2 roundMaterializer = androidx.compose.ui.layout.a_2.j(roundBox);
        if (!hasApplier) {
            fb.x_2.A0();
            throw null;
        }
        composer2.W();
        if (composer2.O) {
            composer2.n(constructor);
        } else {
            composer2.i0();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer2, roundBoxPolicy, setMeasurePolicy);
        com.google.android.gms.internal.play_billing.h0.S0(composer2, roundLocalScope, setCompositionLocalMap);
        if (composer2.O || !x9.b_2.e(composer2.J(), Integer.valueOf(roundKeyHash))) {
            g4.p1_2.v(roundKeyHash, composer2, roundKeyHash, setCompoundKeyHash);
        }
        a2.g_2.p(0, roundMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
        // " - " and conventionName are added only when conventionName differs from ""; otherwise
        // "" is passed with the round number.
        j0.s1_2.b(a2.g_2.k(((Bid) songs.get(intValue)).roundNumber,
                !x9.b_2.e(((Bid) songs.get(intValue)).conventionName, "") ? a2.g_2.w(" - ", ((Bid) songs.get(intValue)).conventionName)
                : ""), androidx.compose.foundation.a_2.d(companion, paleGray), textColor, BidRules.applyAlpha(highlighted, textSize), null,
                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131024);
        s.s1_2.i(composer2, false, true, false, false);
        s.s1_2.i(composer2, false, true, false, false);

        // Optional second row with the bid description
        if (!x9.b_2.e(((Bid) songs.get(intValue)).bidDescription, "")) {
            x0.n_2 descriptionRow = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(companion,
                    height, 0.0f, 0.0f, 0.0f, 14)), null, 3), paleGray);
            composer2.T(559482719);
            // This slot is separate from the top row's and uses action code 2. The sink can then
            // tell a description click from a top-row click.
            boolean changedItem2 = composer2.i(eventSink) | indexChangedBits == 32;
            Object itemClick2 = composer2.J();
            if (changedItem2 || itemClick2 == emptyMarker) {
                itemClick2 = new IndexedAction(intValue, 2, eventSink);
                composer2.f0(itemClick2);
            }
            va.a_2 lambdaFunction2 = (va.a_2) itemClick2;
            composer2.s(false);
            x0.n_2 descriptionClickable = ViewBindings.clickable(descriptionRow, lambdaFunction2);
            composer2.T(693286680);
            q1.g0 descriptionRowPolicy = v.m0_2.a(horizontalOrVertical, verticalAlignment, composer2);
            composer2.T(-1323940314);
            int descriptionKeyHash = composer2.P;
            l0.p1_2 descriptionLocalScope = composer2.o();
            t0.b_2 descriptionMaterializer = androidx.compose.ui.layout.a_2.j(descriptionClickable);
            if (!hasApplier) {
                fb.x_2.A0();
                throw null;
            }
            composer2.W();
            if (composer2.O) {
                composer2.n(constructor);
            } else {
                composer2.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer2, descriptionRowPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer2, descriptionLocalScope, setCompositionLocalMap);
            if (composer2.O || !x9.b_2.e(composer2.J(), Integer.valueOf(descriptionKeyHash))) {
                g4.p1_2.v(descriptionKeyHash, composer2, descriptionKeyHash, setCompoundKeyHash);
            }
            a2.g_2.p(0, descriptionMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
            // Padding, height and width copy the name box, and the text is empty. This keeps the
            // description in the column next to the name box.
            x0.n_2 spacerBox = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.o(companion,
                    0.0f, 0.0f, height, 0.0f, 11), BidRules.resolveHeight(itemHeight, highlighted)), BidRules.resolveDp(styleSpec.height, highlighted)), paleGray);
            composer2.T(733328855);
            q1.g0 spacerPolicy = v.k_2.c(centerAlignment, false, composer2);
            composer2.T(-1323940314);
            int spacerKeyHash = composer2.P;
            l0.p1_2 spacerLocalScope = composer2.o();
            t0.b_2 spacerMaterializer = androidx.compose.ui.layout.a_2.j(spacerBox);
            if (!hasApplier) {
                fb.x_2.A0();
                throw null;
            }
            composer2.W();
            if (composer2.O) {
                composer2.n(constructor);
            } else {
                composer2.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer2, spacerPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer2, spacerLocalScope, setCompositionLocalMap);
            if (composer2.O || !x9.b_2.e(composer2.J(), Integer.valueOf(spacerKeyHash))) {
                g4.p1_2.v(spacerKeyHash, composer2, spacerKeyHash, setCompoundKeyHash);
            }
            a2.g_2.p(0, spacerMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
            j0.s1_2.b("", androidx.compose.foundation.a_2.d(companion, paleGray), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer2, 6, 0, 131068);
            s.s1_2.i(composer2, false, true, false, false);
            x0.n_2 descriptionBox = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.p(companion, centerAlignment, 2),
                    paleGray);
            composer2.T(733328855);
            q1.g0 descriptionBoxPolicy = v.k_2.c(centerAlignment, false, composer2);
            composer2.T(-1323940314);
            int descriptionBoxKeyHash = composer2.P;
            l0.p1_2 descriptionBoxLocalScope = composer2.o();
            t0.b_2 descriptionBoxMaterializer = androidx.compose.ui.layout.a_2.j(descriptionBox);
            if (!hasApplier) {
                fb.x_2.A0();
                throw null;
            }
            composer2.W();
            if (composer2.O) {
                composer2.n(constructor);
            } else {
                composer2.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer2, descriptionBoxPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer2, descriptionBoxLocalScope, setCompositionLocalMap);
            if (composer2.O || !x9.b_2.e(composer2.J(), Integer.valueOf(descriptionBoxKeyHash))) {
                g4.p1_2.v(descriptionBoxKeyHash, composer2, descriptionBoxKeyHash, setCompoundKeyHash);
            }
            a2.g_2.p(0, descriptionBoxMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
            // No font weight is passed, unlike the two bold texts above.
            j0.s1_2.b(((Bid) songs.get(intValue)).bidDescription, androidx.compose.foundation.a_2.d(companion, paleGray), textColor,
                    BidRules.applyAlpha(highlighted, textSize), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0,
                    131056);
            s.s1_2.i(composer2, false, true, false, false);
            s.s1_2.i(composer2, false, true, false, false);
        }
        return ja.l_2.a;
    }
}

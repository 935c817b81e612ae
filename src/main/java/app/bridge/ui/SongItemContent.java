/*
 * Renders one row of a lazy list of Bid entries as a Compose item lambda, called with the item
 * scope, the row index, the composer and change flags. It emits a clickable row with a box for the
 * contract name, blue when the row index equals selectedIndex, and a box for the round number.
 * When the entry has a non-empty bidDescription, a second clickable row follows: an empty spacer
 * the size of the name box, then the description. Each row's click handler is an IndexedAction
 * built from the row index, a row tag and itemClick. It is remembered until the index or the
 * handler changes.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import app.auction.Bid;
import modifiers.ViewBindings;
import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;
import app.theme.StyleSpec;
import app.theme.Dimensions;

public final class SongItemContent extends wa.i_2 implements kotlin.jvm.functions.Function4 {
    /**
     * Row index drawn as selected; a value that equals no row index leaves every row unselected.
     */
    public final int selectedIndex;
    public final Dimensions style;
    public final kotlin.jvm.functions.Function1 itemClick;
    /**
     * List of Bid read by row index, so it must hold an element for every index the lazy list
     * composes, or List.get throws.
     */
    public final List songs;
    /**
     * Passed to the BidRules size helpers for heights, widths and font sizes; the row gap always
     * uses true instead.
     */
    public final boolean highlighted;

    /**
     * The constructor takes its arguments in a different order from the field declarations, with
     * selectedIndex last.
     */
    public SongItemContent(Dimensions style, List songs, boolean highlighted, kotlin.jvm.functions.Function1 itemClick, int selectedIndex) {
        super(4);
        this.selectedIndex = selectedIndex;
        this.style = style;
        this.itemClick = itemClick;
        this.songs = songs;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope ItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        x9.b_2.s("$this$items", ItemScope);
        // Mask 112 covers bits 4 to 6, which hold the index's change state. When the caller left
        // them at 0, the composer is asked, giving 32 if the index differs from last time and 16
        // if it is the same.
        if ((intValue2 & 112) == 0) {
            intValue2 |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        // 721 keeps the force bit and the checked slot bits, and 144 means the index came in
        // unchanged (16) with the rest matching. So flags 144 may skip, while 160, a changed
        // index, give 128 and recompose.
        if ((intValue2 & 721) == 144) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return ja.l_2.a;
            }
        }
        boolean isSelected = this.selectedIndex == intValue;
        Dimensions themeSpec = this.style;
        // The gap resolved with true is reused as padding for the first row, the name box, the
        // description row and its spacer.
        float height = BidRules.resolveDp(themeSpec.gap, true);
        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(companion,
                height, height, 0.0f, 0.0f, 12)), null, 3);
        long paleGray = ColorPalette.paleGrayColor;
        androidx.compose.ui.Modifier background$default = androidx.compose.foundation.a_2.d(rowModifier, paleGray);
        Composer composer2 = (Composer) composer;
        // The click handler is remembered in this group, so the same Function0 instance is kept
        // across recompositions while nothing it depends on changes.
        composer2.startReplaceableGroup(559478925);
        kotlin.jvm.functions.Function1 eventSink = this.itemClick;
        boolean sinkChanged = composer2.changedInstance(eventSink);
        int indexChangedBits = intValue2 & 112;
        // Rebuild when the index was reported changed (32) or the itemClick instance changed; a
        // value of 16 alone keeps the old handler.
        boolean changedItem = indexChangedBits == 32 | sinkChanged;
        Object itemClick = composer2.rememberedValue();
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The Empty marker means nothing has been remembered yet, as on the first composition of
        // this row.
        if (changedItem || itemClick == emptyMarker) {
            // Tag 1 is used for the first row; the description row builds the same action with 2.
            itemClick = new IndexedAction(intValue, 1, eventSink);
            composer2.updateRememberedValue(itemClick);
        }
        kotlin.jvm.functions.Function0 lambdaFunction = (kotlin.jvm.functions.Function0) itemClick;
        composer2.endReplaceableGroup();
        // A click anywhere on the first row runs the remembered handler.
        androidx.compose.ui.Modifier rowClickable = ViewBindings.clickable(background$default, lambdaFunction);
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalOrVertical = v.g_2.a;
        composer2.startReplaceableGroup(693286680);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = u1.a_2.B;
        // Row policy from a horizontal arrangement and vertical alignment that the description row
        // also uses.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.m0_2.a(horizontalOrVertical, verticalAlignment, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int keyHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localScope = composer2.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor = s1.f_2.b;
        kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.a_2.j(rowClickable);
        // Checked once and reused before each later node emission, since all of them go through
        // the same composer.
        boolean hasApplier = composer2.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and updated by the setters.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = s1.f_2.f;
        com.google.android.gms.internal.play_billing.h0.S0(composer2, rowPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setCompositionLocalMap = s1.f_2.e;
        com.google.android.gms.internal.play_billing.h0.S0(composer2, localScope, setCompositionLocalMap);
        kotlin.jvm.functions.Function2 setCompoundKeyHash = s1.f_2.h;
        // Rewrites the compound key hash only on insertion or when the remembered value no longer
        // equals it.
        if (composer2.getInserting() || !x9.b_2.e(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
            s.s1_2.v(keyHash, composer2, keyHash, setCompoundKeyHash);
        }
        s.s1_2.p(0, materializer, new l0.l2_2(composer2), composer2, 2058660585);

        // Box holding the contract name; its background shows the selection
        androidx.compose.ui.Alignment centerAlignment = u1.a_2.w;
        androidx.compose.ui.Modifier nameBoxPadding = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 0.0f, height, 0.0f, 11);
        float itemHeight = themeSpec.itemHeight;
        // Height comes from itemHeight and width from style.height, both resolved with
        // highlighted; the description row's spacer repeats these sizes.
        androidx.compose.ui.Modifier nameBoxHeight = androidx.compose.foundation.layout.d_2.g(nameBoxPadding, BidRules.resolveHeight(itemHeight, highlighted));
        StyleSpec styleSpec = themeSpec.style;
        // The background is blue for the selected row and pale gray otherwise, and the name text
        // below repeats the same choice for its own background.
        androidx.compose.ui.Modifier nameBox = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(nameBoxHeight,
                BidRules.resolveDp(styleSpec.height, highlighted)), isSelected ? ColorPalette.blueColor : paleGray);
        androidx.compose.ui.layout.MeasurePolicy nameBoxPolicy = s.s1_2.c(composer2, 733328855, centerAlignment, false, composer2, -1323940314);
        int nameKeyHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap nameLocalScope = composer2.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 nameMaterializer = androidx.compose.ui.layout.a_2.j(nameBox);
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer2, nameBoxPolicy, setMeasurePolicy);
        com.google.android.gms.internal.play_billing.h0.S0(composer2, nameLocalScope, setCompositionLocalMap);
        if (composer2.getInserting() || !x9.b_2.e(composer2.rememberedValue(), Integer.valueOf(nameKeyHash))) {
            s.s1_2.v(nameKeyHash, composer2, nameKeyHash, setCompoundKeyHash);
        }
        s.s1_2.p(0, nameMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
        List songs = this.songs;
        // songs.get throws IndexOutOfBoundsException if the row index is past the end of the list.
        String contractName = ((Bid) songs.get(intValue)).contractName;
        long nameBackground;
        if (isSelected) {
            nameBackground = ColorPalette.blueColor;
        } else {
            nameBackground = paleGray;
        }
        androidx.compose.ui.Modifier nameModifier = androidx.compose.foundation.a_2.d(companion, nameBackground);
        long textColor = ColorPalette.blackColor;
        long textSize = styleSpec.duration;
        // Both texts in the first row pass styleSpec.duration through applyAlpha with highlighted
        // to get their size.
        long fontSize = BidRules.applyAlpha(highlighted, textSize);
        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
        j0.s1_2.b(contractName, nameModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer2, 196608, 0, 131024);
        // Closes the name box's node and groups, returning to the row.
        s.s1_2.i(composer2, false, true, false, false);

        // Box holding the round number and, if present, the convention name
        androidx.compose.ui.Modifier roundBox = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.g(companion,
                BidRules.resolveHeight(itemHeight, highlighted)), u1.a_2.E, 2), paleGray);
        // Unlike the name box, this box opens its groups with explicit startReplaceableGroup calls
        // and gets its policy from v.k_2.c.
        composer2.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy roundBoxPolicy = v.k_2.c(centerAlignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int roundKeyHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap roundLocalScope = composer2.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 roundMaterializer = androidx.compose.ui.layout.a_2.j(roundBox);
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer2, roundBoxPolicy, setMeasurePolicy);
        com.google.android.gms.internal.play_billing.h0.S0(composer2, roundLocalScope, setCompositionLocalMap);
        if (composer2.getInserting() || !x9.b_2.e(composer2.rememberedValue(), Integer.valueOf(roundKeyHash))) {
            s.s1_2.v(roundKeyHash, composer2, roundKeyHash, setCompoundKeyHash);
        }
        s.s1_2.p(0, roundMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
        // The label is built from the round number and a suffix: " - " joined with conventionName
        // when that name is not empty, else "". Each part calls songs.get again.
        j0.s1_2.b(a2.g_2.k(((Bid) songs.get(intValue)).roundNumber,
                !x9.b_2.e(((Bid) songs.get(intValue)).conventionName, "") ? a2.g_2.w(" - ", ((Bid) songs.get(intValue)).conventionName)
                : ""), androidx.compose.foundation.a_2.d(companion, paleGray), textColor, BidRules.applyAlpha(highlighted, textSize), null,
                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131024);
        // The first call closes the round box; the second closes the first row.
        s.s1_2.i(composer2, false, true, false, false);
        s.s1_2.i(composer2, false, true, false, false);

        // Optional second row with the bid description
        if (!x9.b_2.e(((Bid) songs.get(intValue)).bidDescription, "")) {
            // Second row with a gray background; the gap is used only as its first padding value.
            androidx.compose.ui.Modifier descriptionRow = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.o(companion,
                    height, 0.0f, 0.0f, 0.0f, 14)), null, 3), paleGray);
            composer2.startReplaceableGroup(559482719);
            // Same rebuild rule as the first handler, in its own group so the two remembered
            // handlers are kept apart.
            boolean changedItem2 = composer2.changedInstance(eventSink) | indexChangedBits == 32;
            Object itemClick2 = composer2.rememberedValue();
            if (changedItem2 || itemClick2 == emptyMarker) {
                itemClick2 = new IndexedAction(intValue, 2, eventSink);
                composer2.updateRememberedValue(itemClick2);
            }
            kotlin.jvm.functions.Function0 lambdaFunction2 = (kotlin.jvm.functions.Function0) itemClick2;
            composer2.endReplaceableGroup();
            androidx.compose.ui.Modifier descriptionClickable = ViewBindings.clickable(descriptionRow, lambdaFunction2);
            composer2.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy descriptionRowPolicy = v.m0_2.a(horizontalOrVertical, verticalAlignment, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int descriptionKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap descriptionLocalScope = composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 descriptionMaterializer = androidx.compose.ui.layout.a_2.j(descriptionClickable);
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer2, descriptionRowPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer2, descriptionLocalScope, setCompositionLocalMap);
            if (composer2.getInserting() || !x9.b_2.e(composer2.rememberedValue(), Integer.valueOf(descriptionKeyHash))) {
                s.s1_2.v(descriptionKeyHash, composer2, descriptionKeyHash, setCompoundKeyHash);
            }
            s.s1_2.p(0, descriptionMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
            // Spacer box with the name box's padding, height and width, so the description starts
            // in line with the round box above it.
            androidx.compose.ui.Modifier spacerBox = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.o(companion,
                    0.0f, 0.0f, height, 0.0f, 11), BidRules.resolveHeight(itemHeight, highlighted)), BidRules.resolveDp(styleSpec.height, highlighted)), paleGray);
            composer2.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy spacerPolicy = v.k_2.c(centerAlignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int spacerKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap spacerLocalScope = composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 spacerMaterializer = androidx.compose.ui.layout.a_2.j(spacerBox);
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer2, spacerPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer2, spacerLocalScope, setCompositionLocalMap);
            if (composer2.getInserting() || !x9.b_2.e(composer2.rememberedValue(), Integer.valueOf(spacerKeyHash))) {
                s.s1_2.v(spacerKeyHash, composer2, spacerKeyHash, setCompoundKeyHash);
            }
            s.s1_2.p(0, spacerMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
            // The empty text only gives the spacer box some content.
            j0.s1_2.b("", androidx.compose.foundation.a_2.d(companion, paleGray), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer2, 6, 0, 131068);
            s.s1_2.i(composer2, false, true, false, false);
            // Box for the description, using the same center alignment as the round and name
            // boxes.
            androidx.compose.ui.Modifier descriptionBox = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.p(companion, centerAlignment, 2),
                    paleGray);
            composer2.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy descriptionBoxPolicy = v.k_2.c(centerAlignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int descriptionBoxKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap descriptionBoxLocalScope = composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 descriptionBoxMaterializer = androidx.compose.ui.layout.a_2.j(descriptionBox);
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer2, descriptionBoxPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer2, descriptionBoxLocalScope, setCompositionLocalMap);
            if (composer2.getInserting() || !x9.b_2.e(composer2.rememberedValue(), Integer.valueOf(descriptionBoxKeyHash))) {
                s.s1_2.v(descriptionBoxKeyHash, composer2, descriptionBoxKeyHash, setCompoundKeyHash);
            }
            s.s1_2.p(0, descriptionBoxMaterializer, new l0.l2_2(composer2), composer2, 2058660585);
            // The description text is the only one here that is not set bold.
            j0.s1_2.b(((Bid) songs.get(intValue)).bidDescription, androidx.compose.foundation.a_2.d(companion, paleGray), textColor,
                    BidRules.applyAlpha(highlighted, textSize), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0,
                    131056);
            // Closes the description box, then the second row.
            s.s1_2.i(composer2, false, true, false, false);
            s.s1_2.i(composer2, false, true, false, false);
        }
        // Unit is returned whether or not the description row was emitted.
        return ja.l_2.a;
    }
}

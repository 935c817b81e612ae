/*
 * Draws one cell of the answer grid that LazyGridLambda builds. Given the cell index, it emits a
 * box layout node sized by the two spacing values and filled with the cell colour. Inside the box
 * it places a text with the answer at that index, coloured by a code from $backgroundColors and
 * weighted from $weights. The index picks the same position in all three arrays, so each must be
 * at least as long as the item count the grid asks for.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import align.Alignments;
import app.bridge.bidding.BidRules;
import kotlin.jvm.functions.Function3;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function4;
import app.lang.UnitValue;
import kotlin.jvm.functions.Function2;
import app.material.TextComposables;
import androidx.compose.ui.layout.MeasurePolicy;
import seating.SeatState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import app.theme.Dimensions;
import app.theme.ColorPalette;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import java.util.Objects;

public final class GridItemsContent extends LambdaBase implements Function4 {
    public final SeatState $answers;
    public final String[] $backgroundColors;
    public final boolean $correct;
    public final float $horizontalSpacing;
    public final float $verticalSpacing;
    public final String[] $weights;
    public final Dimensions $theme;

    public GridItemsContent(float horizontalSpacing, float verticalSpacing, SeatState answers, String[] backgroundColors, Dimensions theme, boolean correct, String[] weights) {
        super(4);
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$answers = answers;
        this.$backgroundColors = backgroundColors;
        this.$theme = theme;
        this.$correct = correct;
        this.$weights = weights;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument, the item scope, is not used; the second argument is the cell index.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Composer skipped;
        // If the caller left the index bits unset, they are filled from
        // composer.changed(intValue). A matching masked word while the composer is skipping skips
        // the cell, so an unchanged index is not redrawn.
        if ((((intValue2 & 0x70) == 0 ? intValue2 | (((Composer) composer).changed(intValue) ? 32 : 16) : intValue2) & 0x2d1) == 144
                && (skipped = (Composer) composer).getSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            Alignment alignment = Alignments.boxContent;
            Modifier modifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion,
                    this.$horizontalSpacing), this.$verticalSpacing), ColorPalette.cellColor);
            Composer impl = (Composer) composer;
            MeasurePolicy measure = s.s1_2.c(impl, 733328855, alignment, false, impl, -1323940314);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Function0 factory = s1.f_2.b;
            Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
            // invalidApplier throws, so control never reaches the following throw; the node is
            // built only under a matching applier.
            if (!(impl.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first insertion a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(impl, measure, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(impl, locals, s1.f_2.e);
            Function2 setKeyHash = s1.f_2.h;
            // The compound key hash is written only for a new node or when the remembered hash
            // differs from the current one, which avoids an update on every recomposition.
            if (impl.getInserting() || !Objects.equals(impl.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, impl, keyHash, setKeyHash);
            }
            s.s1_2.p(0, content, new l0.l2_2(impl), impl, 2058660585);
            // For example, index 5 reads answerTexts[5], $backgroundColors[5] and $weights[5]; an
            // index past the end of any of these arrays throws ArrayIndexOutOfBoundsException.
            String text = this.$answers.answerTexts[intValue];
            String colorCode = this.$backgroundColors[intValue];
            long color;
            // Codes 1 to 4 map to the base, accent, highlight and alert colours, and any other
            // code, such as 7, falls back to the base colour. A null code makes the string switch
            // throw NullPointerException.
            switch (colorCode) {
                case "1":
                    color = ColorPalette.baseColor;
                    break;
                case "2":
                    color = ColorPalette.accentColor;
                    break;
                case "3":
                    color = ColorPalette.highlightColor;
                    break;
                case "4":
                    color = ColorPalette.alertColor;
                    break;
                default:
                    color = ColorPalette.baseColor;
                    break;
            }
            long textSize = this.$theme.textSize;
            // Only the exact string bold selects the bold weight; any other value, including null,
            // gives normal weight. Text size is scaled by BidRules using the $correct flag.
            TextComposables.text(text, null, color, BidRules.scaledTextSize(this.$correct, textSize), null, Objects.equals(this.$weights[intValue], "bold") ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131026);
            s.s1_2.i(impl, false, true, false, false);
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Lays out four labels inside a constraint-layout scope, each text obtained by passing its int
 * label and the composer to h0.b1. A compact arrangement gives the first and third labels inline
 * icons and places them with remembered guideline constraints. The regular arrangement uses fixed
 * ConstraintBlocks entries. Both share a bold weight and a text color from
 * BidRules.resolveTextColor, while each label keeps its own color field. The scope's b value is
 * saved before the body and compared after it, and onClick runs only when that value changed.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;

import app.bridge.bidding.BidRules;
import game.ScreenSize;
import app.bridge.bidding.Seat;

import kotlin.Unit;

import app.theme.Dimensions;

public final class ConventionLabelContent extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    public final q2.o_2 $this_AnimatedContent;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final Dimensions $theme;
    public final boolean $selected;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final ScreenSize $size;
    public final Seat $visibility;
    public final long $thirdColor;
    public final long $firstColor;
    public final int $secondLabel;
    public final long $secondColor;
    public final int $fourthLabel;
    public final long $fourthColor;
    public final int $firstLabel;
    public final int $thirdLabel;

    public ConventionLabelContent(q2.o_2 scope, kotlin.jvm.functions.Function0 onClick, Dimensions theme, boolean selected, boolean enabled, boolean readOnly, ScreenSize size, Seat visibility, long thirdColor, int ignored, long firstColor, int secondLabel, long secondColor, int fourthLabel, long fourthColor, int firstLabel, int thirdLabel) {
        super(2);
        this.$this_AnimatedContent = scope;
        this.$onClick = onClick;
        this.$theme = theme;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$size = size;
        this.$visibility = visibility;
        this.$thirdColor = thirdColor;
        this.$firstColor = firstColor;
        this.$secondLabel = secondLabel;
        this.$secondColor = secondColor;
        this.$fourthLabel = fourthLabel;
        this.$fourthColor = fourthColor;
        this.$firstLabel = firstLabel;
        this.$thirdLabel = thirdLabel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With (changed & 11) equal to 2 and the composer skipping, the whole layout is skipped
        // and the previous output kept. For example, changed 2 gives 2, while changed 3 gives 3
        // and forces the body to run.
        if ((changed & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        q2.o_2 scope = this.$this_AnimatedContent;
        // The saved value is taken before scope.e() and before any label refs are created; the
        // check at the end compares against it.
        int helpersHashCode = scope.b;
        scope.e();
        long contentColor = this.$theme.contentColor;
        boolean selected = this.$selected;
        // The selected flag and the theme's content color give one text color, applied to all four
        // labels in both arrangements.
        long textColor = BidRules.resolveTextColor(selected, contentColor);
        q2.d_2 firstRef = scope.d();
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        ScreenSize size = this.$size;
        // The compact arrangement needs all of the following: not enabled, not read-only, an
        // active seat, and either selected on SUBCOMPACT or unselected on any size except
        // EXPANDED. For example, unselected on SUBCOMPACT qualifies, but selected on EXPANDED does
        // not.
        if (!this.$enabled && !this.$readOnly
                && (selected && size == ScreenSize.SUBCOMPACT || !selected && size != ScreenSize.EXPANDED)
                && this.$visibility.isActive()) {
            // Compact layout: the first and third labels carry drop-up/drop-down icons and sit on guidelines.
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceableGroup(-1059535826);
            // The fractions 0.333 and 0.667 are passed to scope.a; the results feed
            // GuidelineConstraint for the first and third labels.
            q2.g_2 firstGuideline = scope.a(0.333F);
            q2.g_2 secondGuideline = scope.a(0.667F);
            h1.f_2 dropDownIcon = fb.x_2.m0();
            h1.f_2 dropUpIcon = g5.a_2.H();
            composerImpl.startReplaceableGroup(-1059535405);
            z1.d_2 thirdBuilder = new z1.d_2();
            // The third label's text, built from the label and two spaces, is appended before the
            // "dropdownIcon" entry, so the icon comes after the text.
            String thirdText = a2.g_2.k(com.google.android.gms.internal.play_billing.h0.b1(this.$thirdLabel, composerImpl), "  ");
            thirdBuilder.w.append(thirdText);
            fb.x_2.v(thirdBuilder, "dropdownIcon", " ");
            z1.f_2 thirdAnnotated = thirdBuilder.c();
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1059535194);
            z1.d_2 firstBuilder = new z1.d_2();
            // For the first label the "dropupIcon" entry is added before the text, mirroring the
            // order used for the third label.
            fb.x_2.v(firstBuilder, "dropupIcon", " ");
            String firstText = a2.g_2.w("  ", com.google.android.gms.internal.play_billing.h0.b1(this.$firstLabel, composerImpl));
            firstBuilder.w.append(firstText);
            z1.f_2 firstAnnotated = firstBuilder.c();
            composerImpl.endReplaceableGroup();
            // These id strings match the ones added to the builders above, and each map goes to
            // the text call of the same label, so both places must use the same id.
            Map dropDownContent = BidRules.iconContent("dropdownIcon", this.$theme, this.$selected, dropDownIcon, "", this.$thirdColor, composerImpl);
            Map dropUpContent = BidRules.iconContent("dropupIcon", this.$theme, this.$selected, dropUpIcon, "", this.$firstColor, composerImpl);
            composerImpl.startReplaceableGroup(-1059534280);
            boolean firstChanged = composerImpl.changed(firstGuideline);
            Object firstBlock = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each constraint block is rebuilt only when its guideline changed or on first
            // composition; otherwise the remembered Function1 is reused instead of a new instance
            // each recomposition.
            if (firstChanged || firstBlock == empty) {
                firstBlock = new GuidelineConstraint(firstGuideline, 0);
                composerImpl.updateRememberedValue(firstBlock);
            }
            kotlin.jvm.functions.Function1 firstConstraint = (kotlin.jvm.functions.Function1) firstBlock;
            composerImpl.endReplaceableGroup();
            // First and third labels pass 3, second and fourth pass 5, as the value given to a_2.l
            // here or a_2.k in the regular arrangement.
            androidx.compose.ui.Modifier firstModifier = androidx.compose.foundation.layout.a_2.l(q2.o_2.c(modifier, firstRef, firstConstraint), 3.0F, 0.0F);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // Annotated text with its icon map goes to j0.s1_2.c, while labels without icons use
            // j0.s1_2.b with a plain string.
            j0.s1_2.c(firstAnnotated, firstModifier, this.$firstColor, textColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, dropUpContent, null, null, composerImpl, 196608, 262144, 229328);
            q2.d_2 secondRef = scope.d();
            j0.s1_2.b(com.google.android.gms.internal.play_billing.h0.b1(this.$secondLabel, composerImpl), androidx.compose.foundation.layout.a_2.l(q2.o_2.c(modifier, secondRef, ConstraintBlocks.SECOND_LABEL_COMPACT), 5.0F, 0.0F), this.$secondColor, textColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            q2.d_2 thirdRef = scope.d();
            composerImpl.startReplaceableGroup(-1059532843);
            boolean secondChanged = composerImpl.changed(secondGuideline);
            Object secondBlock = composerImpl.rememberedValue();
            if (secondChanged || secondBlock == empty) {
                // The second guideline is remembered in its own group and given
                // GuidelineConstraint index 1, against 0 for the first.
                secondBlock = new GuidelineConstraint(secondGuideline, 1);
                composerImpl.updateRememberedValue(secondBlock);
            }
            kotlin.jvm.functions.Function1 thirdConstraint = (kotlin.jvm.functions.Function1) secondBlock;
            composerImpl.endReplaceableGroup();
            j0.s1_2.c(thirdAnnotated, androidx.compose.foundation.layout.a_2.l(q2.o_2.c(modifier, thirdRef, thirdConstraint), 3.0F, 0.0F), this.$thirdColor, textColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, dropDownContent, null, null, composerImpl, 196608, 262144, 229328);
            q2.d_2 fourthRef = scope.d();
            j0.s1_2.b(com.google.android.gms.internal.play_billing.h0.b1(this.$fourthLabel, composerImpl), androidx.compose.foundation.layout.a_2.l(q2.o_2.c(modifier, fourthRef, ConstraintBlocks.FOURTH_LABEL_COMPACT), 5.0F, 0.0F), this.$fourthColor, textColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            composerImpl.endReplaceableGroup();
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceableGroup(-1059531591);
            String firstText = com.google.android.gms.internal.play_billing.h0.b1(this.$firstLabel, composerImpl);
            // In the regular arrangement every label uses a fixed block from ConstraintBlocks, so
            // nothing is remembered per guideline.
            androidx.compose.ui.Modifier firstModifier = androidx.compose.foundation.layout.a_2.k(q2.o_2.c(modifier, firstRef, ConstraintBlocks.FIRST_LABEL), 3.0F);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            j0.s1_2.b(firstText, firstModifier, this.$firstColor, textColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            q2.d_2 secondRef = scope.d();
            j0.s1_2.b(com.google.android.gms.internal.play_billing.h0.b1(this.$secondLabel, composerImpl), androidx.compose.foundation.layout.a_2.k(q2.o_2.c(modifier, secondRef, ConstraintBlocks.SECOND_LABEL), 5.0F), this.$secondColor, textColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            q2.d_2 thirdRef = scope.d();
            j0.s1_2.b(com.google.android.gms.internal.play_billing.h0.b1(this.$thirdLabel, composerImpl), androidx.compose.foundation.layout.a_2.k(q2.o_2.c(modifier, thirdRef, ConstraintBlocks.THIRD_LABEL), 3.0F), this.$thirdColor, textColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            q2.d_2 fourthRef = scope.d();
            j0.s1_2.b(com.google.android.gms.internal.play_billing.h0.b1(this.$fourthLabel, composerImpl), androidx.compose.foundation.layout.a_2.k(q2.o_2.c(modifier, fourthRef, ConstraintBlocks.FOURTH_LABEL), 5.0F), this.$fourthColor, textColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            composerImpl.endReplaceableGroup();
        }
        // onClick is called during composition, and only when scope.b differs from the value saved
        // at the start; a body run that leaves it unchanged never triggers the callback.
        if (scope.b != helpersHashCode) {
            this.$onClick.invoke();
        }
    }
}

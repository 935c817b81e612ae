/*
 * Captures every argument of one composable call so the call can be replayed. invoke receives a
 * Composer and an int, and calls wa.h_2.b with the stored values in constructor order. The
 * Composer, refreshed changed flags and $$changed are appended at the end. The int argument does
 * not feed into the call.
 */
package app.cursor;

import androidx.compose.runtime.Composer;
import f0.t2_2;

import java.util.Map;

public final class LazyItemsContent extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Passed through to the replayed call exactly as it was captured.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final Map $inlineContent;
    public final int $maxLines;
    public final int $minLines;
    public final androidx.compose.ui.Modifier $modifier;
    public final z1.f_2 $text;
    public final t2_2 $textStyle;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final z1.e0_2 $onTextLayout;
    public final int $imeAction;
    /**
     * Changed-flag bits from the original call. invoke sets bit 0 on a copy before
     * updateChangedFlags.
     */
    public final int $changedHigh;

    /**
     * The parameter order differs from the field declaration order. Callers must follow this
     * order, and invoke forwards the values in it.
     */
    public LazyItemsContent(z1.f_2 text, androidx.compose.ui.Modifier modifier, z1.e0_2 onTextLayout, kotlin.jvm.functions.Function1 onClick, int maxLines, boolean enabled,
            int minLines, int imeAction, Map inlineContent, t2_2 textStyle, int changedHigh, int changed) {
        super(2);
        this.$text = text;
        this.$modifier = modifier;
        this.$onTextLayout = onTextLayout;
        this.$onClick = onClick;
        this.$maxLines = maxLines;
        this.$enabled = enabled;
        this.$minLines = minLines;
        this.$imeAction = imeAction;
        this.$inlineContent = inlineContent;
        this.$textStyle = textStyle;
        this.$changedHigh = changedHigh;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 marks the replay as forced, so updateChangedFlags yields flags that make the call
        // recompose rather than skip. For example, a stored 4 becomes 5 before the update.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedHigh | 1);
        int i = this.$$changed;
        // The Composer arrives as the first invoke argument and is cast directly, so invoke must
        // be called with a Composer or it throws ClassCastException.
        wa.h_2.b(this.$text, this.$modifier, this.$onTextLayout, this.$onClick, this.$maxLines, this.$enabled, this.$minLines, this.$imeAction, this.$inlineContent, this.$textStyle, (Composer) obj, changedFlags, i);
        return ja.l_2.a;
    }
}

/*
 * Captures every argument of one composable call so it can be replayed. invoke receives a Composer
 * and an int, and calls wa.h_2.c with the stored values in constructor order. The Composer,
 * refreshed changed flags and $$changed are appended at the end. The int argument does not feed
 * into the call.
 */
package app.cursor;

import androidx.compose.runtime.Composer;
import f0.t2_2;

public final class TextFieldContent extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Passed through to the replayed call exactly as it was captured.
     */
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $singleLine;
    public final int $style;
    public final t2_2 $textStyle;
    public final String $value;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final z1.e0_2 $visualTransformation;
    public final int $maxLines;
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
    public TextFieldContent(String value, androidx.compose.ui.Modifier modifier, z1.e0_2 visualTransformation, kotlin.jvm.functions.Function1 onValueChange, int style,
            boolean singleLine, int maxLines, int imeAction, t2_2 textStyle, int changedHigh, int changed) {
        super(2);
        this.$value = value;
        this.$modifier = modifier;
        this.$visualTransformation = visualTransformation;
        this.$onValueChange = onValueChange;
        this.$style = style;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$imeAction = imeAction;
        this.$textStyle = textStyle;
        this.$changedHigh = changedHigh;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 marks the replay as forced, so updateChangedFlags yields flags that make the call
        // recompose rather than skip. For example, a stored 2 becomes 3 before the update.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedHigh | 1);
        int i = this.$$changed;
        // The Composer arrives as the first invoke argument and is cast directly, so invoke must
        // be called with a Composer or it throws ClassCastException.
        wa.h_2.c(this.$value, this.$modifier, this.$visualTransformation, this.$onValueChange, this.$style, this.$singleLine, this.$maxLines, this.$imeAction, this.$textStyle, (Composer) obj, changedFlags, i);
        return ja.l_2.a;
    }
}

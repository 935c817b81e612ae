package app.cursor;

import f0.t2_2;

import java.util.Map;

/**
 * Restart lambda for the annotated text composable. It holds every argument so the call can be
 * repeated identically.
 */
public final class LazyItemsContent extends wa.i_2 implements va.e_2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Map $inlineContent;
    public final int $maxLines;
    public final int $minLines;
    public final x0.n_2 $modifier;
    public final z1.f_2 $text;
    public final t2_2 $textStyle;
    public final va.c_2 $onClick;
    public final z1.e0_2 $onTextLayout;
    public final int $imeAction;
    public final int $changedHigh;

    public LazyItemsContent(z1.f_2 text, x0.n_2 modifier, z1.e0_2 onTextLayout, va.c_2 onClick, int maxLines, boolean enabled,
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
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the captured flags before they are handed on.
        int changedFlags = ha.a_2.e0(this.$changedHigh | 1);
        int i = this.$$changed;
        // Arguments must follow the target's parameter order. The composer arrives as obj.
        wa.h_2.b(this.$text, this.$modifier, this.$onTextLayout, this.$onClick, this.$maxLines, this.$enabled, this.$minLines, this.$imeAction, this.$inlineContent, this.$textStyle, (l0.k_2) obj, changedFlags, i);
        return ja.l_2.a;
    }
}

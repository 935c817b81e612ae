/*
 * Holds every argument of one ChoiceGroupRenderer.Info call and makes that call when invoked with
 * a composer. It sets the low bit of the stored changed flags and passes the defaults value
 * unchanged. The call's argument order matches the constructor, except for the renderer, which is
 * the call's receiver.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;

public final class InfoLambda extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $backgroundColor;
    public final long $borderColor;
    /**
     * Holds the Dimensions theme given to the constructor; it is passed as Info's third argument.
     */
    public final Dimensions $cursornavigation;
    public final boolean $enabled;
    /**
     * The font weight passed to Info right after the two colors.
     */
    public final androidx.compose.ui.text.font.FontWeight $style;
    public final String $subtitle;
    public final String $title;
    public final float $weight;
    public final ChoiceGroupRenderer this_Info;

    public InfoLambda(ChoiceGroupRenderer choiceGroupRenderer, String title, String subtitle, Dimensions theme, boolean enabled, float weight, long backgroundColor, long borderColor, androidx.compose.ui.text.font.FontWeight style, int changed, int defaults) {
        super(2);
        this.this_Info = choiceGroupRenderer;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$cursornavigation = theme;
        this.$enabled = enabled;
        this.$weight = weight;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$style = style;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer's own integer argument is ignored; only the stored flags are used.
        this.this_Info.Info(this.$title, this.$subtitle, this.$cursornavigation, this.$enabled, this.$weight, this.$backgroundColor, this.$borderColor, this.$style, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return ja.l_2.a;
    }
}

package app.bridge.ui;

import app.theme.AppTheme;

/**
 * Re-invokes Info with the captured arguments. The theme lives in the field named
 * $cursornavigation. The changed flags get their low bit forced on, while the defaults value is
 * passed unchanged. The second call argument is discarded.
 */
public final class InfoLambda extends wa.i_2 implements va.e_2 {
    public final int $$changed;
    public final int $$default;
    public final long $backgroundColor;
    public final long $borderColor;
    public final AppTheme $cursornavigation;
    public final boolean $enabled;
    public final e2.n_2 $style;
    public final String $subtitle;
    public final String $title;
    public final float $weight;
    public final ChoiceGroupRenderer this_Info;

    public InfoLambda(ChoiceGroupRenderer choiceGroupRenderer, String title, String subtitle, AppTheme theme, boolean enabled, float weight, long backgroundColor, long borderColor, e2.n_2 style, int changed, int defaults) {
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

    @Override // va.e_2
    public final Object j(Object obj, Object obj2) {
        l0.k_2 composer = (l0.k_2) obj;
        ((Number) obj2).intValue();
        this.this_Info.Info(this.$title, this.$subtitle, this.$cursornavigation, this.$enabled, this.$weight, this.$backgroundColor, this.$borderColor, this.$style, composer, ha.a_2.e0(this.$$changed | 1), this.$$default);
        return ja.l_2.a;
    }
}

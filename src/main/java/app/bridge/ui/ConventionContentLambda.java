package app.bridge.ui;

import ja.Unit;

import theme.AppTheme;

/**
 * Re-runs infoText on the captured screen with the captured arguments when invoked.
 */
public final class ConventionContentLambda extends wa.i_2 implements va.e_2 {
    public final BridgeMenuScreen $this_with;
    public final AppTheme $theme;
    public final String $label;
    public final String $hint;
    public final String $value;
    public final boolean $enabled;
    public final long $color;
    public final long $textColor;
    public final int $transitionValue;
    public final int $defaults;

    public ConventionContentLambda(BridgeMenuScreen bridgeMenuScreen, AppTheme theme, String label, String hint, String value, boolean enabled, long color, long textColor, int transitionValue, int defaults) {
        this.$this_with = bridgeMenuScreen;
        this.$theme = theme;
        this.$label = label;
        this.$hint = hint;
        this.$value = value;
        this.$enabled = enabled;
        this.$color = color;
        this.$textColor = textColor;
        this.$transitionValue = transitionValue;
        this.$defaults = defaults;
        super(2);
    }

    @Override // va.e_2
    public final Object j(Object obj, Object obj2) {
        invoke((l0.k_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(l0.k_2 composer, int changed) {
        // The lowest bit of the transition value is always set before ha.a_2.e0 converts it.
        // $defaults is forwarded as is.
        this.$this_with.infoText(this.$theme, this.$label, this.$hint, this.$value, this.$enabled, this.$color, this.$textColor, composer, ha.a_2.e0(this.$transitionValue | 1), this.$defaults);
    }
}

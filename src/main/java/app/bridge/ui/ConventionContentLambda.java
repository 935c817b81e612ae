/*
 * Captures every argument of one BridgeMenuScreen.infoText call and replays that call when invoked
 * with a Composer and change flags. The generic invoke unboxes the flag argument, runs the typed
 * invoke and returns Unit. This lets the object stand wherever a two-argument composable function
 * is expected.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import app.theme.Dimensions;

public final class ConventionContentLambda extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    public final BridgeMenuScreen $this_with;
    public final Dimensions $theme;
    public final String $label;
    public final String $hint;
    public final String $value;
    public final boolean $enabled;
    public final long $color;
    public final long $textColor;
    public final int $transitionValue;
    public final int $defaults;

    public ConventionContentLambda(BridgeMenuScreen bridgeMenuScreen, Dimensions theme, String label, String hint, String value, boolean enabled, long color, long textColor, int transitionValue, int defaults) {
        super(2);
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
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The stored flags have the value 1 ORed in before updateChangedFlags, and $defaults is
        // passed through untouched, so the replayed call differs from the first only in that flag
        // bit.
        this.$this_with.infoText(this.$theme, this.$label, this.$hint, this.$value, this.$enabled, this.$color, this.$textColor, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$transitionValue | 1), this.$defaults);
    }
}

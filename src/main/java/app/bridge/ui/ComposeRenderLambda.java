/*
 * Stores the arguments for one label call on a ChoiceGroupRenderer and replays them when invoked
 * with a composer. Mode 0 selects HeaderLabel, mode 1 selects ValueLabel, and any other value
 * selects StatusLabel. All three receive the same theme, label, enabled flag, start and end values
 * and defaults. The stored changed flags are passed with their low bit set through
 * updateChangedFlags.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.theme.Dimensions;

public final class ComposeRenderLambda extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    public final ChoiceGroupRenderer content;
    public final boolean enabled;
    /**
     * Both long values are forwarded unchanged to whichever label the mode selects.
     */
    public final long endValue;
    public final int mode;
    public final String label;
    public final Dimensions state;
    public final long startValue;
    public final int changed;
    /**
     * Passed as the last argument, without the bit change applied to changed.
     */
    public final int defaults;

    public ComposeRenderLambda(ChoiceGroupRenderer renderer, Dimensions theme, String label, boolean enabled, long startValue, long endValue, int changed, int defaults, int mode) {
        super(2);
        this.mode = mode;
        this.content = renderer;
        this.state = theme;
        this.label = label;
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer's integer argument is unboxed and dropped; only the stored flags reach the
        // renderer.
        switch (this.mode) {
            case 0:
                this.content.HeaderLabel(this.state, this.label, this.enabled, this.startValue, this.endValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                this.content.ValueLabel(this.state, this.label, this.enabled, this.startValue, this.endValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                this.content.StatusLabel(this.state, this.label, this.enabled, this.startValue, this.endValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return ja.l_2.a;
    }
}

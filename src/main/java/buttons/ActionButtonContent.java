package buttons;

import androidx.compose.runtime.Composer;

import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import lambdas.BaseLambda;

/**
 * The label inside a bidding-screen action button (Double, Redouble), at the screen's text size as ButtonContent draws a
 * label. composeActionButton gives the button its colour for both colour arguments, so the label's default colour would
 * be the button's own: while enabled it is drawn in black, disabled in the button's disabled colour.
 */
public final class ActionButtonContent extends BaseLambda implements Function3 {
    public final boolean enabled;
    public final String label;
    private final Dimensions dimensions;
    private final boolean portrait;

    public ActionButtonContent(String label, boolean enabled, Dimensions dimensions, boolean portrait) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.dimensions = dimensions;
        this.portrait = portrait;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer comp = (Composer) composer;
        if ((((Number) changed).intValue() & 0x51) == 16 && comp.getSkipping()) {
            comp.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Defaults mask: the modifier, the colour (4) unless given, and every parameter after the font size.
        j0.s1_2.b(label, null, enabled ? ColorPalette.blackColor : 0L, BidRules.scaleFontSize(portrait, dimensions.textSize), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, enabled ? 131058 : 131062);
        return Unit.INSTANCE;
    }
}

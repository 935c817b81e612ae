package buttons;

import app.bridge.ui.ButtonContent;
import app.theme.Dimensions;
import kotlin.jvm.functions.Function3;
import lambdas.BaseLambda;

/** The label inside a bidding-screen action button: ButtonContent's kind 0 (default colour, screen text size). */
public final class ActionButtonContent extends BaseLambda implements Function3 {
    public final boolean enabled;
    public final ButtonContent label;

    public ActionButtonContent(String label, boolean enabled, Dimensions dimensions, boolean portrait) {
        super(3);
        this.enabled = enabled;
        this.label = new ButtonContent(label, dimensions, portrait, 0);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return label.invoke(scope, composer, changed);
    }
}

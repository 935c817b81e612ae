/*
 * Holds every argument of one BidButton call on a BidRules value so Compose can replay it as a
 * two-argument function. invoke takes the Composer from its first argument, unboxes and ignores
 * the second, and calls BidButton with the stored values. It passes changed through
 * updateChangedFlags after OR-ing in 1, and passes defaults unchanged.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import lambdas.BaseLambda;

public final class BidContent extends BaseLambda implements Function2 {
    public final BidRules bid;
    public final Dimensions modifier;
    public final Painter bidHelp;
    public final String label;
    public final Modifier shape;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function0 onLongClick;
    /**
     * Recompose bits for BidButton; bit 1 is forced on at each replay, so a stored 4 is passed to
     * updateChangedFlags as 5.
     */
    public final int changed;
    public final int defaults;

    public BidContent(BidRules bid, Dimensions modifier, Painter bidHelp, String label, Modifier shape, Function0 onClick, boolean enabled, Function0 onLongClick, int changed, int defaults) {
        super(2);
        this.bid = bid;
        this.modifier = modifier;
        this.bidHelp = bidHelp;
        this.label = label;
        this.shape = shape;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        bid.BidButton(modifier, bidHelp, label, shape, onClick, enabled, onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

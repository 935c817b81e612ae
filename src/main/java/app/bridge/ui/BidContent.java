package app.bridge.ui;

import app.bridge.bidding.BidRules;
import app.theme.Modifier;
import common.Unit;
import functions.ComposeContentFunction;
import functions.LambdaFunction;
import graphics.BidGraphic;
import lambdas.BaseLambda;
import runtime.Composer;
import utils.FlowUtils;
import widgets.BackendHelper;

/**
 * Replays the bid button with its captured arguments on recomposition.
 */
public final class BidContent extends BaseLambda implements ComposeContentFunction {
    public final BidRules bid;
    public final Modifier modifier;
    public final BidGraphic bidHelp;
    public final String label;
    public final BackendHelper shape;
    public final LambdaFunction onClick;
    public final boolean enabled;
    public final LambdaFunction onLongClick;
    public final int changed;
    public final int defaults;

    public BidContent(BidRules bid, Modifier modifier, BidGraphic bidHelp, String label, BackendHelper shape, LambdaFunction onClick, boolean enabled, LambdaFunction onLongClick, int changed, int defaults) {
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
        // The changed argument is read as a Number and discarded.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed gets bit 0 set and passes through updateChangedFlags; defaults is passed as
        // captured, without either step.
        bid.BidButton(modifier, bidHelp, label, shape, onClick, enabled, onLongClick, composer, FlowUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package app.bridge.ui;

import core.Unit;
import functions.ComposeContentFunction;
import functions.LambdaFunction;
import hand.HandState;
import lambda.Lambda;
import recompose.FlowUtils;
import runtime.Composer;
import theme.ThemeModifier;

/**
 * When invoked with a Composer, this passes its captured arguments on to
 * BiddingScreen.composeHandRow. Unlike similar lambdas, it has no defaults mask.
 */
public final class HandRowLambda extends Lambda implements ComposeContentFunction {
    public final BiddingScreen screen;
    public final ThemeModifier modifier;
    public final boolean readOnly;
    public final HandState state;
    public final int[] ids;
    public final float weight;
    public final boolean disabled;
    public final boolean flag;
    public final LambdaFunction parent;
    public final LambdaFunction origin;
    public final int changedFlags;

    public HandRowLambda(BiddingScreen screen, ThemeModifier modifier, boolean readOnly, HandState state, int[] ids, float weight, boolean disabled, boolean flag, LambdaFunction parent, LambdaFunction origin, int changedFlags) {
        super(2);
        this.screen = screen;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.state = state;
        this.ids = ids;
        this.weight = weight;
        this.disabled = disabled;
        this.flag = flag;
        this.parent = parent;
        this.origin = origin;
        this.changedFlags = changedFlags;
    }

    @Override // functions.ComposeContentFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured flags is set before updating them.
        this.screen.composeHandRow(this.modifier, this.readOnly, this.state, this.ids, this.weight, this.disabled, this.flag, this.parent, this.origin, composer, FlowUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

package app.bridge.ui;

import core.Unit;
import functions.ComposeContentFunction;
import lambda.Lambda;
import recompose.FlowUtils;
import runtime.Composer;
import theme.ThemeModifier;
import app.bidding.viewmodel.TableViewModel;

/**
 * When invoked with a Composer, this passes its captured arguments on to
 * BridgeOddsScreen.ProbabilityRows. There is no defaults mask.
 */
public final class PanelLambda extends Lambda implements ComposeContentFunction {
    public final BridgeOddsScreen screen;
    public final ThemeModifier modifier;
    public final TableViewModel viewModel;
    public final boolean expanded;
    public final float[] horizontalBias;
    public final float frameEnd;
    public final int changedFlags;

    public PanelLambda(BridgeOddsScreen screen, ThemeModifier modifier, TableViewModel viewModel, boolean expanded, float[] horizontalBias, float frameEnd, int changedFlags) {
        super(2);
        this.screen = screen;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.horizontalBias = horizontalBias;
        this.frameEnd = frameEnd;
        this.changedFlags = changedFlags;
    }

    @Override // functions.ComposeContentFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured flags is set before updating them.
        this.screen.ProbabilityRows(this.modifier, this.viewModel, this.expanded, this.horizontalBias, this.frameEnd, composer, FlowUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

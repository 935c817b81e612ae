/*
 * Holds a BidRepository, a theme, a boolean and a view model. When invoked with a composer, it
 * hands them to a static PlayMenuPanel method chosen by mode. Those methods are static, so the
 * repository travels as an ordinary first argument rather than as a receiver.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.theme.Dimensions;

/**
 * Deferred call into one of four play-menu row renderers (PlayMenuPanel). Mode 0 is passed-out/doubled, 1 is
 * number/dealer, 2 is pair score, and any other mode is player name. The boolean stored as
 * $browserViewModel is passed through unchanged. The changed flags get their low bit forced on.
 */
public final class ToolbarLambda extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Any value other than 0, 1 or 2, including negatives, selects renderBottomRow.
     */
    public final int mode;
    public final Dimensions theme;
    public final BridgeBiddingViewModel viewModel;
    /**
     * The BidRepository given as pairSummary; it is the first argument to whichever renderer runs.
     */
    public final BidRepository this$0;
    public final boolean $browserViewModel;
    public final int $$changed;

    /**
     * The constructor takes the boolean before the view model, the same order in which the
     * renderers receive them.
     */
    public ToolbarLambda(BidRepository pairSummary, Dimensions theme, boolean browserViewModel, BridgeBiddingViewModel bridgeBiddingViewModel, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.this$0 = pairSummary;
        this.theme = theme;
        this.$browserViewModel = browserViewModel;
        this.viewModel = bridgeBiddingViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer's integer argument is unboxed and dropped; only the stored flags reach the
        // renderer.
        switch (this.mode) {
            case 0:
                PlayMenuPanel.renderPassedOutDoubledRow(this.this$0, this.theme, this.$browserViewModel, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                PlayMenuPanel.renderNumberDealerRow(this.this$0, this.theme, this.$browserViewModel, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 2:
                PlayMenuPanel.renderPairScoreRow(this.this$0, this.theme, this.$browserViewModel, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                PlayMenuPanel.renderBottomRow(this.this$0, this.theme, this.$browserViewModel, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return ja.l_2.a;
    }
}

/*
 * Holds the arguments of one of three screen composables and replays the call when invoked with a
 * Composer. Each constructor fixes kind and spreads its arguments over shared fields, so what a
 * field holds depends on kind. The typed invoke casts each field back to what its constructor
 * stored. The incoming int is ignored, and the captured mask goes through updateChangedFlags with
 * bit 0 set before being passed on.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import hand.HandState;
import lambda.Lambda;
import app.theme.Dimensions;
import app.bidding.viewmodel.AuctionViewModel;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bidding.viewmodel.TableViewModel;

public final class ScreenLambda extends Lambda implements Function2 {
    /**
     * 0 replays PlayMenuPanel.renderBidScreen, 1 replays BridgeMenuScreen.bridgeScreen and 2
     * replays BridgeScreen.renderWithDimensions; any other value takes the kind 2 path.
     */
    public final int kind;
    public final Object this$0;
    public final Configuration $configuration;
    public final Function0 $canScrollBackward;
    public final Function0 $canScrollForward;
    public final Function0 $canScrollLeft;
    /**
     * Holds the fifth action for kinds 0 and 1 and the HandState for kind 2, and invoke casts it
     * to Function0 or HandState to match.
     */
    public final Object $canScrollRight;
    public final Function0 $hasTopicReference;
    /**
     * Holds the BridgeBiddingViewModel for kind 0, the sixth action for kind 1 and the
     * AuctionViewModel for kind 2.
     */
    public final Object $showHelp;
    /**
     * Holds the Dimensions for kinds 0 and 2 and the TableViewModel for kind 1.
     */
    public final Object $state;
    public final int $changed;

    public ScreenLambda(BidRepository repository, Configuration configuration, Dimensions modifier, BridgeBiddingViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed) {
        super(2);
        this.kind = 0;
        this.this$0 = repository;
        this.$configuration = configuration;
        this.$state = modifier;
        this.$showHelp = viewModel;
        this.$hasTopicReference = firstAction;
        this.$canScrollBackward = secondAction;
        this.$canScrollForward = thirdAction;
        this.$canScrollLeft = fourthAction;
        this.$canScrollRight = fifthAction;
        this.$changed = changed;
    }

    /**
     * Takes no Dimensions, so the view model goes into $state, where the other constructors put
     * Dimensions.
     */
    public ScreenLambda(BridgeMenuScreen menuScreen, Configuration configuration, TableViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, int changed) {
        super(2);
        this.kind = 1;
        this.this$0 = menuScreen;
        this.$configuration = configuration;
        this.$state = viewModel;
        this.$hasTopicReference = firstAction;
        this.$canScrollBackward = secondAction;
        this.$canScrollForward = thirdAction;
        this.$canScrollLeft = fourthAction;
        this.$canScrollRight = fifthAction;
        this.$showHelp = sixthAction;
        this.$changed = changed;
    }

    /**
     * Takes four actions, not five, and the HandState fills the field the other constructors use
     * for the fifth action.
     */
    public ScreenLambda(BridgeScreen bridgeScreen, Configuration configuration, Dimensions modifier, AuctionViewModel viewModel, HandState handState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed) {
        super(2);
        this.kind = 2;
        this.this$0 = bridgeScreen;
        this.$configuration = configuration;
        this.$state = modifier;
        this.$showHelp = viewModel;
        this.$canScrollRight = handState;
        this.$hasTopicReference = firstAction;
        this.$canScrollBackward = secondAction;
        this.$canScrollForward = thirdAction;
        this.$canScrollLeft = fourthAction;
        this.$changed = changed;
    }

    public final void invoke(Composer composer, int changed) {
        // The same flags reach every callee, and the int passed to this method is never read.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        switch (this.kind) {
            case 0:
                PlayMenuPanel.renderBidScreen((BidRepository) this.this$0, this.$configuration, (Dimensions) this.$state, (BridgeBiddingViewModel) this.$showHelp, this.$hasTopicReference, this.$canScrollBackward, this.$canScrollForward, this.$canScrollLeft, (Function0) this.$canScrollRight, composer, flags);
                return;
            // The sixth action, kept in $showHelp, is passed last among the actions.
            case 1:
                ((BridgeMenuScreen) this.this$0).bridgeScreen(this.$configuration, (TableViewModel) this.$state, this.$hasTopicReference, this.$canScrollBackward, this.$canScrollForward, this.$canScrollLeft, (Function0) this.$canScrollRight, (Function0) this.$showHelp, composer, flags);
                return;
            default:
                ((BridgeScreen) this.this$0).renderWithDimensions(this.$configuration, (Dimensions) this.$state, (AuctionViewModel) this.$showHelp, (HandState) this.$canScrollRight, this.$hasTopicReference, this.$canScrollBackward, this.$canScrollForward, this.$canScrollLeft, composer, flags);
                return;
        }
    }

    /**
     * Each case forwards unchanged to the typed invoke, which does the dispatch.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}

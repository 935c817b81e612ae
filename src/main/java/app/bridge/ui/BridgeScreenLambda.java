/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer, so the same inputs can be rendered again. The constructor chosen fixes kind and stores
 * its arguments in shared Object fields, so what a field holds depends on kind. The typed invoke
 * casts each field back to the type its constructor stored. The generic Function2 invoke unboxes
 * the int, forwards to the typed one and returns Unit on every path.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lambda.Lambda;
import app.theme.Dimensions;
import app.bidding.viewmodel.AuctionViewModel;
import app.bidding.viewmodel.BridgeBiddingViewModel;

public final class BridgeScreenLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the PlayMenuPanel.renderScreen call, 1 for
     * BridgeMenuScreen.dealInfo and 2 for BridgeScreen.renderContent. The typed invoke treats any
     * other value like 2.
     */
    public final int kind;
    public final Object owner;
    public final Configuration this$0;
    /**
     * Holds the BridgeBiddingViewModel for kind 0 and the Dimensions for kinds 1 and 2.
     */
    public final Object $continuation;
    public final Function0 $state;
    public final Object $cm;
    public final Object $mgr;
    public final Object $frameStart;
    /**
     * Holds the fifth action for kind 0, the fourth text for kind 1 and the AuctionViewModel for
     * kind 2, so its cast in invoke differs by kind.
     */
    public final Object $frameView;
    /**
     * The changed mask captured when the lambda was built. The typed invoke uses this mask in
     * place of the int it is called with.
     */
    public final int $requestFocus;

    public BridgeScreenLambda(BidRepository repository, Configuration configuration, BridgeBiddingViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed) {
        super(2);
        this.kind = 0;
        this.owner = repository;
        this.this$0 = configuration;
        this.$continuation = viewModel;
        this.$state = firstAction;
        this.$cm = secondAction;
        this.$mgr = thirdAction;
        this.$frameStart = fourthAction;
        this.$frameView = fifthAction;
        this.$requestFocus = changed;
    }

    public BridgeScreenLambda(BridgeMenuScreen menuScreen, Configuration configuration, Dimensions modifier, String firstText, String secondText, String thirdText, String fourthText, Function0 action, int changed) {
        super(2);
        this.kind = 1;
        this.owner = menuScreen;
        this.this$0 = configuration;
        this.$continuation = modifier;
        this.$cm = firstText;
        this.$mgr = secondText;
        this.$frameStart = thirdText;
        this.$frameView = fourthText;
        this.$state = action;
        this.$requestFocus = changed;
    }

    public BridgeScreenLambda(BridgeScreen bridgeScreen, Configuration configuration, Dimensions modifier, AuctionViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed) {
        super(2);
        this.kind = 2;
        this.owner = bridgeScreen;
        this.this$0 = configuration;
        this.$continuation = modifier;
        this.$frameView = viewModel;
        this.$state = firstAction;
        this.$cm = secondAction;
        this.$mgr = thirdAction;
        this.$frameStart = fourthAction;
        this.$requestFocus = changed;
    }

    public final void invoke(Composer composer, int changed) {
        // Bit 0 is set on the captured mask before the update, and the resulting flags go
        // unchanged to whichever call the kind selects.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$requestFocus | 1);
        switch (this.kind) {
            case 0:
                PlayMenuPanel.renderScreen((BidRepository) this.owner, this.this$0, (BridgeBiddingViewModel) this.$continuation, this.$state, (Function0) this.$cm, (Function0) this.$mgr, (Function0) this.$frameStart, (Function0) this.$frameView, composer, flags);
                return;
            case 1:
                ((BridgeMenuScreen) this.owner).dealInfo(this.this$0, (Dimensions) this.$continuation, (String) this.$cm, (String) this.$mgr, (String) this.$frameStart, (String) this.$frameView, this.$state, composer, flags);
                return;
            default:
                ((BridgeScreen) this.owner).renderContent(this.this$0, (Dimensions) this.$continuation, (AuctionViewModel) this.$frameView, this.$state, (Function0) this.$cm, (Function0) this.$mgr, (Function0) this.$frameStart, composer, flags);
                return;
        }
    }

    /**
     * The cases are identical. Each one forwards to the typed invoke, which does the per-kind
     * dispatch.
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

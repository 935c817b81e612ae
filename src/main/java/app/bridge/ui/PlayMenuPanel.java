/*
 * Draws the play menu as Compose restart groups. renderScreen reads the current Dimensions and
 * hands them to renderBidScreen, which fills the screen with a ConstraintLayout whose content runs
 * BidButtonsLambda with the view model, repository and action callbacks. The four status-row
 * methods each build one line from the view model once a deal is done, or an empty string before
 * that, and draw it through PanelBodies.statusText. Each method brackets its work in
 * startRestartGroup and endRestartGroup and, when the composer returns a scope, registers
 * something to run on recomposition, so every argument must stay valid to be passed again.
 */
package app.bridge.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.auction.DealState;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Vulnerability;
import app.theme.Dimensions;
import bridge.BridgeUi;
import constraint.ConstraintScope;

import com.quamelio.bridgetutor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The play menu (BOMainFragment): the board in the middle of a constraint layout with the Deal, Bid,
 * Play and Score buttons around it, each with a status row (BidButtonsLambda lays them out), and an
 * info button. The BidRepository passed around is the panel's remembered owner (HelpComposeLambda kind 15).
 */
public final class PlayMenuPanel {
    /** The layout measures again by itself when its helpers change, so the content's callback has nothing to do. */
    private static final Function0<Unit> HELPERS_CHANGED = () -> Unit.INSTANCE;

    private PlayMenuPanel() {
    }

    /** The panel in the current screen's dimensions; the actions open the deal, the auction, the play, the score and the help. */
    public static void renderScreen(BidRepository repository, Configuration configuration, BridgeBiddingViewModel viewModel, Function0 onDeal,
            Function0 onBid, Function0 onPlay, Function0 onScore, Function0 onInfo, Composer composer, int changed) {
        // Each method opens its group under its own constant key; the four status rows use
        // neighbouring keys so their groups stay apart.
        composer.startRestartGroup(-1184392722);
        Dimensions theme = BidRules.currentDimensions(composer);
        // Passes 0 as the changed flags, so the inner group receives no stability information from
        // this caller.
        renderBidScreen(repository, configuration, theme, viewModel, onDeal, onBid, onPlay, onScore, onInfo, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                // Setting the lowest bit of the changed flags makes the restarted call recompose
                // rather than skip.
                renderScreen(repository, configuration, viewModel, onDeal, onBid, onPlay, onScore, onInfo, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static void renderBidScreen(BidRepository repository, Configuration configuration, Dimensions theme, BridgeBiddingViewModel viewModel,
            Function0 onDeal, Function0 onBid, Function0 onPlay, Function0 onScore, Function0 onInfo, Composer composer, int changed) {
        composer.startRestartGroup(1523416840);
        // The lambda captures every argument, so each recomposition of the layout content rebuilds
        // BidButtonsLambda with the values from the latest call.
        Function3<ConstraintLayoutScope, Composer, Integer, Unit> body = (layoutScope, content, bits) -> {
            new BidButtonsLambda(new ConstraintScope(layoutScope), HELPERS_CHANGED, theme, onInfo, 0, configuration, viewModel, onDeal, repository,
                    onBid, onPlay, onScore).invoke(content, bits);
            return Unit.INSTANCE;
        };
        // Remembering the body under a fixed key gives the layout the same lambda instance across
        // recompositions while its captured values are refreshed.
        Function3 layoutContent = ComposableLambdaKt.rememberComposableLambda(-1938523961, true, body, composer, 54);
        // The layout fills all the space its parent allows.
        ConstraintLayoutKt.ConstraintLayout(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 257, null, null, layoutContent, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                renderBidScreen(repository, configuration, theme, viewModel, onDeal, onBid, onPlay, onScore, onInfo, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Beside Deal, where the layout gives it no end: the deal number ("Board:" in a match, as getBoardLabel) over the dealer, once dealt. */
    public static void renderNumberDealerRow(BidRepository repository, Dimensions theme, boolean portrait, BridgeBiddingViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(1879048193);
        String text = "";
        if (viewModel.isDealDone()) {
            // A rubber game labels the line with the deal string; any other game type uses the
            // board string.
            int label = viewModel.getGameType() == app.bridge.bidding.GameType.GT_RUBBER ? R.string.deal_colon : R.string.board_colon;
            // For deal number 5 the text is the label, a space and 5, then a line break, then the
            // dealer label, a colon and the dealer's name.
            text = string(label, composer) + " " + deal(viewModel).dealNumber + "\n" + string(R.string.dealer, composer) + ": "
                    + viewModel.getDealerName(BridgeUi.playerNames(composer));
        }
        PanelBodies.INSTANCE.statusText(theme, portrait, text, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Each row registers a ToolbarLambda with the same arguments and a different final
            // index: 1 here, 0 for the auction row, 2 for vulnerability and 3 for the seat row.
            scope.updateScope(new ToolbarLambda(repository, theme, portrait, viewModel, changed, 1));
        }
    }

    /** Under Bid: the contract and its double or redouble ("Passed out" when all passed), once the auction is over. */
    public static void renderPassedOutDoubledRow(BidRepository repository, Dimensions theme, boolean portrait, BridgeBiddingViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(1879048192);
        String text = "";
        // Table 1's auction must also be finished; while bidding is still going on, the row stays
        // empty.
        if (viewModel.isDealDone() && viewModel.getAuction(1).isFinished()) {
            // The result and the doubled text are joined with a space and then trimmed, so the
            // joining space is dropped when either part is empty.
            text = (BridgeBiddingViewModel.getAuctionResultText(viewModel, string(R.string.passed_out, composer), BridgeUi.bidSuitNames(composer),
                    BridgeUi.playerInitials(composer), string(R.string.by, composer)) + " "
                    + BridgeBiddingViewModel.getDoubledText(viewModel, string(R.string.doubled, composer), string(R.string.redoubled, composer))).trim();
        }
        PanelBodies.INSTANCE.statusText(theme, portrait, text, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarLambda(repository, theme, portrait, viewModel, changed, 0));
        }
    }

    /** Under Play: who is vulnerable on this deal. */
    public static void renderPairScoreRow(BidRepository repository, Dimensions theme, boolean portrait, BridgeBiddingViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(1879048194);
        // The deal's rubberState code is mapped to a Vulnerability, and that value's string
        // resource is shown.
        String text = viewModel.isDealDone() ? string(Vulnerability.Companion.fromCode(deal(viewModel).rubberState).nameRes, composer) : "";
        PanelBodies.INSTANCE.statusText(theme, portrait, text, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarLambda(repository, theme, portrait, viewModel, changed, 2));
        }
    }

    /** Under Score: the seat the player holds. */
    public static void renderBottomRow(BidRepository repository, Dimensions theme, boolean portrait, BridgeBiddingViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(1879048195);
        Seat seat = viewModel.isDealDone() ? viewModel.getCurrentSeat() : null;
        // The name is indexed by the seat's ordinal, so playerNames must hold one entry for each
        // Seat ordinal.
        String text = seat == null ? "" : BridgeUi.playerNames(composer)[seat.ordinal()];
        PanelBodies.INSTANCE.statusText(theme, portrait, text, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarLambda(repository, theme, portrait, viewModel, changed, 3));
        }
    }

    private static DealState deal(BridgeBiddingViewModel viewModel) {
        // Reads the repository's current reports value as a DealState. Every caller reaches it
        // only after isDealDone returns true.
        return (DealState) viewModel.repository.reports.getValue();
    }

    private static String string(int id, Composer composer) {
        // Resolves the string through Compose, so it can only be called during composition.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}

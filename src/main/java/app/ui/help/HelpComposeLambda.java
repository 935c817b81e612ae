/*
 * Builds the Compose content of a fragment's ComposeView. On each call it reads the fragment's
 * context, its navigation controller and the current Configuration, then opens a replaceable group
 * keyed by kind. Inside the group it casts the fragment to the host type for that kind and renders
 * that screen with callbacks that navigate by action id, destination or directions. Screen
 * objects, the play-menu panel and the help topic list are created once per composition slot
 * through remember. Any kind outside 13 to 18 takes the score-info branch, so the fragment must be
 * of the host type its kind expects or the cast throws.
 */
package app.ui.help;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.AuctionFragment;
import com.quamelio.bridgetutor.fragment.AuctionInfoFragment;
import com.quamelio.bridgetutor.fragment.BOMainFragment;
import com.quamelio.bridgetutor.fragment.DealFragment;
import com.quamelio.bridgetutor.fragment.DealInfoFragment;
import com.quamelio.bridgetutor.fragment.HelpFragment;
import com.quamelio.bridgetutor.fragment.ScoreInfoAuctionInfoFragment;

import app.bridge.bidding.ScoringType;
import app.bridge.ui.AuctionInfoScreen;
import app.bridge.ui.BiddingScreen;
import app.bridge.ui.BidRepository;
import app.bridge.ui.BridgeMenuScreen;
import app.bridge.ui.BridgeOddsScreen;
import bridge.BridgeUi;
import app.bridge.ui.HelpScreen;
import app.bridge.ui.PlayMenuPanel;
import app.bidding.viewmodel.HelpTopicLoader;
import app.navigation.HelpNavigationAction;
import app.navigation2.BOMainNavAction;
import app.navigation2.HelpFragmentArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the ComposeView each Compose-hosted fragment shows. kind picks the screen: 13 auction, 14 auction info,
 * 15 play menu, 16 deal, 17 deal info (odds), 18 help, 19 score-info auction info. The screen object is remembered;
 * the buttons navigate with the fragment's navigation actions.
 */
public final class HelpComposeLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Chooses the switch branch and is also the key of the replaceable group opened in invoke.
     */
    public final int kind;
    /**
     * The host fragment is cast to a concrete fragment type per kind, and its parent is cast to
     * NavHostFragment in the auction and deal branches.
     */
    public final Fragment fragment;

    public HelpComposeLambda(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns Unit so that the lambdas handed to the screens as callbacks can return its result
     * directly.
     */
    private Unit navigate(int actionId) {
        NavHostFragment.Companion.findNavController(fragment).navigate(actionId);
        return Unit.INSTANCE;
    }

    /**
     * Same as the action-id overload, but navigates with generated directions that may carry
     * arguments.
     */
    private Unit navigate(androidx.navigation.NavDirections directions) {
        NavHostFragment.Companion.findNavController(fragment).navigate(directions);
        return Unit.INSTANCE;
    }

    /** The value remembered at this point of the composition, made on the first composition only. */
    private static Object remember(Composer composer, java.util.function.Supplier<Object> create) {
        // Composer.Companion.getEmpty() marks a slot that has never been written, so create runs
        // only on the first composition at this position.
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = create.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the caller reports through changed that nothing it passes has changed, and the
        // composer allows skipping, the group is skipped and the last output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // requireContext throws if the fragment is not attached, so this content must only compose
        // while the fragment is attached.
        Context context = fragment.requireContext();
        NavController nav = NavHostFragment.Companion.findNavController(fragment);
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Keying the group by kind keeps one screen's remembered objects from being read back as
        // another type's. endReplaceableGroup must balance it, which is why every case ends in
        // break and never returns.
        composer.startReplaceableGroup(kind);
        switch (kind) {
            case 13: {
                AuctionFragment host = (AuctionFragment) fragment;
                // Created once and then reused on every recomposition, together with the context
                // and nav controller captured at creation.
                BiddingScreen screen = (BiddingScreen) remember(composer, () -> new BiddingScreen(context, nav));
                screen.composeScreen(configuration, host.viewModel, true,
                        () -> navigate(R.id.action_auctionFragment_to_boMainFragment),
                        () -> navigate(R.id.action_auctionFragment_to_auctionSaveLoadFragment),
                        () -> navigate(R.id.action_auctionFragment_to_auctionInfoFragment),
                        (NavHostFragment) fragment.getParentFragment(), BridgeUi.bidSuitNames(composer), composer, 0);
                break;
            }
            case 14: {
                AuctionInfoFragment host = (AuctionInfoFragment) fragment;
                // This is the same screen the default branch renders, passed false here where the
                // default passes true, and it is fed this fragment's viewModel.
                AuctionInfoScreen.render(configuration, host.viewModel, false,
                        () -> navigate(host.getHomeDestination()), composer, 0);
                break;
            }
            case 15: {
                BOMainFragment host = (BOMainFragment) fragment;
                // The panel object is remembered so that it survives recomposition.
                BidRepository panel = (BidRepository) remember(composer, () -> new BidRepository());
                // Deal and Bid (HelpNavigationAction 8 and 9), Play by the bidder's seat and Score by game type
                // (BOMainNavAction 0 and 1); Info opens the screen's own help, as the menu's Help does.
                PlayMenuPanel.renderScreen(panel, configuration, host.viewModel,
                        new HelpNavigationAction(nav, 8), new HelpNavigationAction(nav, 9),
                        new BOMainNavAction(host, nav, 0), new BOMainNavAction(host, nav, 1),
                        () -> navigate(host.getHelpDestination()), composer, 0);
                break;
            }
            case 16: {
                DealFragment host = (DealFragment) fragment;
                BridgeMenuScreen screen = (BridgeMenuScreen) remember(composer, () -> new BridgeMenuScreen(context, nav));
                screen.bridgeScreen(configuration, host.viewModel,
                        () -> navigate(R.id.action_dealFragment_to_boMainFragment),
                        () -> navigate(R.id.action_dealFragment_to_auctionFragment),
                        new app.navigation2.DealFragmentLambda(host, (NavHostFragment) fragment.getParentFragment()),
                        () -> navigate(R.id.action_dealFragment_to_dealSaveLoadFragment),
                        () -> navigate(R.id.action_dealFragment_to_dealInfoFragment),
                        () -> navigate(R.id.action_dealFragment_to_dealEditFragment), composer, 0);
                break;
            }
            case 17: {
                DealInfoFragment host = (DealInfoFragment) fragment;
                BridgeOddsScreen screen = (BridgeOddsScreen) remember(composer, () -> new BridgeOddsScreen(context, nav));
                screen.ScreenContent(configuration, host.viewModel, () -> navigate(R.id.action_dealInfoFragment_to_dealFragment),
                        composer, 0);
                break;
            }
            case 18: {
                HelpFragment host = (HelpFragment) fragment;
                HelpFragmentArgs args = host.getArgs();
                HelpScreen screen = (HelpScreen) remember(composer, () -> new HelpScreen(context, nav));
                // Built once from the arguments and not rebuilt if they change. args.topic indexes
                // ScoringType.values(), so a value out of range throws.
                java.util.List topics = (java.util.List) remember(composer,
                        () -> HelpTopicLoader.buildHelpTopics(ScoringType.values()[args.topic], args.subtopics, args.checkShowInMain));
                screen.showHelpScreen(configuration, args.screenTitle, topics, args.showPrivacyPolicyButton, composer, 0);
                break;
            }
            default: {
                // Covers kind 19 and every other kind not listed above.
                ScoreInfoAuctionInfoFragment host = (ScoreInfoAuctionInfoFragment) fragment;
                AuctionInfoScreen.render(configuration, host.auctionInfoViewModel, true,
                        () -> navigate(host.getHomeDestination()), composer, 0);
                break;
            }
        }
        // Closes the group opened before the switch.
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}

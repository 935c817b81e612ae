/*
 * Packages the score info screen's actions as Function0 callbacks; invoke runs runAction, whose
 * index picks the step. Indexes 0 to 3 open the hands, auction, play and score sub-screens through
 * the screen's nav host, with no arguments. Any other index advances the bidder and redraws the
 * screen. Navigation is skipped quietly when the nav host or its controller is null.
 */
package app.navigation2;

import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.ScoreInfoFragment;

import app.bidding.viewmodel.BridgeBiddingViewModel;
import kotlin.Unit;
import androidx.navigation.NavController;
import va.Function0;
import app.db.Lambda;
import x9.Intrinsics;

public final class ScoreInfoCallback extends Lambda implements Function0 {

    public final ScoreInfoFragment fragment;

    /**
     * Set once at construction. Every value outside 0 to 3 takes the default branch, so 7, for
     * example, behaves exactly like 4.
     */
    public final int index;

    public ScoreInfoCallback(ScoreInfoFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final void runAction() {
        int i = this.index;
        ScoreInfoFragment scoreInfoFragment = this.fragment;
        switch (i) {
            case 0:
                NavHostFragment navHostFragment = scoreInfoFragment.navHostFragment;
                if (navHostFragment != null) {
                    NavController navController = navHostFragment.getNavController();
                    if (navController != null) {
                        // Navigating by action id with null arguments means the destination gets
                        // no Bundle entries from this call.
                        navController.navigate(R.id.action_scoreInfoFragment_to_scoreInfoHandsFragment, null);
                    }
                }
                break;
            case 1:
                NavHostFragment navHostFragment2 = scoreInfoFragment.navHostFragment;
                if (navHostFragment2 != null) {
                    NavController navController2 = navHostFragment2.getNavController();
                    if (navController2 != null) {
                        navController2.navigate(R.id.action_scoreInfoFragment_to_scoreAuctionInfoFragment, null);
                    }
                }
                break;
            case 2:
                NavHostFragment navHostFragment3 = scoreInfoFragment.navHostFragment;
                if (navHostFragment3 != null) {
                    NavController navController3 = navHostFragment3.getNavController();
                    if (navController3 != null) {
                        navController3.navigate(R.id.action_scoreInfoFragment_to_scorePlayInfoFragment, null);
                    }
                }
                break;
            case 3:
                NavHostFragment navHostFragment4 = scoreInfoFragment.navHostFragment;
                if (navHostFragment4 != null) {
                    NavController navController4 = navHostFragment4.getNavController();
                    if (navController4 != null) {
                        navController4.navigate(R.id.action_scoreInfoFragment_to_scoreInfoScoreFragment, null);
                    }
                }
                break;
            default:
                // viewModel must already be initialized. If it is not,
                // throwUninitializedPropertyAccessException is called, and the throw null after it
                // makes sure the method never continues.
                BridgeBiddingViewModel bridgeBiddingViewModel = scoreInfoFragment.viewModel;
                if (bridgeBiddingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The bidder is advanced first, then deals and plays are reloaded, and only then
                // are buttons and lists refreshed, so the redraw works from the new state.
                bridgeBiddingViewModel.setNextBidder();
                scoreInfoFragment.loadDealsAndPlays();
                scoreInfoFragment.updateButtons();
                scoreInfoFragment.updateLists();
                break;
        }
    }

    @Override
    public final Object invoke() {
        // All branches behave the same way: run the action and return Unit.
        switch (this.index) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}

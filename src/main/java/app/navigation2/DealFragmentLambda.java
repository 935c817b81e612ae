/*
 * Runs one of two actions for the deal screen, picked by which constructor built it. Kind 0 sends
 * the host's controller to the fragment's destination. Kind 1 reloads the team pair data, marks it
 * synced and opens the rubber or match teams screen. c() calls invoke$io and returns the Unit
 * value.
 */
package app.navigation2;

import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.DealFragment;

import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bridge.holder.CardIdHelper;
import app.bridge.sync.GameController;
import app.bridge.sync.TeamPairExistsChecker;
import app.bridge.sync.TeamPairSyncRepository;
import app.bridge.ui.DealSettingsProvider;
import app.db.cursor.BridgeRepositories;

public final class DealFragmentLambda extends wa.i_2 implements va.a_2 {
    // 0 = navigate to the fragment's destination, 1 = reset the team pairs and open the teams screen
    public final int kind;
    public final NavHostFragment navHostFragment;
    public final DealFragment fragment;

    /**
     * Putting the navigation host first makes kind 0, and the fragment-first constructor below
     * makes kind 1, so swapping the arguments changes behavior.
     */
    public DealFragmentLambda(NavHostFragment navHostFragment, DealFragment fragment) {
        super(0);
        this.kind = 0;
        this.navHostFragment = navHostFragment;
        this.fragment = fragment;
    }

    public DealFragmentLambda(DealFragment fragment, NavHostFragment navHostFragment) {
        super(0);
        this.kind = 1;
        this.fragment = fragment;
        this.navHostFragment = navHostFragment;
    }

    public final void invoke$io() {
        switch (this.kind) {
            case 0:
                CardIdHelper.navigate(this.navHostFragment.getNavController(), this.fragment.getBoDestination());
                return;
            default:
                BridgeRepositories bridgeRepositories = DealSettingsProvider.getBridgeRepositories(this.fragment.requireContext());
                x9.b_2.o(bridgeRepositories);
                GameController gameController = bridgeRepositories.tutorDaos;
                if (gameController != null) {
                    gameController.ensureInitialized();
                }
                x9.b_2.o(gameController);
                TeamPairSyncRepository teamPairSyncRepository = gameController.dealRepo;
                // Pairs, pair details and distributions are reloaded in this order, and only
                // afterwards is everything marked synced.
                teamPairSyncRepository.pairs = ka.q_2.G1(teamPairSyncRepository.queryPairs(1, 0));
                TeamPairExistsChecker teamPairExistsChecker = new TeamPairExistsChecker(teamPairSyncRepository.teamPairDao);
                teamPairSyncRepository.teamPairDetails = ka.q_2.G1(teamPairSyncRepository.teamPairDao.findFromTeam(1, 0));
                teamPairSyncRepository.reloadDistributions();
                gameController.dealRepo.markAllSynced();
                BridgeBiddingViewModel bridgeBiddingViewModel = this.fragment.viewModel;
                if (bridgeBiddingViewModel != null) {
                    // isRubberPlay decides the target: the rubber teams screen when true, the
                    // match teams screen otherwise.
                    CardIdHelper.navigate(this.navHostFragment.getNavController(), bridgeBiddingViewModel.isRubberPlay() ? new m4.a_2(R.id.action_dealFragment_to_rubberTeamsFragment) : new m4.a_2(R.id.action_dealFragment_to_matchTeamsFragment));
                    return;
                } else {
                    // A null viewModel ends in an exception after the reload and sync above have
                    // already run, and those are not rolled back.
                    x9.b_2.h0("viewModel");
                    throw null;
                }
        }
    }

    @Override
    public final Object c() {
        int i = this.kind;
        kotlin.Unit unit = ja.l_2.a;
        // Both cases are the same; the kind split happens inside invoke$io.
        switch (i) {
            case 0:
                invoke$io();
                return unit;
            default:
                invoke$io();
                return unit;
        }
    }
}

/*
 * Shows the bidding screen and gets its auctions ready to use. The content comes from a
 * HelpComposeLambda passed to g5.a_2.s, and the AuctionViewModel is taken from the app's
 * BridgeRepositories in onCreate. onCreate must run before onViewCreated, because onViewCreated
 * reads viewModel and throws while it is null. Auction 1 is always prepared, and auction 2 only
 * when isMatchPlay is true: its saved state is loaded, the dealer gets the turn if no calls exist
 * yet, and the cards are dealt.
 */
package com.quamelio.bridgetutor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bridge.bidding.ScoringType;
import com.quamelio.bridgetutor.R;
import app.db.cursor.BridgeRepositories;
import app.navigation.a_2;
import app.navigation.c0_2;
import app.ui.help.HelpComposeLambda;
import app.bridge.ui.DealSettingsProvider;
import ui.ActionAuctionFragmentToHelpFragment;
import app.navigation2.BaseGameFragment;
import app.bidding.viewmodel.AuctionViewModel;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import x9.b_2;

public final class AuctionFragment extends BaseGameFragment {
    /**
     * Assigned in onCreate from getTutorRepository and null until then.
     */
    public AuctionViewModel viewModel;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        b_2.s("inflater", inflater);

        HelpComposeLambda content = new HelpComposeLambda(13, this);
        return g5.a_2.s(this, new t0.b_2(-1173970853, content, true));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        b_2.s("view", view);

        super.onViewCreated(view, bundle);

        AuctionViewModel viewModel2 = this.viewModel;

        // A null here means onCreate has not assigned the field; the throw null that follows ends
        // the method whatever b_2.h0 does.
        if (viewModel2 == null) {
            b_2.h0("viewModel");
            throw null;
        }

        // The state has to be loaded before bids is read, or the emptiness check would see a list
        // that has not been restored.
        viewModel2.getAuction(1).loadAuctionState();
        boolean hasCalls = viewModel2.getAuction(1).bids.size() > 0;
        // Zero calls means a fresh auction, so the turn goes to the dealer's seat. A restored
        // auction with, say, 3 calls keeps its current turn.
        if (!hasCalls) {
            viewModel2.advanceTurn(1, viewModel2.dealerSeat());
        }

        viewModel2.dealCards(1);
        BridgeBiddingViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            b_2.h0("viewModel");
            throw null;
        }
        // The second auction exists only in match play, and it goes through the same load,
        // dealer-turn and deal steps as auction 1.
        if (viewModel3.isMatchPlay()) {
            AuctionViewModel viewModel4 = this.viewModel;
            if (viewModel4 == null) {
                b_2.h0("viewModel");
                throw null;
            }
            viewModel4.getAuction(2).loadAuctionState();
            boolean hasCalls2 = viewModel4.getAuction(2).bids.size() > 0;
            if (!hasCalls2) {
                viewModel4.advanceTurn(2, viewModel4.dealerSeat());
            }
            viewModel4.dealCards(2);
        }
        BaseGameFragment.setToolbarTitle(this, R.string.bid);
    }

    @Override
    public final c0_2 getHomeDestination() {
        return new a_2(R.id.action_auctionFragment_to_dealFragment);
    }

    @Override
    public final c0_2 getHelpDestination() {
        ScoringType scoring = ScoringType.HT_RUBBER_SCORING;
        int[] ids = {13, 23, 22, 30, 42, 27, 28};

        String subject = getString(R.string.bid);
        // "Auction" is the source tag that HelpFragment.getHomeDestination matches exactly to
        // navigate back to this screen.
        return new ActionAuctionFragmentToHelpFragment(2, 4, subject, "Auction", null, false,  ids);
    }
    @Override
    public final c0_2 getBoDestination() {
        return new a_2(R.id.action_auctionFragment_to_boMainFragment);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        BridgeRepositories bridgeRepositories = DealSettingsProvider.getRepositories(requireContext());
        b_2.o(bridgeRepositories);
        this.viewModel = bridgeRepositories.getTutorRepository();
    }
}

/*
 * Shows auction information under the bid_info toolbar title. The content is built from a
 * HelpComposeLambda, and the AuctionViewModel comes from BridgeRepositories in onCreate. Unlike
 * AuctionFragment, it loads, deals and advances nothing when its view is created. Home goes back
 * to the auction screen, and help is opened with the source tag "AuctionInfo".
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
import app.navigation2.ActionAuctionInfoToHelp;
import app.navigation2.BaseGameFragment;
import app.bidding.viewmodel.AuctionViewModel;
import x9.b_2;

public class AuctionInfoFragment extends BaseGameFragment {
    /**
     * Set in onCreate by getTutorRepository, the same getter AuctionFragment uses.
     */
    public AuctionViewModel viewModel;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        b_2.s("inflater", inflater);

        HelpComposeLambda helpComposeLambda = new HelpComposeLambda(14, this);

        return g5.a_2.s(this, new t0.b_2(2127325119, helpComposeLambda, true));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        b_2.s("view", view);

        super.onViewCreated(view, bundle);

        // The title is set only after the base class's onViewCreated has run.
        BaseGameFragment.setToolbarTitle(this, R.string.bid_info);
    }

    @Override
    public final c0_2 getHomeDestination() {
        return new a_2(R.id.action_auctionInfoFragment_to_auctionFragment);
    }

    @Override
    public final c0_2 getHelpDestination() {
        ScoringType scoring = ScoringType.HT_RUBBER_SCORING;
        int[] ids = {17, 23, 22, 30, 42, 27, 28};

        String subject = getString(R.string.bid_info);
        // The tag "AuctionInfo" must match the case label in HelpFragment.getHomeDestination
        // exactly. Any other value sends help's home action to the main screen.
        return new ActionAuctionInfoToHelp(2, 4, subject, "AuctionInfo", null, false, ids);
    }
    @Override
    public final c0_2 getBoDestination() {
        return new a_2(R.id.action_auctionInfoFragment_to_boMainFragment);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws IllegalStateException if the fragment is detached, so this lookup
        // belongs in onCreate or later.
        BridgeRepositories bridgeRepositories = DealSettingsProvider.getRepositories(requireContext());
        b_2.o(bridgeRepositories);
        this.viewModel = bridgeRepositories.getTutorRepository();
    }
}

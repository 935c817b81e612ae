/*
 * Shows the deal screen. The content is built from a HelpComposeLambda, the toolbar gets the deal
 * title, and a TableViewModel comes from getTutorRepositoryLive in onCreate. The home and bo
 * destinations both use the action to the bo main screen, so this screen has no separate home
 * target.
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
import app.navigation2.ActionDealFragmentToHelpFragment;
import app.navigation2.BaseGameFragment;
import app.bidding.viewmodel.TableViewModel;
import x9.b_2;

public final class DealFragment extends BaseGameFragment {
    /**
     * Comes from getTutorRepositoryLive rather than the getTutorRepository the auction screens
     * use, and is typed as TableViewModel.
     */
    public TableViewModel viewModel;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        b_2.s("inflater", inflater);

        HelpComposeLambda helpComposeLambda = new HelpComposeLambda(16, this);

        return g5.a_2.s(this, new t0.b_2(1793762995, helpComposeLambda, true));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        b_2.s("view", view);

        super.onViewCreated(view, bundle);

        BaseGameFragment.setToolbarTitle(this, R.string.deal);
    }

    @Override
    public final c0_2 getHomeDestination() {
        // Same action id as getBoDestination below.
        return new a_2(R.id.action_dealFragment_to_boMainFragment);
    }

    @Override
    public final c0_2 getHelpDestination() {
        ScoringType scoring = ScoringType.HT_RUBBER_SCORING;
        int[] ids = {12};

        String subject = getString(R.string.deal);
        // Help is opened with the source tag "Deal", which HelpFragment.getHomeDestination matches
        // to return to this screen.
        return new ActionDealFragmentToHelpFragment(2, 4, subject, "Deal", null, false,ids);
    }
    @Override
    public final c0_2 getBoDestination() {
        return new a_2(R.id.action_dealFragment_to_boMainFragment);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeRepositories bridgeRepositories = DealSettingsProvider.getRepositories(requireContext());
        b_2.o(bridgeRepositories);
        // Assigned only after the base onCreate has run, and requireContext needs the fragment to
        // be attached.
        this.viewModel = bridgeRepositories.getTutorRepositoryLive();
    }
}

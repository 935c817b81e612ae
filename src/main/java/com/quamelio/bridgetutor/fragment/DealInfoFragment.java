/*
 * Shows deal information. Like DealFragment, it builds its content from a HelpComposeLambda, sets
 * the toolbar title (deal_info) after the base view setup, and takes a TableViewModel from
 * getTutorRepositoryLive in onCreate. Home goes back to the deal screen and bo to the bo main
 * screen.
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
import app.navigation2.ActionDealInfoFragmentToHelpFragment;
import app.navigation2.BaseGameFragment;
import app.bidding.viewmodel.TableViewModel;
import x9.b_2;

public final class DealInfoFragment extends BaseGameFragment {

    /**
     * Set in onCreate from the same live repository getter that DealFragment uses.
     */
    public TableViewModel viewModel;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        b_2.s("inflater", inflater);

        HelpComposeLambda helpComposeLambda = new HelpComposeLambda(17, this);

        return g5.a_2.s(this, new t0.b_2(-515958285, helpComposeLambda, true));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        b_2.s("view", view);

        super.onViewCreated(view, bundle);

        // Runs after super.onViewCreated, so the title is applied once the base view setup is
        // complete.
        BaseGameFragment.setToolbarTitle(this, R.string.deal_info);
    }

    @Override
    public final c0_2 getHomeDestination() {
        return new a_2(R.id.action_dealInfoFragment_to_dealFragment);
    }

    @Override
    public final c0_2 getHelpDestination() {
        ScoringType scoring = ScoringType.HT_RUBBER_SCORING;
        int[] ids = {16};

        String subject = getString(R.string.deal_info);
        // "DealInfo" must match the case label in HelpFragment.getHomeDestination exactly. A
        // misspelled tag sends help's home action to the main screen.
        return new ActionDealInfoFragmentToHelpFragment(2, 4, subject, "DealInfo", null, false, ids);
    }
    @Override
    public final c0_2 getBoDestination() {
        return new a_2(R.id.action_dealInfoFragment_to_boMainFragment);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeRepositories bridgeRepositories = DealSettingsProvider.getRepositories(requireContext());
        b_2.o(bridgeRepositories);
        // requireContext throws IllegalStateException if the fragment is detached.
        this.viewModel = bridgeRepositories.getTutorRepositoryLive();
    }
}

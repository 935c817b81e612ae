/*
 * Fragment for the auction info screen opened from score info. onCreate fetches the view model
 * from the activity's repositories, onCreateView returns a Compose view instead of inflating a
 * layout, and onViewCreated sets the toolbar title. Home returns to score info, and separate
 * actions lead to help and to the Bo main screen.
 */
package com.quamelio.bridgetutor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamelio.bridgetutor.R;

import views.ViewBindings;

import app.bidding.viewmodel.AuctionViewModel;

import app.bridge.ui.DealSettingsProvider;

import app.db.cursor.BridgeRepositories;

import app.navigation.NavActionById;
import androidx.navigation.NavDirections;

import app.navigation2.ActionScoreAuctionInfoFragmentToHelpFragment;
import app.navigation2.ActionScoreAuctionInfoFragmentToScoreInfoFragment;
import app.navigation2.BaseGameFragment;

import app.ui.help.HelpComposeLambda;

import compose.ContentLambda;

import checks.NullChecks;

public final class ScoreInfoAuctionInfoFragment extends BaseGameFragment {
    /**
     * Assigned in onCreate from the activity's repositories, so it is null before onCreate runs.
     */
    public AuctionViewModel auctionInfoViewModel;

    @Override // app.navigation2.BaseGameFragment
    public final NavDirections getHomeDestination() {
        // Goes back to score info, passing null as the action's argument.
        return new ActionScoreAuctionInfoFragmentToScoreInfoFragment(null);
    }

    @Override // app.navigation2.BaseGameFragment
    public final NavDirections getHelpDestination() {
        String string = getString(R.string.bid_info);
        return new ActionScoreAuctionInfoFragmentToHelpFragment(
                2,
                4,
                string,
                "ScoreInfoAuctionInfo",
                null,
                false,
                new int[]{38, 23, 22, 30, 42, 27, 28});
    }

    @Override // app.navigation2.BaseGameFragment
    public final NavDirections getBoDestination() {
        return new NavActionById(R.id.action_scoreAuctionInfoFragment_to_boMainFragment);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and checkNotNull fails if the
        // activity provides no repositories.
        BridgeRepositories bindingReq = DealSettingsProvider.getRepositories(requireActivity());
        NullChecks.checkNotNull(bindingReq);
        this.auctionInfoViewModel = bindingReq.getTutorRepository();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // The screen content is composed rather than inflated from a layout
        HelpComposeLambda content = new HelpComposeLambda(19, this);
        // The inflater and container are not used; the returned view hosts the composable content
        // built around this fragment.
        return ViewBindings.createComposeView(this, new ContentLambda(1300914259, content, true));
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        // The title is set after the base class has handled the new view.
        setToolbarTitle(this, R.string.bid_info);
    }

}

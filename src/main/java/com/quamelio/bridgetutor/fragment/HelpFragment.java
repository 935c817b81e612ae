/*
 * Help screen that knows where to go back to. Its arguments arrive as HelpFragmentArgs through
 * argsDelegate, and getHomeDestination maps their sourceFragment tag to an action that returns to
 * the screen that opened help. Each calling fragment passes its tag when it builds its help action
 * (AuctionFragment passes "Auction", for example), so the tags here and in those fragments must
 * match exactly. The content comes from a HelpComposeLambda, and onCreate creates a new
 * HelpTopicLoader.
 */
package com.quamelio.bridgetutor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamelio.bridgetutor.R;
import app.navigation.a_2;
import app.navigation.c0_2;
import androidx.navigation.NavDirections;
import app.navigation.i_2;
import app.ui.help.HelpComposeLambda;
import app.navigation2.ActionHelpFragmentToBtSlideFragment;
import app.navigation2.ActionHelpFragmentToPlayFragment;
import app.navigation2.ActionHelpFragmentToPlayInfoFragment;
import app.navigation2.ActionHelpToPlaySaveLoad;
import app.navigation2.ActionHelpToScoreInfo;
import app.navigation2.ActionHelpToSimsInfo;
import app.navigation2.ArgumentsProvider;
import app.navigation2.BaseGameFragment;
import app.navigation2.HelpFragmentArgs;
import app.bidding.viewmodel.HelpTopicLoader;
import x9.b_2;

public final class HelpFragment extends BaseGameFragment {
    /**
     * Null until onCreate, which replaces it with a new HelpTopicLoader.
     */
    public HelpTopicLoader helpFragmentRef;
    /**
     * Built from the Kotlin class of HelpFragmentArgs and an ArgumentsProvider bound to this
     * fragment. getArgs and getHomeDestination both cast its getValue result to HelpFragmentArgs.
     */
    public final i_2 argsDelegate = new i_2(kotlin.jvm.JvmClassMappingKt.getKotlinClass(HelpFragmentArgs.class), new ArgumentsProvider(1,this));

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        b_2.s("inflater", inflater);

        HelpComposeLambda content = new HelpComposeLambda(18, this);
        return g5.a_2.s(this, new t0.b_2(1006728787, content, true));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        b_2.s("view", view);

        super.onViewCreated(view, bundle);

        BaseGameFragment.setToolbarTitle(this, R.string.help);
    }

    @Override
    public final NavDirections getHomeDestination() {
        NavDirections navActionById;
        // With no source tag, the else branch goes straight to the main screen.
        if (((HelpFragmentArgs) this.argsDelegate.getValue()).sourceFragment != null) {
            String string = ((HelpFragmentArgs) this.argsDelegate.getValue()).sourceFragment;
            b_2.o(string);
            // A switch on a String compares with equals, so tags are case-sensitive: "auction"
            // would not match "Auction" and would fall through to the default.
            switch (string) {
                // Most cases build an a_2 from a fixed action id. PlaySaveLoad, PlayInfo, Play,
                // Slide, SimsInfo and ScoreInfo use typed action classes instead, built with null
                // or fixed arguments.
                case "ScoreInfoAuctionInfo":
                    navActionById = new a_2(R.id.action_helpFragment_to_scoreInfoAuctionInfoFragment);
                    break;
                case "AuctionSaveLoad":
                    navActionById = new a_2(R.id.action_helpFragment_to_auctionSaveLoadFragment);
                    break;
                case "ScoreInfoScore":
                    navActionById = new a_2(R.id.action_helpFragment_to_scoreInfoScoreFragment);
                    break;
                case "RubberScore":
                    navActionById = new a_2(R.id.action_helpFragment_to_rubberScoreFragment);
                    break;
                case "LessonBundles":
                    navActionById = new a_2(R.id.action_helpFragment_to_btBundleListingFragment);
                    break;
                case "DealEdit":
                    navActionById = new a_2(R.id.action_helpFragment_to_dealEditFragment);
                    break;
                case "Lessons":
                    navActionById = new a_2(R.id.action_helpFragment_to_btLessonListingFragment);
                    break;
                case "DealInfo":
                    navActionById = new a_2(R.id.action_helpFragment_to_dealInfoFragment);
                    break;
                case "PlaySaveLoad":
                    // Typed action with its single argument passed as null.
                    navActionById = new ActionHelpToPlaySaveLoad((String)null);
                    break;
                case "AuctionInfo":
                    navActionById = new a_2(R.id.action_helpFragment_to_auctionInfoFragment);
                    break;
                case "Auction":
                    navActionById = new a_2(R.id.action_helpFragment_to_auctionFragment);
                    break;
                case "PlayInfo":
                    // Both arguments are passed as null.
                    navActionById = new ActionHelpFragmentToPlayInfoFragment((String)null, (String)null);
                    break;
                case "ScoreInfoPlayInfo":
                    navActionById = new a_2(R.id.action_helpFragment_to_scoreInfoPlayInfoFragment);
                    break;
                case "Play":
                    navActionById = new ActionHelpFragmentToPlayFragment((String)null);
                    break;
                case "Slide":
                    navActionById = new ActionHelpFragmentToBtSlideFragment(1, 0);
                    break;
                case "MatchTeams":
                    navActionById = new a_2(R.id.action_helpFragment_to_matchTeamsFragment);
                    break;
                case "Settings":
                    navActionById = new a_2(R.id.action_helpFragment_to_settingsFragment);
                    break;
                case "RubberTeams":
                    navActionById = new a_2(R.id.action_helpFragment_to_rubberTeamsFragment);
                    break;
                case "PlayByEast":
                    navActionById = new a_2(R.id.action_helpFragment_to_playByEastFragment);
                    break;
                case "PlayByWest":
                    navActionById = new a_2(R.id.action_helpFragment_to_playByWestFragment);
                    break;
                case "SimsInfo":
                    navActionById = new ActionHelpToSimsInfo(null, null);
                    break;
                case "DealSaveLoad":
                    navActionById = new a_2(R.id.action_helpFragment_to_dealSaveLoadFragment);
                    break;
                case "PlayByNorthSouth":
                    navActionById = new a_2(R.id.action_helpFragment_to_playByNorthSouthFragment);
                    break;
                case "Deal":
                    navActionById = new a_2(R.id.action_helpFragment_to_dealFragment);
                    break;
                case "MatchScore":
                    navActionById = new a_2(R.id.action_helpFragment_to_matchScoreFragment);
                    break;
                case "ScoreInfo":
                    navActionById =new ActionHelpToScoreInfo((String)null);
                    break;
                case "BoMain":
                    navActionById = new a_2(R.id.action_helpFragment_to_boMainFragment);
                    break;
                case "ScoreInfoHands":
                    navActionById = new a_2(R.id.action_helpFragment_to_scoreInfoHandsFragment);
                    break;
                case "AvailableBundles":
                    navActionById = new a_2(R.id.action_helpFragment_to_btBundlePurchaseFragment);
                    break;
                // An unknown tag falls back to the main screen instead of failing. A screen whose
                // tag has no case here therefore returns to main, not to itself.
                default:
                    navActionById = new a_2(R.id.action_helpFragment_to_mainFragment);
                    break;
            }
        } else {
            // Same target as the default case, so a null tag and an unmatched tag behave alike.
            navActionById = new a_2(R.id.action_helpFragment_to_mainFragment);
        }
        return navActionById;
    }
    @Override
    public final c0_2 getBoDestination() {
        // Unlike home, this target does not depend on the source tag.
        return new a_2(R.id.action_helpFragment_to_boMainFragment);
    }

    /**
     * Typed access to the same delegate value that getHomeDestination reads.
     */
    public final HelpFragmentArgs getArgs() {
        return (HelpFragmentArgs) this.argsDelegate.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each onCreate replaces any earlier loader with a new instance.
        this.helpFragmentRef = new HelpTopicLoader();
    }
}

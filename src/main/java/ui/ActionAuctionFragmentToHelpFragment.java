/*
 * Binds the auction-to-help navigation action to the help arguments.
 */
package ui;

import com.quamelio.bridgetutor.R;

import app.navigation2.HelpArgsDirections;

/** Help directions of the auction screen. */
public final class ActionAuctionFragmentToHelpFragment extends HelpArgsDirections {
    public ActionAuctionFragmentToHelpFragment(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
        // Only the action id is chosen here; each help argument passes to HelpArgsDirections
        // unchanged and in the order given.
        super(R.id.action_auctionFragment_to_helpFragment, topic, showPrivacyPolicyButton, screenTitle, sourceFragment, code, checkShowInMain, subtopics);
    }
}

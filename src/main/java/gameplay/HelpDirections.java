/*
 * Fixes the navigation action to the north-south play screen's help route and passes every other
 * help argument unchanged to HelpArgsDirections.
 */
package gameplay;

import com.quamelio.bridgetutor.R;

import app.navigation2.HelpArgsDirections;

/** Help directions of the north-south play screen. */
public final class HelpDirections extends HelpArgsDirections {
    public HelpDirections(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
        super(R.id.action_playByNorthSouthFragment_to_helpFragment, topic, showPrivacyPolicyButton, screenTitle, sourceFragment, code, checkShowInMain, subtopics);
    }
}

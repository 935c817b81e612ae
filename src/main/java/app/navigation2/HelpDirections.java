/*
 * Ties the help arguments to the action that leads from the match score screen to help, and passes
 * all other values to the base class unchanged.
 */
package app.navigation2;

import com.quamelio.bridgetutor.R;

/** Help directions of the match score screen. */
public final class HelpDirections extends HelpArgsDirections {
    public HelpDirections(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
        super(R.id.action_matchScoreFragment_to_helpFragment, topic, showPrivacyPolicyButton, screenTitle, sourceFragment, code, checkShowInMain, subtopics);
    }
}

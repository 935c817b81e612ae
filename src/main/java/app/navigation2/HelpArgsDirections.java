/*
 * Pairs a navigation action id with the help screen's arguments and packs them into a Bundle when
 * navigation asks for them. Subclasses fix the action id for one source screen and pass every
 * other value through unchanged.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Directions to the help screen: the seven arguments HelpFragmentArgs reads, for the action of one screen. */
public class HelpArgsDirections implements app.navigation.c0_2 {
    public final int actionId;
    public final int topic;
    public final int showPrivacyPolicyButton;
    public final String screenTitle;
    public final String sourceFragment;
    public final String code;
    public final boolean checkShowInMain;
    /**
     * The caller's array is kept as is, without a copy.
     */
    public final int[] subtopics;

    public HelpArgsDirections(int actionId, int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
        this.actionId = actionId;
        this.topic = topic;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.code = code;
        this.checkShowInMain = checkShowInMain;
        this.subtopics = subtopics;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle. The keys must match the names the help screen reads, so
        // renaming one here cuts off that argument.
        Bundle bundle = new Bundle();
        bundle.putInt("topic", topic);
        bundle.putIntArray("subtopics", subtopics);
        bundle.putString("screen_title", screenTitle);
        bundle.putString("source_fragment", sourceFragment);
        bundle.putBoolean("checkShowInMain", checkShowInMain);
        bundle.putInt("showPrivacyPolicyButton", showPrivacyPolicyButton);
        bundle.putString("code", code);
        return bundle;
    }
}

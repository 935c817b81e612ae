/*
 * Directions from the score info score screen to the help screen, carrying the same seven values
 * and Bundle keys as the other help directions in this package. getArguments creates a new Bundle
 * on each call and fills it from the fields. equals, hashCode and toString walk every field in a
 * single fixed order, so adding or renaming a field or key means editing all four methods
 * together. The key spellings mix snake_case and camelCase, and readers must match them character
 * for character.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

public final class ScoreInfoScoreToHelpAction implements NavDirections {
    public final int topic;

    public final int[] subtopics;

    public final String screenTitle;

    public final String sourceFragment;

    public final boolean checkShowInMain;

    public final int showPrivacyPolicyButton;

    public final String code;

    /**
     * The parameters start with the two ints and end with the array, unlike the field order.
     * Swapping topic and showPrivacyPolicyButton at a call site would compile unnoticed.
     */
    public ScoreInfoScoreToHelpAction(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment,
            String code, boolean checkShowInMain, int[] subtopics) {
        this.topic = topic;
        // The caller's array is stored directly. Mutating it later alters the arguments and the
        // equality and hash results.
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.checkShowInMain = checkShowInMain;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    @Override
    public int getActionId() {
        return R.id.action_scoreInfoScoreFragment_to_helpFragment;
    }

    @Override
    public Bundle getArguments() {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreInfoScoreToHelpAction)) {
            return false;
        }
        ScoreInfoScoreToHelpAction that = (ScoreInfoScoreToHelpAction) other;
        if (topic != that.topic) {
            return false;
        }
        // Arrays.equals compares the elements, so separate arrays with equal contents are equal,
        // and two nulls are equal.
        if (!Arrays.equals(subtopics, that.subtopics)) {
            return false;
        }
        if (!x9.b_2.e(screenTitle, that.screenTitle)) {
            return false;
        }
        if (!x9.b_2.e(sourceFragment, that.sourceFragment)) {
            return false;
        }
        if (checkShowInMain != that.checkShowInMain) {
            return false;
        }
        if (showPrivacyPolicyButton != that.showPrivacyPolicyButton) {
            return false;
        }
        if (!x9.b_2.e(code, that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from topic times 31, each later field's hash is added and the sum is multiplied
        // by 31. Null Strings or arrays contribute 0, and the flag contributes 1231 or 1237.
        int result = Integer.hashCode(topic) * 31;
        result = (result + (subtopics == null ? 0 : Arrays.hashCode(subtopics))) * 31;
        result = (result + (screenTitle == null ? 0 : screenTitle.hashCode())) * 31;
        result = (result + (sourceFragment == null ? 0 : sourceFragment.hashCode())) * 31;
        result = (result + Boolean.hashCode(checkShowInMain)) * 31;
        result = (result + Integer.hashCode(showPrivacyPolicyButton)) * 31;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        String subtopicsText = Arrays.toString(subtopics);
        StringBuilder builder = new StringBuilder("ActionScoreInfoScoreFragmentToHelpFragment(topic=");
        builder.append(topic).append(", subtopics=").append(subtopicsText).append(", screenTitle=");
        builder.append(screenTitle).append(", sourceFragment=").append(sourceFragment).append(", checkShowInMain=")
                .append(checkShowInMain).append(", showPrivacyPolicyButton=").append(showPrivacyPolicyButton)
                .append(", code=").append(code).append(")");
        return builder.toString();
    }
}

/*
 * Directions from the score play info screen to the help screen, using the same seven Bundle keys
 * as the other help directions. Here checkShowInMain is declared first, and equals, hashCode,
 * toString and getArguments all handle it first. getArguments builds a new Bundle on each call.
 * Any new field has to be added to all four methods, and readers must use the exact key spellings,
 * including the camelCase ones.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

public final class ScorePlayInfoToHelpAction implements NavDirections {
    public final boolean checkShowInMain;

    public final int topic;

    public final int[] subtopics;

    public final String screenTitle;

    public final String sourceFragment;

    public final int showPrivacyPolicyButton;

    public final String code;

    /**
     * The parameter order matches the other help directions, not this class's field order. topic
     * and showPrivacyPolicyButton are both int and can be swapped silently.
     */
    public ScorePlayInfoToHelpAction(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment,
            String code, boolean checkShowInMain, int[] subtopics) {
        // The array further down is kept by reference, so later changes by the caller affect the
        // Bundle, equals and hashCode.
        this.checkShowInMain = checkShowInMain;
        this.topic = topic;
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    @Override
    public int getActionId() {
        return R.id.action_scorePlayInfoFragment_to_helpFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("checkShowInMain", checkShowInMain);
        bundle.putInt("topic", topic);
        bundle.putIntArray("subtopics", subtopics);
        bundle.putString("screen_title", screenTitle);
        bundle.putString("source_fragment", sourceFragment);
        bundle.putInt("showPrivacyPolicyButton", showPrivacyPolicyButton);
        bundle.putString("code", code);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScorePlayInfoToHelpAction)) {
            return false;
        }
        ScorePlayInfoToHelpAction that = (ScorePlayInfoToHelpAction) other;
        // The fields are compared in declaration order, and the first mismatch returns false.
        // Arrays.equals below compares array contents and treats two nulls as equal.
        if (checkShowInMain != that.checkShowInMain) {
            return false;
        }
        if (topic != that.topic) {
            return false;
        }
        if (!Arrays.equals(subtopics, that.subtopics)) {
            return false;
        }
        if (!x9.b_2.e(screenTitle, that.screenTitle)) {
            return false;
        }
        if (!x9.b_2.e(sourceFragment, that.sourceFragment)) {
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
        // The hash starts from the flag: 1231 * 31 = 38161 for true and 1237 * 31 = 38347 for
        // false. Each later field's hash is added and the sum multiplied by 31, with nulls adding
        // 0.
        int result = Boolean.hashCode(checkShowInMain) * 31;
        result = (result + Integer.hashCode(topic)) * 31;
        result = (result + (subtopics == null ? 0 : Arrays.hashCode(subtopics))) * 31;
        result = (result + (screenTitle == null ? 0 : screenTitle.hashCode())) * 31;
        result = (result + (sourceFragment == null ? 0 : sourceFragment.hashCode())) * 31;
        result = (result + Integer.hashCode(showPrivacyPolicyButton)) * 31;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        String subtopicsText = Arrays.toString(subtopics);
        StringBuilder builder = new StringBuilder("ActionScorePlayInfoFragmentToHelpFragment(checkShowInMain=");
        builder.append(checkShowInMain);
        builder.append(", topic=");
        builder.append(topic).append(", subtopics=").append(subtopicsText).append(", screenTitle=");
        builder.append(screenTitle).append(", sourceFragment=").append(sourceFragment)
                .append(", showPrivacyPolicyButton=").append(showPrivacyPolicyButton).append(", code=").append(code)
                .append(")");
        return builder.toString();
    }
}

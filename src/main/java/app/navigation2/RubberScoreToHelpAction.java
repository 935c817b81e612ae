/*
 * Directions from the rubber score screen to the help screen. They bundle a topic, a subtopic
 * array, a title, a source name, a flag, an int setting and a code. getArguments writes each field
 * into a new Bundle under fixed keys that mix snake_case (screen_title, source_fragment) and
 * camelCase (checkShowInMain, showPrivacyPolicyButton), and a reader must match them exactly.
 * equals, hashCode and toString each cover all seven fields in the same order, so a new field
 * needs all four methods updated.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

public final class RubberScoreToHelpAction implements NavDirections {
    public final int topic;

    public final int[] subtopics;

    public final String screenTitle;

    public final String sourceFragment;

    public final boolean checkShowInMain;

    public final int showPrivacyPolicyButton;

    public final String code;

    /**
     * The arguments do not follow the field order: both ints lead and the array trails. Passing
     * topic and showPrivacyPolicyButton in the wrong order still compiles.
     */
    public RubberScoreToHelpAction(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment,
            String code, boolean checkShowInMain, int[] subtopics) {
        this.topic = topic;
        // The array reference is kept, not copied. Edits the caller makes afterwards show up in
        // the Bundle, in equals and in the hash.
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.checkShowInMain = checkShowInMain;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    @Override
    public int getActionId() {
        return R.id.action_rubberScoreFragment_to_helpFragment;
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
        if (!(other instanceof RubberScoreToHelpAction)) {
            return false;
        }
        RubberScoreToHelpAction that = (RubberScoreToHelpAction) other;
        if (topic != that.topic) {
            return false;
        }
        // Element-wise comparison: {1, 2} equals a separate {1, 2}, and null equals null.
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
        // This is a rolling hash: add a field's hash, then multiply by 31, field by field. Nulls
        // add 0, true adds 1231 and false adds 1237. For example, topic 2 alone starts the result
        // at 62 before the array's hash is added.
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
        StringBuilder builder = new StringBuilder("ActionRubberScoreFragmentToHelpFragment(topic=");
        builder.append(topic).append(", subtopics=").append(subtopicsText).append(", screenTitle=");
        builder.append(screenTitle).append(", sourceFragment=").append(sourceFragment).append(", checkShowInMain=")
                .append(checkShowInMain).append(", showPrivacyPolicyButton=").append(showPrivacyPolicyButton)
                .append(", code=").append(code).append(")");
        return builder.toString();
    }
}

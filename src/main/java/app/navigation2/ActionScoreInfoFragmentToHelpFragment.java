/*
 * Holds seven arguments for the action R.id.action_scoreInfoFragment_to_helpFragment and exposes
 * them to the Navigation library as an action id and a Bundle. All fields are final and set once
 * in the constructor. equals, hashCode and toString all work over those same seven fields, and the
 * array is treated by content, so two directions with equal values compare and hash alike.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

public final class ActionScoreInfoFragmentToHelpFragment implements NavDirections {

    public final int topic;

    public final int[] subtopics;

    public final String screenTitle;

    public final String sourceFragment;

    public final boolean checkShowInMain;

    public final int showPrivacyPolicyButton;

    public final String code;

    /**
     * Note the order: showPrivacyPolicyButton comes second and subtopics last, unlike the field
     * declarations, so swapping ints at a call site compiles without error.
     */
    public ActionScoreInfoFragmentToHelpFragment(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
        this.topic = topic;
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.checkShowInMain = checkShowInMain;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    @Override
    public int getActionId() {
        return R.id.action_scoreInfoFragment_to_helpFragment;
    }

    /**
     * Each call returns a fresh Bundle; screenTitle and sourceFragment are stored under
     * screen_title and source_fragment, and the other keys equal their field names.
     */
    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        result.putInt("topic", this.topic);
        result.putIntArray("subtopics", this.subtopics);
        result.putString("screen_title", this.screenTitle);
        result.putString("source_fragment", this.sourceFragment);
        result.putBoolean("checkShowInMain", this.checkShowInMain);
        result.putInt("showPrivacyPolicyButton", this.showPrivacyPolicyButton);
        result.putString("code", this.code);
        return result;
    }

    /**
     * @param other Another ActionScoreInfoFragmentToHelpFragment to compare this one with.
     * @return Whether these ActionScoreInfoFragmentToHelpFragments are equal or not.
     */
    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionScoreInfoFragmentToHelpFragment)) {
            return false;
        }

        final ActionScoreInfoFragmentToHelpFragment castedToActionScoreInfoFragmentToHelpFragment = (ActionScoreInfoFragmentToHelpFragment) other;

        // Cheap primitive checks run before the array and string comparisons, and the first
        // mismatch returns false.
        if (this.topic != castedToActionScoreInfoFragmentToHelpFragment.topic) {
            return false;
        }
        // An empty array and a null array differ here, since Arrays.equals only matches null with
        // null.
        if (!Arrays.equals(this.subtopics, castedToActionScoreInfoFragmentToHelpFragment.subtopics)) {
            return false;
        }
        // Null-safe comparison: both null is equal, one null is not.
        if (!Intrinsics.areEqual(this.screenTitle, castedToActionScoreInfoFragmentToHelpFragment.screenTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceFragment, castedToActionScoreInfoFragmentToHelpFragment.sourceFragment)) {
            return false;
        }
        if (this.checkShowInMain != castedToActionScoreInfoFragmentToHelpFragment.checkShowInMain) {
            return false;
        }
        if (this.showPrivacyPolicyButton != castedToActionScoreInfoFragmentToHelpFragment.showPrivacyPolicyButton) {
            return false;
        }
        return Intrinsics.areEqual(this.code, castedToActionScoreInfoFragmentToHelpFragment.code);
    }

    /**
     * @return The hashcode of this ActionScoreInfoFragmentToHelpFragment.
     */
    @Override
    public final int hashCode() {
        // Example with topic 1, an empty subtopics array and every other field null, false or 0:
        // 1, then 32 because an empty array hashes to 1, 992, 30752, 954549 after adding 1237 for
        // false, 29591019 and finally 917321589.
        int result = Integer.hashCode(topic);
        result = 31 * result + (subtopics == null ? 0 : Arrays.hashCode(subtopics));
        result = 31 * result + (screenTitle == null ? 0 : screenTitle.hashCode());
        result = 31 * result + (sourceFragment == null ? 0 : sourceFragment.hashCode());
        result = 31 * result + Boolean.hashCode(checkShowInMain);
        result = 31 * result + showPrivacyPolicyButton;
        result = 31 * result + (code == null ? 0 : code.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Uses Arrays.toString so the text shows the array's values instead of an identity hash.
        return "ActionScoreInfoFragmentToHelpFragment(" +
                "topic=" + this.topic + ", " +
                "subtopics=" + Arrays.toString(this.subtopics) + ", " +
                "screenTitle=" + this.screenTitle + ", " +
                "sourceFragment=" + this.sourceFragment + ", " +
                "checkShowInMain=" + this.checkShowInMain + ", " +
                "showPrivacyPolicyButton=" + this.showPrivacyPolicyButton + ", " +
                "code=" + this.code +
                ")";
    }
}

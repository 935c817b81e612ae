/*
 * Describes the navigation from the simsInfoFragment destination to the help fragment. getActionId
 * names the action, and getArguments builds a fresh Bundle from the seven values given at
 * construction. Because every field is final, equals, hashCode and toString always reflect those
 * original values.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.nav.StringBuilderHelper;
import app.util.CompositeHelper;
import app.util.HashCombiner;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

public final class SimsInfoToHelpAction implements NavDirections {
    public final int topic;
    public final int[] subtopics;
    public final String sourceFragment;
    public final boolean checkShowInMain;
    public final int showPrivacyPolicyButton;
    public final String code;

    /**
     * Callers must follow this parameter order, not the field order: showPrivacyPolicyButton comes
     * second and subtopics last. The subtopics array is held by reference, so later edits to the
     * caller's array show up in the arguments and the hash.
     */
    public SimsInfoToHelpAction(int topic, int showPrivacyPolicyButton, String screenTitle,
                                String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
        this.topic = topic;
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.checkShowInMain = checkShowInMain;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    public final String screenTitle;

    @Override
    public final int getActionId() {
        return R.id.action_simsInfoFragment_to_helpFragment;
    }

    @Override
    public final Bundle getArguments() {
        // The keys must match what the help destination reads: screen_title and source_fragment
        // are snake_case while the others repeat the camelCase field names, so renaming one breaks
        // the lookup there. Null strings and a null array are stored as null values.
        Bundle result = new Bundle();
        result.putInt("topic", this.topic);
        result.putIntArray("subtopics", this.subtopics);
        result.putString("screen_title", this.screenTitle);
        result.putString("source_fragment", this.sourceFragment);
        result.putBoolean("checkShowInMain", this.checkShowInMain);
        result.putInt("showPrivacyPolicyButton", this.showPrivacyPolicyButton);
        result.putString("code", this.code);
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimsInfoToHelpAction)) {
            return false;
        }
        final SimsInfoToHelpAction that = (SimsInfoToHelpAction) other;
        if (this.topic != that.topic) {
            return false;
        }
        // Arrays.equals compares element by element, so separate arrays with the same topics in
        // the same order are equal, and a null array is equal only to null.
        if (!Arrays.equals(this.subtopics, that.subtopics)) {
            return false;
        }
        if (!x9.b_2.e(this.screenTitle, that.screenTitle)) {
            return false;
        }
        if (!x9.b_2.e(this.sourceFragment, that.sourceFragment)) {
            return false;
        }
        if (this.checkShowInMain != that.checkShowInMain) {
            return false;
        }
        if (this.showPrivacyPolicyButton != that.showPrivacyPolicyButton) {
            return false;
        }
        return x9.b_2.e(this.code, that.code);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the total multiplied by 31, with null fields adding 0;
        // Arrays.hashCode keeps this in line with the content check in equals. Example: topic 2
        // gives 62, and a null subtopics array then gives (62 + 0) * 31 = 1922.
        int result = Integer.hashCode(this.topic) * 31;
        result = (result + (this.subtopics == null ? 0 : Arrays.hashCode(this.subtopics))) * 31;
        result = (result + (this.screenTitle == null ? 0 : this.screenTitle.hashCode())) * 31;
        result = (result + (this.sourceFragment == null ? 0 : this.sourceFragment.hashCode())) * 31;
        result = CompositeHelper.combineBoolean(this.checkShowInMain, result, 31);
        result = HashCombiner.combine(this.showPrivacyPolicyButton, result, 31);
        return result + (this.code != null ? this.code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString writes the text null for a null array, so printing never fails on it.
        final String subtopics = Arrays.toString(this.subtopics);
        final StringBuilder sb = new StringBuilder("ActionSimsInfoFragmentToHelpFragment(topic=");
        StringBuilderHelper.appendHeader(sb, this.topic, ", subtopics=", subtopics, ", screenTitle=");
        sb.append(this.screenTitle);
        sb.append(", sourceFragment=");
        sb.append(this.sourceFragment);
        sb.append(", checkShowInMain=");
        sb.append(this.checkShowInMain);
        sb.append(", showPrivacyPolicyButton=");
        sb.append(this.showPrivacyPolicyButton);
        sb.append(", code=");
        return HashCombiner.finish(sb, this.code, ")");
    }
}

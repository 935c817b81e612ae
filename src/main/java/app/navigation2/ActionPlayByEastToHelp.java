/*
 * Holds the arguments for navigating from the play-by-East screen to the help screen. getActionId
 * names the navigation action, and getArguments packs the seven fields into the Bundle the help
 * screen reads. It uses the same fields and keys as the lesson-listing-to-help directions, so the
 * help screen gets one argument layout from either origin. equals, hashCode and toString all cover
 * every field.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import androidx.navigation.NavDirections;
import app.nav.StringBuilderHelper;
import a2.HashCombiner;
import x9.Intrinsics;

import java.util.Arrays;

public final class ActionPlayByEastToHelp implements NavDirections {

    public final int topic;

    public final int[] subtopics;

    public final String screenTitle;

    public final String sourceFragment;

    public final String code;

    public final boolean checkShowInMain;

    public final int showPrivacyPolicyButton;

    /**
     * The parameter order differs from the field order: topic, showPrivacyPolicyButton,
     * screenTitle, sourceFragment, code, checkShowInMain, subtopics. The array is kept by
     * reference, so if it is changed after construction, every method sees the change.
     */
    public ActionPlayByEastToHelp(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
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
        return R.id.action_playByEastFragment_to_helpFragment;
    }

    @Override
    public Bundle getArguments() {
        // These keys must match what the help screen reads back. They are written even when the
        // value is null, so a null title or code arrives as a present key with no value.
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
    public boolean equals(Object object) {
        if (this==object) {
            return true;
        }
        if (!(object instanceof ActionPlayByEastToHelp)) {
            return false;
        }
        ActionPlayByEastToHelp other = (ActionPlayByEastToHelp) object;
        if (this.topic != other.topic) {
            return false;
        }
        // Arrays.equals matches arrays by contents, and two null arrays count as equal.
        if (!Arrays.equals(this.subtopics , other.subtopics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenTitle, other.screenTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceFragment, other.sourceFragment)) {
            return false;
        }
        if (this.checkShowInMain != other.checkShowInMain) {
            return false;
        }
        if (this.showPrivacyPolicyButton != other.showPrivacyPolicyButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes fold in with a multiplier of 31, and a null array counts as 0, while an empty
        // array counts as 1. So topic 0 with no subtopics gives (0 + 0) * 31 = 0 for null, but (0
        // + 1) * 31 = 31 for an empty array.
        int result = Integer.hashCode(this.topic) * 31;
        int[] iArr = this.subtopics;
        int iHashCode = (result + (iArr == null ? 0 : Arrays.hashCode(iArr))) * 31;
        String str = this.screenTitle;
        int result2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sourceFragment;
        int iHashCode2 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int result3 = g4.p1_2.g(this.checkShowInMain, iHashCode2, 31);
        int result4 = HashCombiner.combine(this.showPrivacyPolicyButton, result3, 31);
        String str3 = this.code;
        return result4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed name is ActionPlayByEastFragmentToHelpFragment rather than the class name.
        String strArrays = Arrays.toString(this.subtopics);
        StringBuilder sbAppend = new StringBuilder("ActionPlayByEastFragmentToHelpFragment(topic=");
        StringBuilderHelper.appendStart(sbAppend, this.topic, ", subtopics=", strArrays, ", screenTitle=");
        sbAppend.append(this.screenTitle);
        sbAppend.append(", sourceFragment=");
        sbAppend.append(this.sourceFragment);
        sbAppend.append(", checkShowInMain=");
        sbAppend.append(this.checkShowInMain);
        sbAppend.append(", showPrivacyPolicyButton=");
        sbAppend.append(this.showPrivacyPolicyButton);
        sbAppend.append(", code=");
        return HashCombiner.finishToString(sbAppend, this.code, ")");
    }
}

/*
 * Describes the action from the score and auction info screen to the help screen, carrying seven
 * values: a topic, an int array of subtopics, three strings, a boolean and a further int.
 * getArguments writes them under the keys that HelpFragmentArgs.fromBundle reads back, so the two
 * classes must change together. equals and hashCode cover all seven fields, comparing the array by
 * content.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;
import app.nav.StringBuilderHelper;
import lang.Intrinsics;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

public final class ActionScoreAuctionInfoFragmentToHelpFragment implements NavDirections {

    public final boolean checkShowInMain;

    public final int topic;

    public final String screenTitle;

    public final String sourceFragment;

    public final int showPrivacyPolicyButton;

    public final String code;

    public final int[] subtopics;

    /**
     * Parameters come as ints, then screenTitle, sourceFragment and code, then the boolean and the
     * array, which differs from the field order; the three strings share a type, so swapping them
     * still compiles. The array is kept by reference, so later changes by the caller change equals
     * and hashCode.
     */
    public ActionScoreAuctionInfoFragmentToHelpFragment(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
        this.checkShowInMain = checkShowInMain;
        this.topic = topic;
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    @Override
    public final int getActionId() {
        return R.id.action_scoreAuctionInfoFragment_to_helpFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each key here must match the name HelpFragmentArgs.fromBundle reads; a key spelled
        // differently would make the help screen fall back to that field's default.
        Bundle bundle = new Bundle();
        bundle.putBoolean("checkShowInMain", this.checkShowInMain);
        bundle.putInt("topic", this.topic);
        bundle.putIntArray("subtopics", this.subtopics);
        bundle.putString("screen_title", this.screenTitle);
        bundle.putString("source_fragment", this.sourceFragment);
        bundle.putInt("showPrivacyPolicyButton", this.showPrivacyPolicyButton);
        bundle.putString("code", this.code);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionScoreAuctionInfoFragmentToHelpFragment)) {
            return false;
        }
        ActionScoreAuctionInfoFragmentToHelpFragment actionScoreAuctionInfoFragmentToHelpFragment = (ActionScoreAuctionInfoFragmentToHelpFragment) obj;
        if (this.checkShowInMain != actionScoreAuctionInfoFragmentToHelpFragment.checkShowInMain) {
            return false;
        }
        if (this.topic != actionScoreAuctionInfoFragmentToHelpFragment.topic) {
            return false;
        }
        // Arrays.equals compares contents, so two separately built arrays with the same ints
        // match, consistent with Arrays.hashCode in hashCode.
        if (!Arrays.equals(this.subtopics, actionScoreAuctionInfoFragmentToHelpFragment.subtopics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenTitle, actionScoreAuctionInfoFragmentToHelpFragment.screenTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceFragment, actionScoreAuctionInfoFragmentToHelpFragment.sourceFragment)) {
            return false;
        }
        if (this.showPrivacyPolicyButton != actionScoreAuctionInfoFragmentToHelpFragment.showPrivacyPolicyButton) {
            return false;
        }
        return Intrinsics.areEqual(this.code, actionScoreAuctionInfoFragmentToHelpFragment.code);
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. This hash starts from the flag,
        // while HelpFragmentArgs starts from topic, so the same values hash differently across the
        // two types; that is harmless because the types never compare equal.
        int flagHash = Boolean.hashCode(this.checkShowInMain) * 31;
        // HashCombiner.combineInt receives the topic, the running hash and 31, and its result
        // feeds the subtopics step.
        int topicHash = HashCombiner.combineInt(this.topic, flagHash, 31);
        int[] subtopics = this.subtopics;
        // A null array adds 0; otherwise Arrays.hashCode adds a content-based value before the
        // next multiply by 31.
        int subtopicsHash = (topicHash + (subtopics == null ? 0 : Arrays.hashCode(subtopics))) * 31;
        String screenTitle = this.screenTitle;
        int titleHash = (subtopicsHash + (screenTitle == null ? 0 : screenTitle.hashCode())) * 31;
        String sourceFragment = this.sourceFragment;
        int sourceHash = (titleHash + (sourceFragment == null ? 0 : sourceFragment.hashCode())) * 31;
        int buttonHash = HashCombiner.combineInt(this.showPrivacyPolicyButton, sourceHash, 31);
        String code = this.code;
        return buttonHash + (code != null ? code.hashCode() : 0);
    }

    public final String toString() {
        // The array is formatted with Arrays.toString so its contents, such as [1, 2], appear
        // instead of its identity.
        String arrays = Arrays.toString(this.subtopics);
        StringBuilder builder = new StringBuilder("ActionScoreAuctionInfoFragmentToHelpFragment(checkShowInMain=");
        builder.append(this.checkShowInMain);
        builder.append(", topic=");
        StringBuilderHelper.appendFields(builder, this.topic, ", subtopics=", arrays, ", screenTitle=");
        builder.append(this.screenTitle);
        builder.append(", sourceFragment=");
        builder.append(this.sourceFragment);
        builder.append(", showPrivacyPolicyButton=");
        builder.append(this.showPrivacyPolicyButton);
        builder.append(", code=");
        return HashCombiner.appendAndClose(builder, this.code, ")");
    }
}

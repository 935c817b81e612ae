/*
 * Holds the help screen's arguments and rebuilds them from a Bundle in fromBundle, which reads the
 * same keys the score and auction info action writes. A missing key falls back to a default: 2 for
 * topic, 4 for showPrivacyPolicyButton, false for checkShowInMain, and null for the array and the
 * strings. equals, hashCode and toString cover all seven fields, with the subtopics array handled
 * by content.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.nav.StringBuilderHelper;
import util.HashCombiner;
import common.CompositeHelper;
import lang.Intrinsics;

import java.util.Arrays;

public final class HelpFragmentArgs implements NavArgs {

    public final int topic;

    public final String screenTitle;

    public final String sourceFragment;

    public final boolean checkShowInMain;

    public final int showPrivacyPolicyButton;

    public final String code;

    public final int[] subtopics;

    /**
     * Parameter order is ints, then the three strings, then the boolean, then the array, unlike
     * the field order; screenTitle, sourceFragment and code share a type, so swapping them
     * compiles.
     */
    public HelpFragmentArgs(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
        this.topic = topic;
        // The array is stored as given, so a caller changing it later also changes this object's
        // equals and hashCode results.
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.checkShowInMain = checkShowInMain;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    public static final HelpFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter("bundle", bundle);
        // Setting this class's loader on the Bundle lets parcelled values be unmarshalled with the
        // app's classes before any get call.
        bundle.setClassLoader(HelpFragmentArgs.class.getClassLoader());
        // containsKey separates a missing key from a stored value: a Bundle holding topic 0 yields
        // 0, while a Bundle without the key yields the default 2.
        int topic = bundle.containsKey("topic") ? bundle.getInt("topic") : 2;
        int[] subtopics = bundle.containsKey("subtopics") ? bundle.getIntArray("subtopics") : null;
        String screenTitle = bundle.containsKey("screen_title") ? bundle.getString("screen_title") : null;
        String sourceFragment = bundle.containsKey("source_fragment") ? bundle.getString("source_fragment") : null;
        // Example: an empty Bundle gives topic 2, showPrivacyPolicyButton 4 and checkShowInMain
        // false, with subtopics, screenTitle, sourceFragment and code all null.
        return new HelpFragmentArgs(topic, bundle.containsKey("showPrivacyPolicyButton") ? bundle.getInt("showPrivacyPolicyButton") : 4, screenTitle, sourceFragment, bundle.containsKey("code") ? bundle.getString("code") : null, bundle.containsKey("checkShowInMain") ? bundle.getBoolean("checkShowInMain") : false, subtopics);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpFragmentArgs)) {
            return false;
        }
        HelpFragmentArgs helpFragmentArgs = (HelpFragmentArgs) obj;
        if (this.topic != helpFragmentArgs.topic) {
            return false;
        }
        // Arrays.equals compares by content, and two null arrays count as equal.
        if (!Arrays.equals(this.subtopics, helpFragmentArgs.subtopics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenTitle, helpFragmentArgs.screenTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceFragment, helpFragmentArgs.sourceFragment)) {
            return false;
        }
        if (this.checkShowInMain != helpFragmentArgs.checkShowInMain) {
            return false;
        }
        if (this.showPrivacyPolicyButton != helpFragmentArgs.showPrivacyPolicyButton) {
            return false;
        }
        return Intrinsics.areEqual(this.code, helpFragmentArgs.code);
    }

    /**
     * The hash follows field order topic, subtopics, screenTitle, sourceFragment, checkShowInMain,
     * showPrivacyPolicyButton, code, multiplying by 31 between steps; a null array or string adds
     * 0.
     */
    public final int hashCode() {
        int topicHash = Integer.hashCode(this.topic) * 31;
        int[] subtopics = this.subtopics;
        int subtopicsHash = (topicHash + (subtopics == null ? 0 : Arrays.hashCode(subtopics))) * 31;
        String screenTitle = this.screenTitle;
        int titleHash = (subtopicsHash + (screenTitle == null ? 0 : screenTitle.hashCode())) * 31;
        String sourceFragment = this.sourceFragment;
        int sourceHash = (titleHash + (sourceFragment == null ? 0 : sourceFragment.hashCode())) * 31;
        // CompositeHelper.combineBoolean gets the flag, the running hash and 31, and
        // HashCombiner.combineInt then folds in the button int the same way.
        int flagHash = CompositeHelper.combineBoolean(this.checkShowInMain, sourceHash, 31);
        int buttonHash = HashCombiner.combineInt(this.showPrivacyPolicyButton, flagHash, 31);
        String code = this.code;
        return buttonHash + (code != null ? code.hashCode() : 0);
    }

    public final String toString() {
        // Arrays.toString prints the contents, such as [1, 2], or null for a null array.
        String arrays = Arrays.toString(this.subtopics);
        StringBuilder builder = new StringBuilder("HelpFragmentArgs(topic=");
        StringBuilderHelper.appendFields(builder, this.topic, ", subtopics=", arrays, ", screenTitle=");
        builder.append(this.screenTitle);
        builder.append(", sourceFragment=");
        builder.append(this.sourceFragment);
        builder.append(", checkShowInMain=");
        builder.append(this.checkShowInMain);
        builder.append(", showPrivacyPolicyButton=");
        builder.append(this.showPrivacyPolicyButton);
        builder.append(", code=");
        return HashCombiner.appendAndClose(builder, this.code, ")");
    }
}

/*
 * Carries the help-screen arguments used when leaving the bundle listing screen: a() gives the
 * action id and b() builds a fresh Bundle from the seven final fields on each call. equals,
 * hashCode and toString cover every field. Null strings count as equal to each other, and the int
 * array is compared by content.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

public final class BundleListingToHelpAction implements m4.c0_2 {
    public final int topic;
    public final int[] subtopics;
    public final String screenTitle;
    public final String sourceFragment;
    public final boolean checkShowInMain;
    public final int showPrivacyPolicyButton;
    public final String code;

    /**
     * Callers pass topic, showPrivacyPolicyButton, screenTitle, sourceFragment, code,
     * checkShowInMain and subtopics in that order, which is neither the field order nor the key
     * order. The adjacent String parameters are easy to swap unnoticed.
     */
    public BundleListingToHelpAction(int topic,
                                     int showPrivacyPolicyButton,
                                     String screenTitle,
                                     String sourceFragment,
                                     String code,
                                     boolean checkShowInMain,
                                     int[] subtopics) {
        this.topic = topic;
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.checkShowInMain = checkShowInMain;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    @Override
    public int a() {
        return R.id.action_BTBundleListingFragment_to_helpFragment;
    }

    @Override
    public Bundle b() {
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
        if (this == object) {
            return true;
        }
        // Because getClass() is compared, another screen's help action with identical values is
        // never equal to this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        BundleListingToHelpAction that = (BundleListingToHelpAction) object;
        if (topic != that.topic) {
            return false;
        }
        if (!Arrays.equals(subtopics, that.subtopics)) {
            return false;
        }
        if (screenTitle != null ? !screenTitle.equals(that.screenTitle) : that.screenTitle != null) {
            return false;
        }
        if (sourceFragment != null ? !sourceFragment.equals(that.sourceFragment) : that.sourceFragment != null) {
            return false;
        }
        if (checkShowInMain != that.checkShowInMain) {
            return false;
        }
        if (showPrivacyPolicyButton != that.showPrivacyPolicyButton) {
            return false;
        }
        return code != null ? code.equals(that.code) : that.code == null;
    }

    @Override
    public int hashCode() {
        int result = topic;
        // Worked value: topic 0 and subtopics {1} give Arrays.hashCode 31 + 1 = 32. Two null
        // strings then give 992 and 30752, false adds 1237 for 954549, showPrivacyPolicyButton 0
        // gives 29591019, and a null code gives 917321589.
        result = 31 * result + Arrays.hashCode(subtopics);
        result = 31 * result + (screenTitle != null ? screenTitle.hashCode() : 0);
        result = 31 * result + (sourceFragment != null ? sourceFragment.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(checkShowInMain);
        result = 31 * result + showPrivacyPolicyButton;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label is built from the two screen names, not from this class name, so search logs
        // for that text.
        return "ActionBTBundleListingFragmentToHelpFragment(" +
                "topic=" + topic +
                ", subtopics=" + Arrays.toString(subtopics) +
                ", screenTitle=" + screenTitle +
                ", sourceFragment=" + sourceFragment +
                ", checkShowInMain=" + checkShowInMain +
                ", showPrivacyPolicyButton=" + showPrivacyPolicyButton +
                ", code=" + code +
                ")";
    }
}

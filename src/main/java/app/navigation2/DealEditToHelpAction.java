/*
 * Bundles the help-screen arguments used when leaving the deal edit screen. a() returns the action
 * id, and b() writes topic, subtopics, title, source, flag, button value and code into a new
 * Bundle. equals and hashCode agree field by field, so equal instances hash alike.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

public final class DealEditToHelpAction implements m4.c0_2 {
    public final int topic;
    public final int[] subtopics;
    public final String screenTitle;
    public final String sourceFragment;
    public final boolean checkShowInMain;
    public final int showPrivacyPolicyButton;
    public final String code;

    /**
     * Argument order is topic, showPrivacyPolicyButton, screenTitle, sourceFragment, code,
     * checkShowInMain, subtopics. The two leading ints and the three Strings are same-typed
     * neighbours that the compiler cannot tell apart if they are swapped.
     */
    public DealEditToHelpAction(int topic,
                                int showPrivacyPolicyButton,
                                String screenTitle,
                                String sourceFragment,
                                String code,
                                boolean checkShowInMain,
                                int[] subtopics) {
        this.topic = topic;
        // No defensive copy is made, so the array shared with the caller can change this action's
        // Bundle contents, equality and hash after construction.
        this.subtopics = subtopics;
        this.screenTitle = screenTitle;
        this.sourceFragment = sourceFragment;
        this.checkShowInMain = checkShowInMain;
        this.showPrivacyPolicyButton = showPrivacyPolicyButton;
        this.code = code;
    }

    @Override
    public int a() {
        return R.id.action_dealEditFragment_to_helpFragment;
    }

    @Override
    public Bundle b() {
        Bundle result = new Bundle();
        // Each call builds a new Bundle, so changes to a returned Bundle never reach this action's
        // fields.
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
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        DealEditToHelpAction that = (DealEditToHelpAction) object;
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
        // Arrays.hashCode matches the content comparison in equals, so two equal subtopics arrays,
        // or two nulls (hash 0), add the same amount.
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
        // The printed label names the source and target screens rather than this class.
        return "ActionDealEditFragmentToHelpFragment(" +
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

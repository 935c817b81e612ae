/*
 * Describes the navigation action from the help screen to the play info screen, carrying two
 * strings: the source screen and the source for the show-all view. getArguments packs both into a
 * new Bundle under fixed keys. equals compares the two strings in order and hashCode combines them
 * in the same order, so equal actions always hash alike.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;
import lang.Intrinsics;

import com.quamelio.bridgetutor.R;

public final class ActionHelpFragmentToPlayInfoFragment implements NavDirections {

    public final String sourceFragment;

    public final String showAllSourceFragment;

    public ActionHelpFragmentToPlayInfoFragment(String sourceFragment, String showAllSourceFragment) {
        this.sourceFragment = sourceFragment;
        this.showAllSourceFragment = showAllSourceFragment;
    }

    @Override
    public final int getActionId() {
        return R.id.action_helpFragment_to_playInfoFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("source_fragment", this.sourceFragment);
        // show_all_source_fragment is the key the play info screen reads for the second value; the
        // play screen's action to the same destination uses the same two keys.
        bundle.putString("show_all_source_fragment", this.showAllSourceFragment);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHelpFragmentToPlayInfoFragment)) {
            return false;
        }
        ActionHelpFragmentToPlayInfoFragment actionHelpFragmentToPlayInfoFragment = (ActionHelpFragmentToPlayInfoFragment) obj;
        if (!Intrinsics.areEqual(this.sourceFragment, actionHelpFragmentToPlayInfoFragment.sourceFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.showAllSourceFragment, actionHelpFragmentToPlayInfoFragment.showAllSourceFragment);
    }

    /**
     * Each null string contributes 0, and the result is 31 * hash(sourceFragment) +
     * hash(showAllSourceFragment); for example sourceFragment "a" (hash 97) with a null second
     * string gives 3007, and two nulls give 0.
     */
    public final int hashCode() {
        int sourceHash;
        String sourceFragment = this.sourceFragment;
        int showAllHash = 0;
        if (sourceFragment == null) {
            sourceHash = 0;
        } else {
            sourceHash = sourceFragment.hashCode();
        }
        int result = sourceHash * 31;
        String showAllSourceFragment = this.showAllSourceFragment;
        if (showAllSourceFragment != null) {
            showAllHash = showAllSourceFragment.hashCode();
        }
        return result + showAllHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionHelpFragmentToPlayInfoFragment(sourceFragment=");
        builder.append(this.sourceFragment);
        builder.append(", showAllSourceFragment=");
        return HashCombiner.appendAndClose(builder, this.showAllSourceFragment, ")");
    }
}

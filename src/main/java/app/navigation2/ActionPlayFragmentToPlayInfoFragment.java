/*
 * Describes the navigation action from the play screen to the play info screen. The source name is
 * fixed to "Play" and only the show-all source is supplied by the caller. getArguments writes both
 * strings under the same keys as the help screen's action to play info, so the destination needs
 * no separate handling.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;
import lang.Intrinsics;

import com.quamelio.bridgetutor.R;

public final class ActionPlayFragmentToPlayInfoFragment implements NavDirections {

    public final String sourceFragment;

    public final String showAllSourceFragment;

    /**
     * The only constructor sets sourceFragment to "Play", so instances differ only in
     * showAllSourceFragment when compared or hashed.
     */
    public ActionPlayFragmentToPlayInfoFragment(String showAllSourceFragment) {
        this.sourceFragment = "Play";
        this.showAllSourceFragment = showAllSourceFragment;
    }

    @Override
    public final int getActionId() {
        return R.id.action_playFragment_to_playInfoFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The fixed "Play" value lets the destination tell that it was opened from the play
        // screen.
        bundle.putString("source_fragment", this.sourceFragment);
        bundle.putString("show_all_source_fragment", this.showAllSourceFragment);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPlayFragmentToPlayInfoFragment)) {
            return false;
        }
        ActionPlayFragmentToPlayInfoFragment actionPlayFragmentToPlayInfoFragment = (ActionPlayFragmentToPlayInfoFragment) obj;
        if (!Intrinsics.areEqual(this.sourceFragment, actionPlayFragmentToPlayInfoFragment.sourceFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.showAllSourceFragment, actionPlayFragmentToPlayInfoFragment.showAllSourceFragment);
    }

    public final int hashCode() {
        // sourceFragment is always "Play" here, so the null check on it never applies; the result
        // is 31 * "Play".hashCode() plus the hash of showAllSourceFragment, or plus 0 when that is
        // null.
        int hashCode = (this.sourceFragment == null ? 0 : this.sourceFragment.hashCode()) * 31;
        String showAllSourceFragment = this.showAllSourceFragment;
        return hashCode + (showAllSourceFragment != null ? showAllSourceFragment.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionPlayFragmentToPlayInfoFragment(sourceFragment=");
        builder.append(this.sourceFragment);
        builder.append(", showAllSourceFragment=");
        return HashCombiner.appendAndClose(builder, this.showAllSourceFragment, ")");
    }
}

/*
 * Describes the navigation action from the help screen to the play screen, carrying only the name
 * of the source screen as a string. getArguments stores it under source_fragment, and equals and
 * hashCode depend on that one string alone.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;
import lang.Intrinsics;

import com.quamelio.bridgetutor.R;

public final class ActionHelpFragmentToPlayFragment implements NavDirections {

    public final String sourceFragment;

    public ActionHelpFragmentToPlayFragment(String sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    @Override
    public final int getActionId() {
        return R.id.action_helpFragment_to_playFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read the same source_fragment key; a null sourceFragment is stored
        // as a null string value.
        bundle.putString("source_fragment", this.sourceFragment);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ActionHelpFragmentToPlayFragment) && Intrinsics.areEqual(this.sourceFragment, ((ActionHelpFragmentToPlayFragment) obj).sourceFragment)) {
            return true;
        }
        return false;
    }

    /**
     * A null sourceFragment hashes to 0 instead of throwing; otherwise the string's own hash is
     * returned.
     */
    public final int hashCode() {
        String sourceFragment = this.sourceFragment;
        if (sourceFragment == null) {
            return 0;
        }
        return sourceFragment.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionHelpFragmentToPlayFragment(sourceFragment=");
        return HashCombiner.appendAndClose(builder, this.sourceFragment, ")");
    }
}

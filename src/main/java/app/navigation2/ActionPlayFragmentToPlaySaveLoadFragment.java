/*
 * Describes the navigation action from the play screen to the save and load screen, carrying the
 * source name under source_fragment. The only constructor fixes that name to "Play", so every
 * instance carries the same arguments and compares equal to every other.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;
import lang.Intrinsics;

import com.quamelio.bridgetutor.R;

public final class ActionPlayFragmentToPlaySaveLoadFragment implements NavDirections {

    public final String sourceFragment;

    @Override
    public final int getActionId() {
        return R.id.action_playFragment_to_playSaveLoadFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("source_fragment", this.sourceFragment);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ActionPlayFragmentToPlaySaveLoadFragment) && Intrinsics.areEqual(this.sourceFragment, ((ActionPlayFragmentToPlaySaveLoadFragment) obj).sourceFragment)) {
            return true;
        }
        return false;
    }

    /**
     * With sourceFragment always "Play", every instance returns "Play".hashCode(); the null branch
     * is not reached.
     */
    public final int hashCode() {
        String sourceFragment = this.sourceFragment;
        if (sourceFragment == null) {
            return 0;
        }
        return sourceFragment.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionPlayFragmentToPlaySaveLoadFragment(sourceFragment=");
        return HashCombiner.appendAndClose(builder, this.sourceFragment, ")");
    }

    /**
     * Takes no arguments; the fixed "Play" source is the only value any instance carries.
     */
    public ActionPlayFragmentToPlaySaveLoadFragment() {
        this.sourceFragment = "Play";
    }
}

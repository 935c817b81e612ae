/*
 * A navigation action with a fixed payload: every instance returns the same action id and carries
 * the source name "PlayByEast", so any two instances are equal and hash alike.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import com.quamelio.bridgetutor.R;

public final class ActionPlayByEastFragmentToPlayFragment implements NavDirections {

    /**
     * Fixed at this literal and the only entry getArguments puts in its Bundle, under the key
     * source_fragment.
     */
    public final String sourceFragment = "PlayByEast";

    @Override
    public int getActionId() {
        return R.id.action_playByEastFragment_to_playFragment;
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        result.putString("source_fragment", this.sourceFragment);
        return result;
    }

    /**
     * @param other Another ActionPlayByEastFragmentToPlayFragment to compare this one with.
     * @return Whether these ActionPlayByEastFragmentToPlayFragments are equal or not.
     */
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        // Any other type, or null, is unequal even if it carries the same source name.
        if (!(other instanceof ActionPlayByEastFragmentToPlayFragment)) {
            return false;
        }

        final ActionPlayByEastFragmentToPlayFragment castedToActionPlayByEastFragmentToPlayFragment = (ActionPlayByEastFragmentToPlayFragment) other;

        // The field always holds the same literal, so this is true for any two instances.
        return Intrinsics.areEqual(this.sourceFragment, castedToActionPlayByEastFragmentToPlayFragment.sourceFragment);
    }

    /**
     * @return The hashcode of this ActionPlayByEastFragmentToPlayFragment.
     */
    public final int hashCode() {
        return this.sourceFragment == null ? 0 : this.sourceFragment.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionPlayByEastFragmentToPlayFragment(" +
                "sourceFragment=" + this.sourceFragment +
                ")";
    }
}

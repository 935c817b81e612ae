/*
 * Describes the navigation from the playByWestFragment destination to the play fragment, always
 * carrying the source fragment name "PlayByWest" under the key source_fragment.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.HashCombiner;

import com.quamelio.bridgetutor.R;

public final class PlayByWestToPlayAction implements NavDirections {
    public final String sourceFragment;

    /**
     * The constructor takes no arguments, so every instance holds the same string and any two
     * instances are equal.
     */
    public PlayByWestToPlayAction() {
        this.sourceFragment = "PlayByWest";
    }

    @Override
    public final int getActionId() {
        return R.id.action_playByWestFragment_to_playFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("source_fragment", this.sourceFragment);
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayByWestToPlayAction)) {
            return false;
        }
        return x9.b_2.e(this.sourceFragment, ((PlayByWestToPlayAction) other).sourceFragment);
    }

    @Override
    public final int hashCode() {
        final String s = this.sourceFragment;
        int hashCode;
        if (s == null) {
            hashCode = 0;
        }
        else {
            hashCode = s.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ActionPlayByWestFragmentToPlayFragment(sourceFragment=");
        return HashCombiner.finish(sb, this.sourceFragment, ")");
    }
}

/*
 * Navigation Component directions for the move from the PlayByNorthSouth screen to the play
 * screen. It supplies the action id and a new one-entry arguments Bundle on each getArguments
 * call. Equality and hash depend only on the source name, which is fixed, so all instances carry
 * the same value.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

public final class PlayByNorthSouthToPlayAction implements NavDirections {
    public final String sourceFragment;

    public PlayByNorthSouthToPlayAction() {
        // This constant is the only value getArguments writes, under the key source_fragment.
        // Callers cannot choose it.
        sourceFragment = "PlayByNorthSouth";
    }

    @Override
    public int getActionId() {
        return R.id.action_playByNorthSouthFragment_to_playFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("source_fragment", sourceFragment);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayByNorthSouthToPlayAction)) {
            return false;
        }
        PlayByNorthSouthToPlayAction that = (PlayByNorthSouthToPlayAction) other;
        if (!x9.b_2.e(sourceFragment, that.sourceFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor always sets a non-null constant, so every instance of this class hashes
        // to the same number.
        return sourceFragment == null ? 0 : sourceFragment.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionPlayByNorthSouthFragmentToPlayFragment(sourceFragment=").append(sourceFragment)
                .append(")").toString();
    }
}

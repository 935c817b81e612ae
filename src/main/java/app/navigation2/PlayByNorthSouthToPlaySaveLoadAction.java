/*
 * Directions from the PlayByNorthSouth screen to the save/load screen. They supply a fixed action
 * id and a Bundle whose only entry is source_fragment, set to a constant source name.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

public final class PlayByNorthSouthToPlaySaveLoadAction implements NavDirections {
    public final String sourceFragment;

    public PlayByNorthSouthToPlaySaveLoadAction() {
        // The constant is set here, so callers cannot choose the source. getArguments builds a
        // fresh Bundle from this value on every call.
        sourceFragment = "PlayByNorthSouth";
    }

    @Override
    public int getActionId() {
        return R.id.action_playByNorthSouthFragment_to_playSaveLoadFragment;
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
        if (!(other instanceof PlayByNorthSouthToPlaySaveLoadAction)) {
            return false;
        }
        PlayByNorthSouthToPlaySaveLoadAction that = (PlayByNorthSouthToPlaySaveLoadAction) other;
        if (!x9.b_2.e(sourceFragment, that.sourceFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field always holds the same non-null constant, so all instances share one hash
        // value.
        return sourceFragment == null ? 0 : sourceFragment.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionPlayByNorthSouthFragmentToPlaySaveLoadFragment(sourceFragment=")
                .append(sourceFragment).append(")").toString();
    }
}

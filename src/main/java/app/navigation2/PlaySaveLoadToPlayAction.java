/*
 * Directions from the save/load screen to the play screen. Unlike the PlayByNorthSouth directions,
 * the source name here comes from the caller, and getArguments writes it under source_fragment.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

public final class PlaySaveLoadToPlayAction implements NavDirections {
    public final String sourceFragment;

    public PlaySaveLoadToPlayAction(String sourceFragment) {
        // No check is made here. A null passes through to the Bundle and makes hashCode return 0.
        this.sourceFragment = sourceFragment;
    }

    @Override
    public int getActionId() {
        return R.id.action_playSaveLoadFragment_to_playFragment;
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
        // Because of this instanceof test, an object of another class is never equal to this one,
        // even if it carries the same source name.
        if (!(other instanceof PlaySaveLoadToPlayAction)) {
            return false;
        }
        PlaySaveLoadToPlayAction that = (PlaySaveLoadToPlayAction) other;
        if (!x9.b_2.e(sourceFragment, that.sourceFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return sourceFragment == null ? 0 : sourceFragment.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionPlaySaveLoadFragmentToPlayFragment(sourceFragment=").append(sourceFragment)
                .append(")").toString();
    }
}

/*
 * Holds the fixed source string for the move from playByWestFragment to playSaveLoadFragment. a()
 * returns that action id, and b() puts the string under source_fragment.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

public final class PlayByWestToPlaySaveLoadAction implements m4.c0_2 {
    public final String sourceFragment;

    /**
     * The source is always "PlayByWest", so every instance is equal to every other and has the
     * same hash code.
     */
    public PlayByWestToPlaySaveLoadAction() {
        this.sourceFragment = "PlayByWest";
    }

    @Override
    public int a() {
        return R.id.action_playByWestFragment_to_playSaveLoadFragment;
    }

    @Override
    public Bundle b() {
        Bundle result = new Bundle();
        result.putString("source_fragment", this.sourceFragment);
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

        PlayByWestToPlaySaveLoadAction that = (PlayByWestToPlaySaveLoadAction) object;
        return sourceFragment != null ? sourceFragment.equals(that.sourceFragment) : that.sourceFragment == null;
    }

    @Override
    public int hashCode() {
        int result = sourceFragment != null ? sourceFragment.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // The printed label names the two screens, not this class.
        return "ActionPlayByWestFragmentToPlaySaveLoadFragment(" +
                "sourceFragment=" + sourceFragment +
                ")";
    }
}

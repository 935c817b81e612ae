/*
 * Directions for the move from PlayByNorthSouth to the play-info screen, carrying two source names
 * chosen by the caller. getArguments writes both names, equals checks both through x9.b_2.e, and
 * hashCode mixes the same two fields. Changing the field list therefore means editing all three
 * methods and toString.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

public final class PlayByNorthSouthToPlayInfoAction implements NavDirections {
    public final String sourceFragment;

    public final String showAllSourceFragment;

    /**
     * Either argument may be null. getArguments then stores a null String under that key, and
     * hashCode counts that field as 0.
     */
    public PlayByNorthSouthToPlayInfoAction(String sourceFragment, String showAllSourceFragment) {
        this.sourceFragment = sourceFragment;
        this.showAllSourceFragment = showAllSourceFragment;
    }

    @Override
    public int getActionId() {
        return R.id.action_playByNorthSouthFragment_to_playInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("source_fragment", sourceFragment);
        bundle.putString("show_all_source_fragment", showAllSourceFragment);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayByNorthSouthToPlayInfoAction)) {
            return false;
        }
        PlayByNorthSouthToPlayInfoAction that = (PlayByNorthSouthToPlayInfoAction) other;
        if (!x9.b_2.e(sourceFragment, that.sourceFragment)) {
            return false;
        }
        if (!x9.b_2.e(showAllSourceFragment, that.showAllSourceFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // If the two fields hash to h1 and h2, the result is h1 * 31 + h2. Two nulls give 0, and
        // overflow wraps as int arithmetic does.
        int result = (sourceFragment == null ? 0 : sourceFragment.hashCode()) * 31;
        return result + (showAllSourceFragment != null ? showAllSourceFragment.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionPlayByNorthSouthFragmentToPlayInfoFragment(sourceFragment=")
                .append(sourceFragment).append(", showAllSourceFragment=").append(showAllSourceFragment).append(")")
                .toString();
    }
}

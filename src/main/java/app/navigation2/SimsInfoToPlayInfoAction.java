/*
 * Carries two strings for the move from simsInfoFragment to playInfoFragment. a() returns the
 * action id and b() writes the strings under source_fragment and show_all_source_fragment. equals
 * and hashCode compare both values, and null strings are allowed.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

public final class SimsInfoToPlayInfoAction implements m4.c0_2 {
    public final String sourceFragment;
    public final String showAllSourceFragment;

    /**
     * Argument order matters: the first string goes to source_fragment and the second to
     * show_all_source_fragment, and swapping them compiles without warning.
     */
    public SimsInfoToPlayInfoAction(String sourceFragment,
                                    String showAllSourceFragment) {
        this.sourceFragment = sourceFragment;
        this.showAllSourceFragment = showAllSourceFragment;
    }

    @Override
    public int a() {
        return R.id.action_simsInfoFragment_to_playInfoFragment;
    }

    @Override
    public Bundle b() {
        Bundle result = new Bundle();
        result.putString("source_fragment", this.sourceFragment);
        result.putString("show_all_source_fragment", this.showAllSourceFragment);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass() keeps this from ever equaling a PlayByWestToPlayInfoAction that
        // holds the same two strings.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        SimsInfoToPlayInfoAction that = (SimsInfoToPlayInfoAction) object;
        if (sourceFragment != null ? !sourceFragment.equals(that.sourceFragment) : that.sourceFragment != null) {
            return false;
        }
        return showAllSourceFragment != null ? showAllSourceFragment.equals(that.showAllSourceFragment) : that.showAllSourceFragment == null;
    }

    @Override
    public int hashCode() {
        // Two null strings hash to 0. With sourceFragment null and the second string "B", the
        // result is 31 * 0 + 66 = 66.
        int result = sourceFragment != null ? sourceFragment.hashCode() : 0;
        result = 31 * result + (showAllSourceFragment != null ? showAllSourceFragment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionSimsInfoFragmentToPlayInfoFragment(" +
                "sourceFragment=" + sourceFragment +
                ", showAllSourceFragment=" + showAllSourceFragment +
                ")";
    }
}

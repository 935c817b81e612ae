/*
 * Holds the two strings passed when moving from playByWestFragment to playInfoFragment, as named
 * by the action id. a() returns that id and b() puts both strings under snake-case keys. Equality
 * and hashing use both strings and treat two nulls as equal.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

public final class PlayByWestToPlayInfoAction implements m4.c0_2 {
    public final String sourceFragment;
    public final String showAllSourceFragment;

    /**
     * Either string may be null, and b() then stores null under its key.
     */
    public PlayByWestToPlayInfoAction(String sourceFragment,
                                      String showAllSourceFragment) {
        this.sourceFragment = sourceFragment;
        this.showAllSourceFragment = showAllSourceFragment;
    }

    @Override
    public int a() {
        return R.id.action_playByWestFragment_to_playInfoFragment;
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
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        PlayByWestToPlayInfoAction that = (PlayByWestToPlayInfoAction) object;
        // This comparison handles nulls: two null sourceFragment values are equal, while a null
        // and a non-null one are not.
        if (sourceFragment != null ? !sourceFragment.equals(that.sourceFragment) : that.sourceFragment != null) {
            return false;
        }
        return showAllSourceFragment != null ? showAllSourceFragment.equals(that.showAllSourceFragment) : that.showAllSourceFragment == null;
    }

    @Override
    public int hashCode() {
        // A null string counts as 0, so sourceFragment "A" with a null second string gives 31 * 65
        // + 0 = 2015.
        int result = sourceFragment != null ? sourceFragment.hashCode() : 0;
        result = 31 * result + (showAllSourceFragment != null ? showAllSourceFragment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionPlayByWestFragmentToPlayInfoFragment(" +
                "sourceFragment=" + sourceFragment +
                ", showAllSourceFragment=" + showAllSourceFragment +
                ")";
    }
}

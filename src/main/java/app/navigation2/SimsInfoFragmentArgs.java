/*
 * Holds the two optional strings the sims info destination receives, read from its argument Bundle
 * by fromBundle. A key absent from the Bundle leaves its field null rather than failing, and
 * equals, hashCode and toString treat the pair as a value.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.HashCombiner;

public final class SimsInfoFragmentArgs implements NavArgs {
    public final String playInfoSourceFragment;
    public final String showAllSourceFragment;

    public SimsInfoFragmentArgs(final String playInfoSourceFragment, final String showAllSourceFragment) {
        this.playInfoSourceFragment = playInfoSourceFragment;
        this.showAllSourceFragment = showAllSourceFragment;
    }

    /** The close action: the play info source fragment ("Play" passes the simulation on). */
    public final String getCloseActionType() {
        return playInfoSourceFragment;
    }

    /** The simulation passed on by a "Play" close action: the show-all source fragment. */
    public final String getWallId() {
        return showAllSourceFragment;
    }

    public static final SimsInfoFragmentArgs fromBundle(final Bundle bundle) {
        x9.b_2.s("bundle", bundle);
        // The class loader is set before any read, so the Bundle unpacks its contents with this
        // class's loader.
        bundle.setClassLoader(SimsInfoFragmentArgs.class.getClassLoader());
        String string;
        // containsKey guards each read, so a missing key gives null, and a key present with a null
        // value also gives null.
        if (bundle.containsKey("play_info_source_fragment")) {
            string = bundle.getString("play_info_source_fragment");
        } else {
            string = null;
        }
        String s = null;
        if (bundle.containsKey("show_all_source_fragment")) {
            s = bundle.getString("show_all_source_fragment");
        }
        return new SimsInfoFragmentArgs(string, s);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimsInfoFragmentArgs)) {
            return false;
        }
        final SimsInfoFragmentArgs that = (SimsInfoFragmentArgs) other;
        return x9.b_2.e(this.playInfoSourceFragment, that.playInfoSourceFragment)
                && x9.b_2.e(this.showAllSourceFragment, that.showAllSourceFragment);
    }

    @Override
    public final int hashCode() {
        final String s = this.playInfoSourceFragment;
        int hashCode;
        if (s == null) {
            hashCode = 0;
        } else {
            hashCode = s.hashCode();
        }
        final String s2 = this.showAllSourceFragment;
        int n2 = 0;
        if (s2 != null) {
            n2 = s2.hashCode();
        }
        return hashCode * 31 + n2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SimsInfoFragmentArgs(playInfoSourceFragment=");
        sb.append(this.playInfoSourceFragment);
        sb.append(", showAllSourceFragment=");
        return HashCombiner.finish(sb, this.showAllSourceFragment, ")");
    }
}

/*
 * Rebuilds the play info screen's two arguments from the Bundle it was opened with and gives them
 * value semantics. fromBundle reads "source_fragment" and "show_all_source_fragment", and equals,
 * hashCode and toString cover both strings.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import a2.HashCombiner;
import x9.Intrinsics;

public final class PlayInfoFragmentArgs implements NavArgs {

    public final String showAllSourceFragment;

    public final String sourceFragment;

    /**
     * The first parameter is sourceFragment and the second is showAllSourceFragment, the reverse
     * of the order in which the fields are declared.
     */
    public PlayInfoFragmentArgs(String str, String str2) {
        this.sourceFragment = str;
        this.showAllSourceFragment = str2;
    }

    public static final PlayInfoFragmentArgs fromBundle(Bundle bundle) {
        String string;
        String string2 = null;
        Intrinsics.checkNotNullParameter("bundle", bundle);
        // The class loader is set before any read, so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(PlayInfoFragmentArgs.class.getClassLoader());
        // A missing key gives null rather than an error. A Bundle with neither key therefore
        // yields both fields null, the same as an instance built from two null values.
        if (bundle.containsKey("source_fragment")) {
            string = bundle.getString("source_fragment");
        } else {
            string = null;
        }
        if (bundle.containsKey("show_all_source_fragment")) {
            string2 = bundle.getString("show_all_source_fragment");
        }
        return new PlayInfoFragmentArgs(string, string2);
    }

    @Override
    public boolean equals(Object object) {
        if (this==object) {
            return true;
        }
        if (!(object instanceof PlayInfoFragmentArgs)) {
            return false;
        }
        PlayInfoFragmentArgs other = (PlayInfoFragmentArgs) object;
        // Both strings must match; the second comparison is reached only when the first one
        // succeeds.
        if (Intrinsics.areEqual(this.sourceFragment, other.sourceFragment)) {
            return Intrinsics.areEqual(this.showAllSourceFragment, other.showAllSourceFragment);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.sourceFragment;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.showAllSourceFragment;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sbAppend = new StringBuilder("PlayInfoFragmentArgs(sourceFragment=");
        sbAppend.append(this.sourceFragment);
        sbAppend.append(", showAllSourceFragment=");
        return HashCombiner.finishToString(sbAppend, this.showAllSourceFragment, ")");
    }
}

/*
 * Reads the score info screen's single argument back from its Bundle under "source_fragment", the
 * key that ActionHelpToScoreInfo writes. Instances are compared and hashed by that string alone.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import a2.HashCombiner;
import x9.Intrinsics;

public final class ScoreInfoFragmentArgs implements NavArgs {

    public final String sourceFragment;

    public ScoreInfoFragmentArgs(String sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    public static final ScoreInfoFragmentArgs fromBundle(Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter("bundle", bundle);
        // The class loader is set before reading, so the Bundle unparcels with the app's classes.
        bundle.setClassLoader(ScoreInfoFragmentArgs.class.getClassLoader());
        // An absent key and a key stored with a null value both give null here, so the two cases
        // cannot be told apart afterwards.
        if (bundle.containsKey("source_fragment")) {
            string = bundle.getString("source_fragment");
        } else {
            string = null;
        }
        return new ScoreInfoFragmentArgs(string);
    }

    @Override
    public boolean equals(Object object) {
        if (this==object) {
            return true;
        }
        if (!(object instanceof ScoreInfoFragmentArgs)) {
            return false;
        }
        ScoreInfoFragmentArgs other = (ScoreInfoFragmentArgs) object;
        if (Intrinsics.areEqual(this.sourceFragment, other.sourceFragment)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.sourceFragment;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sbAppend = new StringBuilder("ScoreInfoFragmentArgs(sourceFragment=");
        return HashCombiner.finishToString(sbAppend, this.sourceFragment, ")");
    }
}

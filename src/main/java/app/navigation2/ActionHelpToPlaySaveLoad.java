/*
 * Directions from the help screen to the save/load screen, carrying only the screen it was opened
 * from under the "source_fragment" key. equals and hashCode depend on that one string alone, and a
 * null value hashes to 0, so two instances with the same source are interchangeable.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import androidx.navigation.NavDirections;
import a2.HashCombiner;
import x9.Intrinsics;

public final class ActionHelpToPlaySaveLoad implements NavDirections {

    public final String sourceFragment;

    public ActionHelpToPlaySaveLoad(String sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    @Override
    public int getActionId() {
        return R.id.action_helpFragment_to_playSaveLoadFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A null sourceFragment is still stored under the key, so the receiver finds the key
        // present with a null value.
        result.putString("source_fragment", this.sourceFragment);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this==object) {
            return true;
        }
        if (!(object instanceof ActionHelpToPlaySaveLoad)) {
            return false;
        }
        ActionHelpToPlaySaveLoad other = (ActionHelpToPlaySaveLoad) object;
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
        StringBuilder sbAppend = new StringBuilder("ActionHelpFragmentToPlaySaveLoadFragment(sourceFragment=");
        return HashCombiner.finishToString(sbAppend, this.sourceFragment, ")");
    }
}

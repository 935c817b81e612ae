/*
 * Directions from the help screen to the sims info screen, passing two source strings under
 * separate keys. equals compares both strings in turn, and hashCode folds both together with a
 * multiplier of 31.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import androidx.navigation.NavDirections;
import a2.HashCombiner;
import x9.Intrinsics;

public final class ActionHelpToSimsInfo implements NavDirections {

    public final String playInfoSourceFragment;

    public final String showAllSourceFragment;

    /**
     * The second parameter becomes showAllSourceFragment. Either value may be null, and
     * getArguments then stores a null value under its key.
     */
    public ActionHelpToSimsInfo(String playInfoSourceFragment, String str) {
        this.playInfoSourceFragment = playInfoSourceFragment;
        this.showAllSourceFragment = str;
    }

    @Override
    public int getActionId() {
        return R.id.action_helpFragment_to_simsInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("play_info_source_fragment", this.playInfoSourceFragment);
        result.putString("show_all_source_fragment", this.showAllSourceFragment);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this==object) {
            return true;
        }
        if (!(object instanceof ActionHelpToSimsInfo)) {
            return false;
        }
        ActionHelpToSimsInfo other = (ActionHelpToSimsInfo) object;
        if (Intrinsics.areEqual(this.playInfoSourceFragment, other.playInfoSourceFragment)) {
            return Intrinsics.areEqual(this.showAllSourceFragment, other.showAllSourceFragment);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.playInfoSourceFragment;
        // For playInfoSourceFragment "a" (hash 97) and a null showAllSourceFragment, the result is
        // 97 * 31 + 0 = 3007. Swapping the two values gives 0 * 31 + 97 = 97, so field order
        // matters.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.showAllSourceFragment;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sbAppend = new StringBuilder("ActionHelpFragmentToSimsInfoFragment(playInfoSourceFragment=");
        sbAppend.append(this.playInfoSourceFragment);
        sbAppend.append(", showAllSourceFragment=");
        return HashCombiner.finishToString(sbAppend, this.showAllSourceFragment, ")");
    }
}

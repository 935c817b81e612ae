/*
 * Describes the navigation action from the score and auction info screen to the score info screen,
 * carrying only the source screen name. getArguments writes it under source_fragment, and equals
 * and hashCode both depend on that single string.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import util.HashCombiner;
import lang.Intrinsics;

import com.quamelio.bridgetutor.R;

public final class ActionScoreAuctionInfoFragmentToScoreInfoFragment implements NavDirections {

    public final String sourceFragment;

    public ActionScoreAuctionInfoFragmentToScoreInfoFragment(String sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    @Override
    public final int getActionId() {
        return R.id.action_scoreAuctionInfoFragment_to_scoreInfoFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Uses the same source_fragment key as the other actions, so the score info screen reads
        // it by that name.
        bundle.putString("source_fragment", this.sourceFragment);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionScoreAuctionInfoFragmentToScoreInfoFragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceFragment, ((ActionScoreAuctionInfoFragmentToScoreInfoFragment) obj).sourceFragment)) {
            return false;
        }
        return true;
    }

    /**
     * A null sourceFragment yields 0; any other value yields the string's hash, matching the
     * single-field comparison in equals.
     */
    public final int hashCode() {
        String sourceFragment = this.sourceFragment;
        if (sourceFragment == null) {
            return 0;
        }
        return sourceFragment.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ActionScoreAuctionInfoFragmentToScoreInfoFragment(sourceFragment="), this.sourceFragment, ")");
    }
}

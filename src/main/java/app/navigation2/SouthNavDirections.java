/*
 * Fixed navigation directions: the action id and the source name never vary, so each getArguments
 * call builds the same one-entry Bundle.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

/**
 * Directions for the matchScoreFragment-to-scoreInfoFragment action, with the fixed source
 * fragment "MatchScore" that ScoreInfoFragment returns to.
 */
public final class SouthNavDirections implements NavDirections {
    public final String sourceFragment = "MatchScore";

    @Override
    public int getActionId() {
        return R.id.action_matchScoreFragment_to_scoreInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("source_fragment", sourceFragment);
        return bundle;
    }

    /**
     * Any two instances are equal because they hold no state that differs, and a null argument
     * gives false; hashCode hashes the constant name, so equal objects share a hash.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof SouthNavDirections;
    }

    @Override
    public int hashCode() {
        return sourceFragment.hashCode();
    }
}

/*
 * Directions from the score play info screen to the score info screen. The source name comes from
 * the caller, and getArguments writes it under source_fragment in a new Bundle.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

public final class ScorePlayInfoToScoreInfoAction implements NavDirections {
    public final String sourceFragment;

    public ScorePlayInfoToScoreInfoAction(String sourceFragment) {
        // Not checked for null. A null goes into the Bundle unchanged and makes hashCode return 0.
        this.sourceFragment = sourceFragment;
    }

    @Override
    public int getActionId() {
        return R.id.action_scorePlayInfoFragment_to_scoreInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("source_fragment", sourceFragment);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only objects of this exact class can be equal to it, whatever their source name.
        if (!(other instanceof ScorePlayInfoToScoreInfoAction)) {
            return false;
        }
        ScorePlayInfoToScoreInfoAction that = (ScorePlayInfoToScoreInfoAction) other;
        if (!x9.b_2.e(sourceFragment, that.sourceFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return sourceFragment == null ? 0 : sourceFragment.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionScorePlayInfoFragmentToScoreInfoFragment(sourceFragment=")
                .append(sourceFragment).append(")").toString();
    }
}

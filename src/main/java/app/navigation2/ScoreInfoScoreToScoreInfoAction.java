/*
 * Directions from the score info score screen to the score info screen. The caller supplies the
 * source name, and getArguments writes it under source_fragment in a new Bundle.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

public final class ScoreInfoScoreToScoreInfoAction implements NavDirections {
    public final String sourceFragment;

    public ScoreInfoScoreToScoreInfoAction(String sourceFragment) {
        // Stored unchecked. A null reaches the Bundle as null and gives a hash of 0.
        this.sourceFragment = sourceFragment;
    }

    @Override
    public int getActionId() {
        return R.id.action_scoreInfoScoreFragment_to_scoreInfoFragment;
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
        // The instanceof check makes objects of any other class unequal, even with an identical
        // source name.
        if (!(other instanceof ScoreInfoScoreToScoreInfoAction)) {
            return false;
        }
        ScoreInfoScoreToScoreInfoAction that = (ScoreInfoScoreToScoreInfoAction) other;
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
        return new StringBuilder("ActionScoreInfoScoreFragmentToScoreInfoFragment(sourceFragment=")
                .append(sourceFragment).append(")").toString();
    }
}

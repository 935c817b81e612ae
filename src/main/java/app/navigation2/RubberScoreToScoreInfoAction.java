/*
 * Directions from the rubber score screen to the score info screen. They give a fixed action id
 * and a Bundle holding only source_fragment, set to a constant name.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

public final class RubberScoreToScoreInfoAction implements NavDirections {
    public final String sourceFragment;

    public RubberScoreToScoreInfoAction() {
        // The constant is set here and cannot be chosen by callers. A fresh Bundle is built from
        // it on each getArguments call.
        sourceFragment = "RubberScore";
    }

    @Override
    public int getActionId() {
        return R.id.action_rubberScoreFragment_to_scoreInfoFragment;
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
        if (!(other instanceof RubberScoreToScoreInfoAction)) {
            return false;
        }
        RubberScoreToScoreInfoAction that = (RubberScoreToScoreInfoAction) other;
        if (!x9.b_2.e(sourceFragment, that.sourceFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field is always the same non-null constant, so every instance returns the same hash.
        return sourceFragment == null ? 0 : sourceFragment.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionRubberScoreFragmentToScoreInfoFragment(sourceFragment=").append(sourceFragment)
                .append(")").toString();
    }
}

/*
 * Describes one navigation action that opens the slide screen from the lesson listing and carries
 * a trick number and a card number. The navigation component reads getActionId to pick the graph
 * action and getArguments to fill the destination's Bundle. equals, hashCode and toString give the
 * object value semantics over the two ints, so two actions with the same pair compare equal.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import common.CompositeHelper;

import com.quamelio.bridgetutor.R;

public final class ActionBTLessonListingFragmentToBTSlideFragment implements NavDirections {

    /**
     * Sent as current_trick; LessonListingTask builds this action with 1 here.
     */
    public final int currentTrick;

    public final int currentCard;

    public ActionBTLessonListingFragmentToBTSlideFragment(int currentTrick, int currentCard) {
        this.currentTrick = currentTrick;
        this.currentCard = currentCard;
    }

    @Override
    public final int getActionId() {
        return R.id.action_BTLessonListingFragment_to_BTSlideFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key strings must match the keys the slide destination reads, or the values will
        // not be found under their expected names.
        bundle.putInt("current_trick", this.currentTrick);
        bundle.putInt("current_card", this.currentCard);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBTLessonListingFragmentToBTSlideFragment)) {
            return false;
        }
        ActionBTLessonListingFragmentToBTSlideFragment actionBTLessonListingFragmentToBTSlideFragment = (ActionBTLessonListingFragmentToBTSlideFragment) obj;
        if (this.currentTrick != actionBTLessonListingFragmentToBTSlideFragment.currentTrick) {
            return false;
        }
        return this.currentCard == actionBTLessonListingFragmentToBTSlideFragment.currentCard;
    }

    /**
     * Integer.hashCode returns the int itself, so this is 31 * currentTrick + currentCard; the (1,
     * 0) pair built in LessonListingTask hashes to 31.
     */
    public final int hashCode() {
        int trickHash = Integer.hashCode(this.currentTrick) * 31;
        return Integer.hashCode(this.currentCard) + trickHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionBTLessonListingFragmentToBTSlideFragment(currentTrick=");
        builder.append(this.currentTrick);
        builder.append(", currentCard=");
        return CompositeHelper.appendIntAndClose(builder, this.currentCard, ")");
    }
}

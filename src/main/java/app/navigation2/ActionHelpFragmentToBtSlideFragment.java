/*
 * Describes the navigation action from the help screen to the slide screen, carrying a trick
 * number and a card number. getActionId names the graph action and getArguments packs both ints
 * into a fresh Bundle on each call. equals and hashCode compare and combine the same two fields,
 * so equal actions hash alike.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import common.CompositeHelper;

import com.quamelio.bridgetutor.R;

public final class ActionHelpFragmentToBtSlideFragment implements NavDirections {

    public final int currentTrick;

    public final int currentCard;

    public ActionHelpFragmentToBtSlideFragment(int currentTrick, int currentCard) {
        this.currentTrick = currentTrick;
        this.currentCard = currentCard;
    }

    @Override
    public final int getActionId() {
        return R.id.action_helpFragment_to_btSlideFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys are the same current_trick and current_card used by the lesson listing action,
        // so the slide screen reads both actions' arguments the same way.
        bundle.putInt("current_trick", this.currentTrick);
        bundle.putInt("current_card", this.currentCard);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHelpFragmentToBtSlideFragment)) {
            return false;
        }
        ActionHelpFragmentToBtSlideFragment actionHelpFragmentToBtSlideFragment = (ActionHelpFragmentToBtSlideFragment) obj;
        if (this.currentTrick != actionHelpFragmentToBtSlideFragment.currentTrick) {
            return false;
        }
        return this.currentCard == actionHelpFragmentToBtSlideFragment.currentCard;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so the result is 31 * currentTrick +
        // currentCard; for example (2, 5) gives 67.
        int trickHash = Integer.hashCode(this.currentTrick) * 31;
        return Integer.hashCode(this.currentCard) + trickHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionHelpFragmentToBtSlideFragment(currentTrick=");
        builder.append(this.currentTrick);
        builder.append(", currentCard=");
        return CompositeHelper.appendIntAndClose(builder, this.currentCard, ")");
    }
}

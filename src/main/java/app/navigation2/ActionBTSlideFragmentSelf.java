/*
 * Carries a trick and card position as navigation directions for the slide screen's action back to
 * itself. getArguments packs both values into a Bundle under the keys that
 * BTSlideFragmentArgs.fromBundle reads back.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import androidx.navigation.NavDirections;
import support.CompositeHelper;

public final class ActionBTSlideFragmentSelf implements NavDirections {
	public final int currentCard;
	public final int currentTrick;

	/**
	 * Takes the trick before the card, which is the reverse of the field declaration order.
	 */
	public ActionBTSlideFragmentSelf(int currentTrick, int currentCard) {
		this.currentTrick = currentTrick;
		this.currentCard = currentCard;
	}

	@Override
	public final int getActionId() {
		return R.id.action_BTSlideFragment_self;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putInt("current_trick", this.currentTrick);
		bundle.putInt("current_card", this.currentCard);
		return bundle;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ActionBTSlideFragmentSelf)) {
			return false;
		}
		ActionBTSlideFragmentSelf actionBTSlideFragmentSelf = (ActionBTSlideFragmentSelf) obj;
		if (this.currentTrick != actionBTSlideFragmentSelf.currentTrick) {
			return false;
		}
		return this.currentCard == actionBTSlideFragmentSelf.currentCard;
	}

	public final int hashCode() {
		// The trick is weighted by 31 and the card is added. Trick 2 with card 5 gives 2*31 + 5 =
		// 67, so swapping the two values changes the hash.
		return Integer.hashCode(this.currentCard) + (Integer.hashCode(this.currentTrick) * 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("ActionBTSlideFragmentSelf(currentTrick=");
		sb.append(this.currentTrick);
		sb.append(", currentCard=");
		return CompositeHelper.finishWithInt(sb, this.currentCard, ")");
	}
}

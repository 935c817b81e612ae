/*
 * Reads the slide screen's trick and card position out of a navigation Bundle, using the keys
 * ActionBTSlideFragmentSelf writes, and gives the pair value equality.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import runtime.Intrinsics;
import support.CompositeHelper;

public final class BTSlideFragmentArgs implements NavArgs {
	public final int currentCard;
	public final int currentTrick;

	/**
	 * The trick comes first, matching the constructor of ActionBTSlideFragmentSelf.
	 */
	public BTSlideFragmentArgs(int currentTrick, int currentCard) {
		this.currentTrick = currentTrick;
		this.currentCard = currentCard;
	}

	public static final BTSlideFragmentArgs fromBundle(Bundle bundle) {
		int currentTrick;
		int currentCard;
		Intrinsics.s("bundle", bundle);
		bundle.setClassLoader(BTSlideFragmentArgs.class.getClassLoader());
		// A missing key falls back to a default of trick 1 and card 0, so an empty Bundle yields
		// BTSlideFragmentArgs(currentTrick=1, currentCard=0).
		if (bundle.containsKey("current_trick")) {
			currentTrick = bundle.getInt("current_trick");
		} else {
			currentTrick = 1;
		}
		if (bundle.containsKey("current_card")) {
			currentCard = bundle.getInt("current_card");
		} else {
			currentCard = 0;
		}
		return new BTSlideFragmentArgs(currentTrick, currentCard);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BTSlideFragmentArgs)) {
			return false;
		}
		BTSlideFragmentArgs bTSlideFragmentArgs = (BTSlideFragmentArgs) obj;
		if (this.currentTrick != bTSlideFragmentArgs.currentTrick) {
			return false;
		}
		return this.currentCard == bTSlideFragmentArgs.currentCard;
	}

	public final int hashCode() {
		// The trick is multiplied by 31 and the card added; the defaults give 1*31 + 0 = 31.
		return Integer.hashCode(this.currentCard) + (Integer.hashCode(this.currentTrick) * 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("BTSlideFragmentArgs(currentTrick=");
		sb.append(this.currentTrick);
		sb.append(", currentCard=");
		return CompositeHelper.finishWithInt(sb, this.currentCard, ")");
	}
}

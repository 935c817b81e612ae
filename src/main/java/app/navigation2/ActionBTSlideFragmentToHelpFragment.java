/*
 * Describes navigation from the slide screen to the help screen. The constructor captures seven
 * values, and getArguments copies them into a Bundle under fixed keys. equals, hashCode and
 * toString all cover the same seven fields, so two instances built from equal values compare and
 * hash alike. Only the action id ties this type to its source screen.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

import app.nav.StringBuilderHelper;
import androidx.navigation.NavDirections;
import helpers.HashCombiner;
import runtime.Intrinsics;
import support.CompositeHelper;

public final class ActionBTSlideFragmentToHelpFragment implements NavDirections {
	public final boolean checkShowInMain;
	public final String code;
	public final String screenTitle;
	public final int showPrivacyPolicyButton;
	public final String sourceFragment;
	public final int[] subtopics;
	public final int topic;

	/**
	 * The parameter order is topic, showPrivacyPolicyButton, screenTitle, sourceFragment, code,
	 * checkShowInMain, subtopics. This differs from the field and Bundle order, so positional
	 * callers must follow this list.
	 */
	public ActionBTSlideFragmentToHelpFragment(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
		this.topic = topic;
		// Keeps the caller's array itself, not a copy. Later writes to that array show up in
		// equals, in hashCode and in any Bundle built afterwards.
		this.subtopics = subtopics;
		this.screenTitle = screenTitle;
		this.sourceFragment = sourceFragment;
		this.checkShowInMain = checkShowInMain;
		this.showPrivacyPolicyButton = showPrivacyPolicyButton;
		this.code = code;
	}

	@Override
	public final int getActionId() {
		return R.id.action_BTSlideFragment_to_helpFragment;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putInt("topic", this.topic);
		// A reader finds each value only under exactly these strings, which mix snake_case and
		// camelCase.
		bundle.putIntArray("subtopics", this.subtopics);
		bundle.putString("screen_title", this.screenTitle);
		bundle.putString("source_fragment", this.sourceFragment);
		bundle.putBoolean("checkShowInMain", this.checkShowInMain);
		bundle.putInt("showPrivacyPolicyButton", this.showPrivacyPolicyButton);
		bundle.putString("code", this.code);
		return bundle;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ActionBTSlideFragmentToHelpFragment)) {
			return false;
		}
		ActionBTSlideFragmentToHelpFragment actionBTSlideFragmentToHelpFragment = (ActionBTSlideFragmentToHelpFragment) obj;
		if (this.topic != actionBTSlideFragmentToHelpFragment.topic) {
			return false;
		}
		// Arrays.equals compares element by element. Separate arrays with the same contents count
		// as equal, and two null arrays match each other.
		if (!Arrays.equals(this.subtopics, actionBTSlideFragmentToHelpFragment.subtopics)) {
			return false;
		}
		if (!Intrinsics.e(this.screenTitle, actionBTSlideFragmentToHelpFragment.screenTitle)) {
			return false;
		}
		if (!Intrinsics.e(this.sourceFragment, actionBTSlideFragmentToHelpFragment.sourceFragment)) {
			return false;
		}
		if (this.checkShowInMain != actionBTSlideFragmentToHelpFragment.checkShowInMain) {
			return false;
		}
		if (this.showPrivacyPolicyButton != actionBTSlideFragmentToHelpFragment.showPrivacyPolicyButton) {
			return false;
		}
		return Intrinsics.e(this.code, actionBTSlideFragmentToHelpFragment.code);
	}

	public final int hashCode() {
		int hashCode = Integer.hashCode(this.topic) * 31;
		int[] iArr = this.subtopics;
		int i = 0;
		// Each step folds in one field and multiplies by 31, with a null array or string
		// contributing 0. For example, topic 1 with null subtopics gives (31 + 0) * 31 = 961
		// before screenTitle is added.
		int hashCode2 = (hashCode + (iArr == null ? 0 : Arrays.hashCode(iArr))) * 31;
		String str = this.screenTitle;
		int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
		String str2 = this.sourceFragment;
		// The boolean and int fields go through helpers that also receive the 31 multiplier. code
		// is added last, with no further multiplication.
		int hash = CompositeHelper.addBooleanHash(this.checkShowInMain, (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
		int hashCode4 = HashCombiner.addIntHash(this.showPrivacyPolicyButton, hash, 31);
		String str3 = this.code;
		if (str3 != null) {
			i = str3.hashCode();
		}
		return hashCode4 + i;
	}

	public final String toString() {
		String arrays = Arrays.toString(this.subtopics);
		StringBuilder builder = new StringBuilder("ActionBTSlideFragmentToHelpFragment(topic=");
		StringBuilderHelper.appendIntAndString(builder, this.topic, ", subtopics=", arrays, ", screenTitle=");
		builder.append(this.screenTitle);
		builder.append(", sourceFragment=");
		builder.append(this.sourceFragment);
		builder.append(", checkShowInMain=");
		builder.append(this.checkShowInMain);
		builder.append(", showPrivacyPolicyButton=");
		builder.append(this.showPrivacyPolicyButton);
		builder.append(", code=");
		return HashCombiner.finishWithString(builder, this.code, ")");
	}
}

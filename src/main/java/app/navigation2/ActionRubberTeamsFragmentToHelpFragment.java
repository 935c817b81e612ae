/*
 * Describes navigation from the rubber teams screen to the help screen. The seven constructor
 * values are copied into a Bundle by getArguments under fixed keys. The same seven fields drive
 * equals, hashCode and toString, so equal values give equal instances and equal hashes.
 * getActionId supplies the action that links this source screen to help.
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

public final class ActionRubberTeamsFragmentToHelpFragment implements NavDirections {
	public final boolean checkShowInMain;
	public final String code;
	public final String screenTitle;
	public final int showPrivacyPolicyButton;
	public final String sourceFragment;
	public final int[] subtopics;
	public final int topic;

	/**
	 * Callers pass topic, showPrivacyPolicyButton, screenTitle, sourceFragment, code,
	 * checkShowInMain, subtopics in that order. This does not follow the field or Bundle order, so
	 * argument positions need care.
	 */
	public ActionRubberTeamsFragmentToHelpFragment(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
		this.topic = topic;
		// No copy is made of the array. Changes a caller makes to it later affect equality, the
		// hash and the arguments produced.
		this.subtopics = subtopics;
		this.screenTitle = screenTitle;
		this.sourceFragment = sourceFragment;
		this.checkShowInMain = checkShowInMain;
		this.showPrivacyPolicyButton = showPrivacyPolicyButton;
		this.code = code;
	}

	@Override
	public final int getActionId() {
		return R.id.action_rubberTeamsFragment_to_helpFragment;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putInt("topic", this.topic);
		// The receiving side can read each value only by these exact key strings, which are partly
		// snake_case and partly camelCase.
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
		if (!(obj instanceof ActionRubberTeamsFragmentToHelpFragment)) {
			return false;
		}
		ActionRubberTeamsFragmentToHelpFragment actionRubberTeamsFragmentToHelpFragment = (ActionRubberTeamsFragmentToHelpFragment) obj;
		if (this.topic != actionRubberTeamsFragmentToHelpFragment.topic) {
			return false;
		}
		// The contents of the arrays are compared, not their identity. Matching contents are
		// equal, and null equals null.
		if (!Arrays.equals(this.subtopics, actionRubberTeamsFragmentToHelpFragment.subtopics)) {
			return false;
		}
		if (!Intrinsics.e(this.screenTitle, actionRubberTeamsFragmentToHelpFragment.screenTitle)) {
			return false;
		}
		if (!Intrinsics.e(this.sourceFragment, actionRubberTeamsFragmentToHelpFragment.sourceFragment)) {
			return false;
		}
		if (this.checkShowInMain != actionRubberTeamsFragmentToHelpFragment.checkShowInMain) {
			return false;
		}
		if (this.showPrivacyPolicyButton != actionRubberTeamsFragmentToHelpFragment.showPrivacyPolicyButton) {
			return false;
		}
		return Intrinsics.e(this.code, actionRubberTeamsFragmentToHelpFragment.code);
	}

	public final int hashCode() {
		int hashCode = Integer.hashCode(this.topic) * 31;
		int[] iArr = this.subtopics;
		int i = 0;
		// The hash multiplies by 31 after each field and treats a null field as 0. Topic 3 with
		// null subtopics yields (93 + 0) * 31 = 2883 before screenTitle.
		int hashCode2 = (hashCode + (iArr == null ? 0 : Arrays.hashCode(iArr))) * 31;
		String str = this.screenTitle;
		int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
		String str2 = this.sourceFragment;
		// The boolean and int fields are mixed in by helpers that take 31 as their factor. code is
		// added last and is not multiplied.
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
		StringBuilder builder = new StringBuilder("ActionRubberTeamsFragmentToHelpFragment(topic=");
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

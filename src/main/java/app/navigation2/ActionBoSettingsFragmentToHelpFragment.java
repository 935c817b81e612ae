/*
 * Describes navigation from the settings screen to the help screen. It stores seven values that
 * getArguments writes into a Bundle under fixed keys. equals, hashCode and toString each use all
 * seven fields, so instances built from the same values are interchangeable as map keys. The
 * action id returned by getActionId is the only member that differs from the other help
 * directions.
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

public final class ActionBoSettingsFragmentToHelpFragment implements NavDirections {
	public final boolean checkShowInMain;
	public final String code;
	public final String screenTitle;
	public final int showPrivacyPolicyButton;
	public final String sourceFragment;
	public final int[] subtopics;
	public final int topic;

	/**
	 * The parameters are ordered topic, showPrivacyPolicyButton, screenTitle, sourceFragment,
	 * code, checkShowInMain, subtopics. This is not the order of the fields or the Bundle keys, so
	 * positional calls must match this signature.
	 */
	public ActionBoSettingsFragmentToHelpFragment(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
		this.topic = topic;
		// The array reference is stored as given. Modifying it after construction changes what
		// equals, hashCode and getArguments see.
		this.subtopics = subtopics;
		this.screenTitle = screenTitle;
		this.sourceFragment = sourceFragment;
		this.checkShowInMain = checkShowInMain;
		this.showPrivacyPolicyButton = showPrivacyPolicyButton;
		this.code = code;
	}

	@Override
	public final int getActionId() {
		return R.id.action_boSettingsFragment_to_helpFragment;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putInt("topic", this.topic);
		// Values are found in the Bundle only under these exact keys. Some keys are snake_case and
		// others camelCase.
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
		if (!(obj instanceof ActionBoSettingsFragmentToHelpFragment)) {
			return false;
		}
		ActionBoSettingsFragmentToHelpFragment actionBoSettingsFragmentToHelpFragment = (ActionBoSettingsFragmentToHelpFragment) obj;
		if (this.topic != actionBoSettingsFragmentToHelpFragment.topic) {
			return false;
		}
		// Arrays.equals checks the contents, so two distinct arrays holding the same ints are
		// equal. Two null arrays are also equal.
		if (!Arrays.equals(this.subtopics, actionBoSettingsFragmentToHelpFragment.subtopics)) {
			return false;
		}
		if (!Intrinsics.e(this.screenTitle, actionBoSettingsFragmentToHelpFragment.screenTitle)) {
			return false;
		}
		if (!Intrinsics.e(this.sourceFragment, actionBoSettingsFragmentToHelpFragment.sourceFragment)) {
			return false;
		}
		if (this.checkShowInMain != actionBoSettingsFragmentToHelpFragment.checkShowInMain) {
			return false;
		}
		if (this.showPrivacyPolicyButton != actionBoSettingsFragmentToHelpFragment.showPrivacyPolicyButton) {
			return false;
		}
		return Intrinsics.e(this.code, actionBoSettingsFragmentToHelpFragment.code);
	}

	public final int hashCode() {
		int hashCode = Integer.hashCode(this.topic) * 31;
		int[] iArr = this.subtopics;
		int i = 0;
		// Each field is added and the running total multiplied by 31, with null counting as 0.
		// Topic 2 and null subtopics give (62 + 0) * 31 = 1922 before the titles are folded in.
		int hashCode2 = (hashCode + (iArr == null ? 0 : Arrays.hashCode(iArr))) * 31;
		String str = this.screenTitle;
		int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
		String str2 = this.sourceFragment;
		// The boolean and the int are combined by helpers handed the same 31 factor. The code
		// string is added at the end without another multiplication.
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
		StringBuilder builder = new StringBuilder("ActionBoSettingsFragmentToHelpFragment(topic=");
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

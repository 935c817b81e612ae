/*
 * Handles results returned to the deal import screen, with one class serving two callback
 * interfaces and kind selecting the behaviour. As an activity result, kind 0 toggles the room
 * switch button, kind 1 imports deals from a picked document, and any other kind saves deals to
 * one. As a fragment result, kinds 3 and 4 close a confirmation dialog and may generate deals from
 * importedDeals, while other kinds only close the dialog. State lives on the owning DealFragment2
 * in fields such as hideBoard, importedDeals, startEnabled, keepOrder and importPending.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.quamelio.bridgetutor.MainApplication;

import java.util.Collection;
import java.util.List;

import app.bridge.bidding.GameType;
import app.bridge.sync.StateHolder;
import app.bridge.ui.DealSettingsProvider;
import app.db.cursor.BridgeRepositories;
import kotlin.Pair;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import runtime.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

public final class BOMainResultHandler implements ActivityResultCallback, FragmentResultListener {
	public final int kind;
	public final DealFragment2 owner;

	public BOMainResultHandler(DealFragment2 dealImportFragment, int kind) {
		this.kind = kind;
		this.owner = dealImportFragment;
	}

	@Override
	public final void onActivityResult(Object obj) {
		BridgeRepositories repositories;
		Intent intent;
		int i = this.kind;
		Uri uri = null;
		DealFragment2 dealImportFragment = this.owner;
		switch (i) {
			case 0:
				// Here the result must be a Boolean; any other type throws ClassCastException at
				// the cast.
				boolean booleanValue = ((Boolean) obj).booleanValue();
				int i2 = DealFragment2.DEFAULT_CODE;
				Intrinsics.s("this$0", dealImportFragment);
				((Button) DealFragment2.getButtonBinding().roomSwitchButton).setEnabled(booleanValue);
				return;
			case 1:
				ActivityResult result = (ActivityResult) obj;
				int i3 = DealFragment2.DEFAULT_CODE;
				Intrinsics.s("this$0", dealImportFragment);
				Intrinsics.s("result", result);
				// -1 is Activity.RESULT_OK, so a cancelled or failed pick does nothing.
				if (result.getResultCode() != -1) {
					return;
				}
				Intent intent2 = result.getData();
				if (intent2 != null) {
					uri = intent2.getData();
				}
				// Missing data, a missing URI or missing repositories end the import silently,
				// before hideBoard is touched.
				if (uri == null || (repositories = DealSettingsProvider.getRepositories(dealImportFragment.requireContext())) == null) {
					return;
				}
				try {
					// hideBoard is raised before parsing and cleared in the finally block, so it
					// drops back to false whether parsing succeeds or throws.
					dealImportFragment.hideBoard = true;
					MainApplication application = MainApplication.instance;
					if (application != null) {
						Activity activity = application.currentActivity;
						if (activity != null) {
							// The runnable is posted through the application's current activity,
							// and only when both that activity and the application instance are
							// non-null.
							activity.runOnUiThread(new FragmentTaskRunnable(dealImportFragment, 0));
						}
					}
					Pair parseDealFile = dealImportFragment.parseDealFile(uri, repositories.getSettings().getGameType());
					List list = (List) parseDealFile.getFirst();
					dealImportFragment.importedDeals = list;
					dealImportFragment.dealData = (StateHolder) parseDealFile.getSecond();
					// A null or empty deal list is stored as it is and reported through
					// showImportError. A thrown exception is instead posted to the UI thread as
					// ErrorRunnable kind 0.
					if (list == null || list.isEmpty()) {
						DealFragment2.showImportError(dealImportFragment);
					}
				} catch (Exception e) {
					Activity activity = dealImportFragment.getActivity();
					if (activity != null) {
						activity.runOnUiThread(new ErrorRunnable(dealImportFragment, e, 0));
					}
				} finally {
					dealImportFragment.hideBoard = false;
				}
				return;
			default:
				ActivityResult result2 = (ActivityResult) obj;
				int i4 = DealFragment2.DEFAULT_CODE;
				Intrinsics.s("this$0", dealImportFragment);
				Intrinsics.s("result", result2);
				try {
					// Every step, including the repository lookup and saveDealFile, sits inside
					// the try. Any exception becomes an ErrorRunnable of kind 1 on the UI thread,
					// posted only while the fragment has an activity.
					if (result2.getResultCode() != -1 || (intent = result2.getData()) == null) {
						return;
					}
					Uri data = intent.getData();
					if (data == null) {
						return;
					}
					BridgeRepositories repositories2 = DealSettingsProvider.getRepositories(dealImportFragment.requireContext());
					if (repositories2 == null) {
						return;
					}
					GameType gameType = repositories2.getSettings().getGameType();
					dealImportFragment.saveDealFile(dealImportFragment.requireContext(), data, gameType);
					return;
				} catch (Exception e2) {
					Activity activity = dealImportFragment.getActivity();
					if (activity != null) {
						activity.runOnUiThread(new ErrorRunnable(dealImportFragment, e2, 1));
					}
					return;
				}
		}
	}

	@Override
	public final void onFragmentResult(String requestKey, Bundle bundle) {
		boolean hasDeals;
		int i = this.kind;
		DealFragment2 dealImportFragment = this.owner;
		switch (i) {
			case 3:
				int i2 = DealFragment2.DEFAULT_CODE;
				Intrinsics.s("this$0", dealImportFragment);
				Intrinsics.s("requestKey", requestKey);
				// getBoolean yields false when "isOK" is missing, and that is treated like a
				// refusal.
				boolean isOk = bundle.getBoolean("isOK");
				// The dialog is looked up with requestKey as its tag. It must be a DialogFragment,
				// otherwise the cast throws.
				Fragment dialog = dealImportFragment.getParentFragmentManager().findFragmentByTag(requestKey);
				if (dialog != null) {
					((DialogFragment) dialog).dismiss();
				}
				// startEnabled is reset first and becomes true only on OK with a non-empty
				// importedDeals. A refusal leaves keepOrder unchanged.
				dealImportFragment.startEnabled = false;
				if (isOk) {
					Collection collection = dealImportFragment.importedDeals;
					if (!(collection == null || collection.isEmpty())) {
						hasDeals = true;
					} else {
						hasDeals = false;
					}
					dealImportFragment.startEnabled = hasDeals;
					dealImportFragment.keepOrder = true;
				}
				if (dealImportFragment.startEnabled) {
					BridgeRepositories repositories = DealSettingsProvider.getRepositories(dealImportFragment.requireContext());
					if (repositories == null) {
						return;
					}
					// importPending records whether generateDeals returned a non-null value. A
					// missing repository returns without refreshing the deal view.
					dealImportFragment.importPending = dealImportFragment.generateDeals(repositories.getSettings().getGameType()) != null;
					return;
				}
				dealImportFragment.refreshDealView();
				return;
			case 4:
				int i3 = DealFragment2.DEFAULT_CODE;
				Intrinsics.s("this$0", dealImportFragment);
				Intrinsics.s("requestKey", requestKey);
				boolean isOk2 = bundle.getBoolean("isOK");
				Fragment dialog2 = dealImportFragment.getParentFragmentManager().findFragmentByTag(requestKey);
				if (dialog2 != null) {
					((DialogFragment) dialog2).dismiss();
				}
				// Unlike kind 3, the answer here only sets keepOrder. Deals are generated whenever
				// importedDeals is non-empty, and an empty or null list just refreshes the view.
				if (isOk2) {
					dealImportFragment.keepOrder = true;
				}
				Collection collection2 = dealImportFragment.importedDeals;
				if (collection2 == null || collection2.isEmpty()) {
					dealImportFragment.refreshDealView();
					return;
				}
				BridgeRepositories repositories2 = DealSettingsProvider.getRepositories(dealImportFragment.requireContext());
				if (repositories2 == null) {
					return;
				}
				dealImportFragment.importPending = dealImportFragment.generateDeals(repositories2.getSettings().getGameType()) != null;
				return;
			default:
				int i4 = DealFragment2.DEFAULT_CODE;
				Intrinsics.s("this$0", dealImportFragment);
				Intrinsics.s("requestKey", requestKey);
				Fragment dialog3 = dealImportFragment.getParentFragmentManager().findFragmentByTag(requestKey);
				if (dialog3 != null) {
					((DialogFragment) dialog3).dismiss();
					return;
				}
				return;
		}
	}
}

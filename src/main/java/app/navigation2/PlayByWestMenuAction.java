/*
 * Runs a play screen menu command chosen by kind when invoked. The command either navigates
 * through the fragment's NavHostFragment controller or calls a play method on the fragment, and
 * invoke always returns Unit.
 */
package app.navigation2;

import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.fragment.PlayByWestFragment;

import app.db.Lambda;
import androidx.navigation.NavController;
import kotlin.Unit;
import functions.Function0;

/**
 * Menu handlers for the play-by-west screen. Kind 0 opens play info, 1 opens save/load, 2 plays
 * the deal out (auto play all), and any other value shows the trick count dialog.
 */
public final class PlayByWestMenuAction extends Lambda implements Function0 {
	public final int kind;
	public final PlayByWestFragment fragment;

	public PlayByWestMenuAction(PlayByWestFragment fragment, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}

	public final void navigate() {
		int kind = this.kind;
		// Held as PlayBaseFragment, so the calls below use methods available on that base type.
		PlayBaseFragment fragment = this.fragment;
		switch (kind) {
			case 0:
				// Passes "PlayByWest" and null to the action. Navigation is skipped without error
				// when there is no NavHostFragment or it yields no controller.
				PlayByWestToPlayInfoAction repeatToPlayInfo = new PlayByWestToPlayInfoAction("PlayByWest", null);
				NavHostFragment navHostFragment = fragment.getNavHostFragment();
				NavController navController = null;
				if (navHostFragment != null) {
					navController = navHostFragment.getNavController();
				}
				if (navController != null) {
					navController.navigate(repeatToPlayInfo);
					return;
				}
				return;
			case 1:
				// Uses the same null-guarded navigation as kind 0, with an action that takes no
				// arguments.
				PlayByWestToPlaySaveLoadAction saveLoadAction = new PlayByWestToPlaySaveLoadAction();
				NavHostFragment navHostFragment2 = fragment.getNavHostFragment();
				NavController navController2 = null;
				if (navHostFragment2 != null) {
					navController2 = navHostFragment2.getNavController();
				}
				if (navController2 != null) {
					navController2.navigate(saveLoadAction);
					return;
				}
				return;
			case 2:
				fragment.playAllRemaining();
				return;
			default:
				// Every kind other than 0, 1 and 2 lands here and calls showUndoTricksDialog.
				fragment.showUndoTricksDialog();
				return;
		}
	}

	@Override
	public final Object invoke() {
		kotlin.Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				navigate();
				return unit;
			case 1:
				navigate();
				return unit;
			default:
				navigate();
				return unit;
		}
	}
}

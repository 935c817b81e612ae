/*
 * Runs one of three actions for the simulation info screen when invoked. Kinds 0 and 1 report a
 * play id to the fragment's view model through onDoBid and then pop the back stack. Kind 2
 * navigates to the destination the fragment supplies. The fragment's adapter and viewModel are
 * read at call time, not at construction.
 */
package app.navigation2;

import com.quamelio.bridgetutor.fragment.SimsInfoFragment;

import app.auction.PlayState;
import app.bidding.viewmodel.BidSelectionHolder;
import app.bridge.holder.CardIdHelper;
import app.bridge.tricks.SimAdapter;
import app.db.Lambda;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import functions.Function0;
import runtime.Intrinsics;

/**
 * Kind 0 selects the highlighted simulation, 1 clears the selection, and 2 (the second
 * constructor) follows fragment.getBoDestination().
 */
public final class SimsInfoActions extends Lambda implements Function0 {
	public final int kind;
	public final SimsInfoFragment fragment;
	public final NavController navController;

	public SimsInfoActions(SimsInfoFragment fragment, NavController navController, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
		this.navController = navController;
	}

	public final void navigate() {
		PlayState playState;
		int i = this.kind;
		NavController navController = this.navController;
		SimsInfoFragment fragment = this.fragment;
		switch (i) {
			case 0:
				SimAdapter simAdapter = fragment.adapter;
				Intrinsics.o(simAdapter);
				// A selection counts only when it is not -1 and is below sims.size(). With three
				// sims, position 3 is rejected and onDoBid(0) is sent instead of a play id.
				if (simAdapter.selectedPosition != -1 && simAdapter.sims.size() > simAdapter.selectedPosition) {
					playState = (PlayState) simAdapter.sims.get(simAdapter.selectedPosition);
				} else {
					playState = null;
				}
				if (playState != null) {
					BidSelectionHolder bidSelectionHolder = fragment.viewModel;
					if (bidSelectionHolder != null) {
						// A null viewModel ends in Intrinsics.h0 and throw null before the back
						// stack is popped.
						bidSelectionHolder.onDoBid(playState.playId);
					} else {
						Intrinsics.h0("viewModel");
						throw null;
					}
				} else {
					BidSelectionHolder bidSelectionHolder2 = fragment.viewModel;
					if (bidSelectionHolder2 != null) {
						bidSelectionHolder2.onDoBid(0);
					} else {
						Intrinsics.h0("viewModel");
						throw null;
					}
				}
				navController.popBackStack();
				return;
			case 1:
				BidSelectionHolder bidSelectionHolder3 = fragment.viewModel;
				if (bidSelectionHolder3 != null) {
					// Reports 0 directly, the same value kind 0 sends when nothing valid is
					// selected.
					bidSelectionHolder3.onDoBid(0);
					navController.popBackStack();
					return;
				}
				Intrinsics.h0("viewModel");
				throw null;
			default:
				CardIdHelper.navigateSafely(navController, fragment.getBoDestination());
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

	/**
	 * Takes the controller first and fixes kind to 2, so instances built this way always take the
	 * getBoDestination path.
	 */
	public SimsInfoActions(NavController navHostController, SimsInfoFragment simsInfoFragment) {
		super(0);
		this.kind = 2;
		this.navController = navHostController;
		this.fragment = simsInfoFragment;
	}
}

/*
 * Runs one of two navigations from the bidding main screen, chosen by kind when invoked. Kind 0
 * moves to a play screen chosen from the seat the view model reports, and any other kind moves to
 * a score screen chosen from the game type. Both read the fragment's viewModel at call time and
 * hand the resulting action to CardIdHelper.navigateSafely.
 */
package app.navigation2;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.BOMainFragment;

import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bridge.bidding.Seat;
import app.bridge.holder.CardIdHelper;
import app.db.Lambda;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import functions.Function0;
import runtime.Intrinsics;
import support.NoWhenBranchMatchedException;

public final class BOMainNavAction extends Lambda implements Function0 {
	public final int kind;
	public final BOMainFragment fragment;
	public final NavController navController;

	public BOMainNavAction(BOMainFragment fragment, NavController navController, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
		this.navController = navController;
	}

	public final void navigate() {
		int kind = this.kind;
		NavController navController = this.navController;
		BOMainFragment fragment = this.fragment;
		switch (kind) {
			case 0:
				BridgeBiddingViewModel viewModel = fragment.viewModel;
				// A null viewModel stops here without navigating. Intrinsics.h0 is called, and the
				// following throw null raises a NullPointerException should h0 return.
				if (viewModel == null) {
					Intrinsics.h0("viewModel");
					throw null;
				}
				Seat seat = viewModel.getBidderSeat(1);
				// A null seat returns quietly without navigating.
				if (seat != null) {
					ActionOnlyNavDirections action;
					int ordinal = seat.ordinal();
					// Ordinals 0 and 2 share the north-south play screen, 1 goes to west and 3
					// goes to east. Any other ordinal throws NoWhenBranchMatchedException.
					if (ordinal != 0) {
						if (ordinal == 1) {
							action = new ActionOnlyNavDirections(R.id.action_boMainFragment_to_playByWestFragment);
						} else if (ordinal == 2) {
							action = new ActionOnlyNavDirections(R.id.action_boMainFragment_to_playByNorthSouthFragment);
						} else if (ordinal != 3) {
							throw new NoWhenBranchMatchedException();
						} else {
							action = new ActionOnlyNavDirections(R.id.action_boMainFragment_to_playByEastFragment);
						}
					} else {
						action = new ActionOnlyNavDirections(R.id.action_boMainFragment_to_playByNorthSouthFragment);
					}
					CardIdHelper.navigateSafely(navController, action);
					return;
				}
				return;
			default:
				BridgeBiddingViewModel viewModel2 = fragment.viewModel;
				if (viewModel2 == null) {
					Intrinsics.h0("viewModel");
					throw null;
				}
				ActionOnlyNavDirections action2;
				switch (viewModel2.getGameType()) {
					// Only GT_RUBBER leads to the rubber score screen; every other game type uses
					// the match score screen.
					case GT_RUBBER:
						action2 = new ActionOnlyNavDirections(R.id.action_boMainFragment_to_rubberScoreFragment);
						break;
					default:
						action2 = new ActionOnlyNavDirections(R.id.action_boMainFragment_to_matchScoreFragment);
						break;
				}
				CardIdHelper.navigateSafely(navController, action2);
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
			default:
				navigate();
				return unit;
		}
	}
}

/*
 * Reacts to a dialog button on the options screen by sending the fragment's navigation host to
 * getNavGraph(). In kind 0 it first resets the view model's scores, updates points and sets the
 * round from the current deal number.
 */
package app.navigation2;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import app.auction.DealState;
import app.bridge.holder.CardIdHelper;
import app.bridge.sync.GameController;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    // 0 = reload the deal state before leaving, anything else = just leave
    public final int kind;
    public final BidOptionsFragment fragment;

    /**
     * The int only picks the kind; onClick ignores which button was pressed.
     */
    public ConfirmDialogListener(BidOptionsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = BidOptionsFragment.DEFAULT_POSITION;
                x9.b_2.s("this$0", this.fragment);
                this.fragment.getViewModel().resetScores();
                this.fragment.getViewModel().repository.updatePoints();
                GameController gameController = this.fragment.getViewModel().repository;
                Object value = gameController.reports.getValue();
                x9.b_2.o(value);
                // The deal number comes from the reports value, which is read only after the score
                // reset and the point update have run.
                gameController.updateRound(((DealState) value).dealNumber);
                NavHostFragment navHostFragment = this.fragment.navHostFragment;
                // With no host fragment or controller nothing is navigated, though in kind 0 the
                // reset above still stands.
                if (navHostFragment != null) {
                    androidx.navigation.NavController navController = navHostFragment.getNavController();
                    if (navController != null) {
                        CardIdHelper.navigate(navController, this.fragment.getNavGraph());
                    }
                }
                return;
            default:
                int i4 = BidOptionsFragment.DEFAULT_POSITION;
                x9.b_2.s("this$0", this.fragment);
                NavHostFragment navHostFragment2 = this.fragment.navHostFragment;
                if (navHostFragment2 != null) {
                    androidx.navigation.NavController navController2 = navHostFragment2.getNavController();
                    if (navController2 != null) {
                        CardIdHelper.navigate(navController2, this.fragment.getNavGraph());
                    }
                }
                return;
        }
    }
}

/*
 * Click handler for the two answers of the new-rubber dialog, built from a table view model, the
 * dialog's visibility state and a kind. Each call runs apply once, and the kind decides only the
 * value written to the doubled and redoubled flags.
 */
package app.bridge.ui;

import app.bidding.viewmodel.TableViewModel;
import common.DealAction;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function0;
import app.lang.UnitValue;
import androidx.compose.runtime.MutableState;

/**
 * The new-rubber dialog's answers. Both kinds clear the pending deal action (AND_NONE) and hide the dialog
 * through visibilityState.
 */
public final class ResetClickLambda extends LambdaBase implements Function0 {
    public final int kind;
    public final TableViewModel viewModel;
    public final MutableState visibilityState;

    public ResetClickLambda(TableViewModel tableViewModel, MutableState visibilityState, int i) {
        super(0);
        this.kind = i;
        this.viewModel = tableViewModel;
        this.visibilityState = visibilityState;
    }

    /**
     * Kind 0 writes false to both redoubled and doubled, and any other kind writes true to both.
     * In each branch the two flags are set first, then the deal action, and the dialog is hidden
     * last.
     */
    public final void apply() {
        switch (this.kind) {
            case 0:
                this.viewModel.setRedoubled(false);
                this.viewModel.setDoubled(false);
                this.viewModel.setDealAction(DealAction.AND_NONE);
                this.visibilityState.setValue(Boolean.FALSE);
                break;
            default:
                this.viewModel.setRedoubled(true);
                this.viewModel.setDoubled(true);
                this.viewModel.setDealAction(DealAction.AND_NONE);
                this.visibilityState.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                apply();
                return UnitValue.INSTANCE;
            default:
                apply();
                return UnitValue.INSTANCE;
        }
    }
}

package c0;

import androidx.compose.runtime.MutableState;

import app.bidding.viewmodel.TableViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The deal screen's New deal click (kind 4, the only kind the screens make): when the rubber is complete it asks first
 * (shows the new-rubber dialog, whose answers are ResetClickLambda); otherwise it requests a new deal, which the screen
 * carries out on its next pass.
 */
public final class p implements Function0<Unit> {
    public final boolean rubberComplete;
    public final MutableState dialogShown;
    public final TableViewModel viewModel;
    public final int kind;

    public p(boolean rubberComplete, MutableState dialogShown, TableViewModel viewModel, int kind) {
        this.rubberComplete = rubberComplete;
        this.dialogShown = dialogShown;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (rubberComplete) {
            dialogShown.setValue(Boolean.TRUE);
        } else {
            viewModel.setResetRequested(true);
        }
        return Unit.INSTANCE;
    }
}

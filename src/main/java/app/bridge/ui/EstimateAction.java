/*
 * Zero-argument action that calls updateEstimate on the captured view model with a value chosen by
 * kind, then returns Unit.
 */
package app.bridge.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.Lambda;
import app.bidding.viewmodel.TableViewModel;

public final class EstimateAction extends Lambda implements Function0 {
    /**
     * Maps 0 to 4, 1 to 1, 2 to 2, and 3 or any other value to 3, so kind 0 does not pass 0.
     */
    public final int kind;
    public final TableViewModel this$0;

    public EstimateAction(TableViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = viewModel;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.this$0.updateEstimate(4);
                return;
            case 1:
                this.this$0.updateEstimate(1);
                return;
            case 2:
                this.this$0.updateEstimate(2);
                return;
            default:
                this.this$0.updateEstimate(3);
                return;
        }
    }

    /**
     * All cases run the same method, which does the kind dispatch.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            case 2:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Callback that takes a selected position and stores it in one field of the DealInfoState held in
 * the view model's repository scope; kind chooses the field. Each case fetches the held value and
 * writes the position into that same object. It then passes the object back with setValue and
 * calls refresh, so no new instance is created. The generic invoke unboxes any Number with
 * intValue and forwards to the typed invoke.
 */
package app.bridge.ui;

import app.auction.DealInfoState;
import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.Lambda;
import app.bridge.sync.ObservableEntityHolder;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bidding.viewmodel.TableViewModel;

public final class DealInfoUpdateLambda extends Lambda implements Function1 {
    /**
     * Selects the field: 0 lengthPosition, 1 cardsInSuitPosition, 2 suitPosition, 3
     * cardsMoreOrLessPosition, 4 hcpPosition, 5 hcpMoreOrLessPosition, and any other value
     * handTypePosition.
     */
    public final int kind;
    /**
     * invoke assigns this to a BridgeBiddingViewModel variable, so TableViewModel must be that
     * type or a subtype for the code to compile.
     */
    public final TableViewModel this$0;

    public DealInfoUpdateLambda(TableViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = viewModel;
    }

    /**
     * position is stored as given, with no range check. For example, kind 4 with position 3 sets
     * hcpPosition to 3.
     */
    public final void invoke(int position) {
        BridgeBiddingViewModel viewModel = this.this$0;
        switch (this.kind) {
            case 0: {
                ObservableEntityHolder holder = viewModel.repository.scope;
                Object value = holder.getValue();
                NullChecks.checkNotNull(value);
                // The held value must be a DealInfoState, because any other type makes this cast
                // throw ClassCastException.
                DealInfoState state = (DealInfoState) value;
                state.lengthPosition = position;
                // The object changed here is the one already held, so setValue receives the same
                // instance that getValue returned, and refresh follows in every case.
                holder.setValue(state);
                holder.refresh();
                return;
            }
            case 1: {
                ObservableEntityHolder holder = viewModel.repository.scope;
                Object value = holder.getValue();
                NullChecks.checkNotNull(value);
                DealInfoState state = (DealInfoState) value;
                state.cardsInSuitPosition = position;
                holder.setValue(state);
                holder.refresh();
                return;
            }
            case 2: {
                ObservableEntityHolder holder = viewModel.repository.scope;
                Object value = holder.getValue();
                NullChecks.checkNotNull(value);
                DealInfoState state = (DealInfoState) value;
                state.suitPosition = position;
                holder.setValue(state);
                holder.refresh();
                return;
            }
            case 3: {
                ObservableEntityHolder holder = viewModel.repository.scope;
                Object value = holder.getValue();
                NullChecks.checkNotNull(value);
                DealInfoState state = (DealInfoState) value;
                state.cardsMoreOrLessPosition = position;
                holder.setValue(state);
                holder.refresh();
                return;
            }
            case 4: {
                ObservableEntityHolder holder = viewModel.repository.scope;
                Object value = holder.getValue();
                NullChecks.checkNotNull(value);
                DealInfoState state = (DealInfoState) value;
                state.hcpPosition = position;
                holder.setValue(state);
                holder.refresh();
                return;
            }
            case 5: {
                ObservableEntityHolder holder = viewModel.repository.scope;
                Object value = holder.getValue();
                NullChecks.checkNotNull(value);
                DealInfoState state = (DealInfoState) value;
                state.hcpMoreOrLessPosition = position;
                holder.setValue(state);
                holder.refresh();
                return;
            }
            // Reached for kind 6 and for any kind outside 0 to 5.
            default: {
                ObservableEntityHolder holder = viewModel.repository.scope;
                Object value = holder.getValue();
                NullChecks.checkNotNull(value);
                DealInfoState state = (DealInfoState) value;
                state.handTypePosition = position;
                holder.setValue(state);
                holder.refresh();
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Every case makes the same call. intValue truncates a Double or Long argument, so
                // 2.7 becomes 2.
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 4:
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            default:
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}

/*
 * Index-change handler for the auction view model, with behaviour chosen by kind. Kind 0 records a
 * newly selected bid position in the repository and the bidding index, then resets the call index.
 * Any other kind sets the call index directly. Both branches check whether the dealer seat's bid
 * is unknown to decide between an index and -1.
 */
package app.bridge.ui;

import app.auction.AuctionInfoState;
import app.bidding.viewmodel.AuctionViewModel;
import app.bridge.sync.ObservableEntityHolder;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function1;
import app.lang.UnitValue;
import java.util.Objects;

public final class SliderChangeLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final AuctionViewModel viewModel;

    public SliderChangeLambda(AuctionViewModel auctionViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = auctionViewModel;
    }

    /**
     * Worked case for kind 1 with i = 3: if the dealer seat's bid is unknown, the call index
     * becomes 3; otherwise it becomes -1.
     */
    public final void onIndexChanged(int i) {
        switch (this.kind) {
            case 0:
                ObservableEntityHolder observableEntityHolder = this.viewModel.repository.auctionInfo;
                Object value = observableEntityHolder.getValue();
                // The auction info must already exist; a null value throws NullPointerException
                // before anything is changed.
                Objects.requireNonNull(value);
                AuctionInfoState auctionInfoState = (AuctionInfoState) value;
                auctionInfoState.selectedBidInAuction = i;
                // The same instance is changed and written back, and refresh is called on the
                // holder after setValue.
                observableEntityHolder.setValue(auctionInfoState);
                observableEntityHolder.refresh();
                this.viewModel.biddingIndex.update(i);
                // Kind 0 resets the call index to 0 when the dealer's bid is unknown, not to the
                // selected index.
                if (this.viewModel.isUnknownBid(this.viewModel.getDealerSeatIndex())) {
                    this.viewModel.setCallIndex(0);
                    return;
                } else {
                    this.viewModel.setCallIndex(-1);
                    return;
                }
            default:
                if (this.viewModel.isUnknownBid(this.viewModel.getDealerSeatIndex())) {
                    this.viewModel.setCallIndex(i);
                    return;
                } else {
                    this.viewModel.setCallIndex(-1);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onIndexChanged(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            default:
                onIndexChanged(((Number) obj).intValue());
                return UnitValue.INSTANCE;
        }
    }
}

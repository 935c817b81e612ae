package j0;

import java.util.List;

import app.auction.AuctionState;
import app.auction.Bid;
import app.bidding.viewmodel.AuctionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.AuctionCall;

/**
 * A tap on a cell of the offered calls (ConventionItemContent): the call at index becomes the selected one and the
 * auction's suggested call (its contract code, 0 for pass, double and redouble), which the user-bid button then shows.
 */
public final class e0_2 implements Function0<Unit> {
    private final int index;
    private final AuctionViewModel viewModel;
    private final List<Bid> bids;
    private final l0.c1_2 selected;

    public e0_2(int index, AuctionViewModel viewModel, List<Bid> bids, l0.c1_2 selected) {
        this.index = index;
        this.viewModel = viewModel;
        this.bids = bids;
        this.selected = selected;
    }

    @Override
    public Unit invoke() {
        selected.i(index);
        AuctionState state = viewModel.auctionAt(1).currentState();
        String code = new AuctionCall(bids.get(index)).code;
        int contract;
        try {
            contract = Integer.parseInt(code);
        } catch (NumberFormatException notAContract) {
            contract = 0;
        }
        state.selectedBid = contract;
        viewModel.setRoundNumber(viewModel.getRoundNumber() + 1);
        return Unit.INSTANCE;
    }
}

package navigation;

import com.quamelio.bridgetutor.R;

import java.util.Map;
import java.util.Objects;

import app.bidding.viewmodel.AuctionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;

/**
 * The bid-count dialog's choice (kind 2): the chosen label is looked up in the options (keyed by string resource)
 * and the auction is taken back by one, two, four, eight or all of its calls.
 */
public final class OptionSelected extends BaseLambda implements Function1 {
    public final Map options;
    public final int kind;
    public final AuctionViewModel viewModel;

    public OptionSelected(Map options, int kind, AuctionViewModel viewModel) {
        super(1);
        this.options = options;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object label) {
        Object key = null;
        for (Object entry : options.entrySet()) {
            Map.Entry option = (Map.Entry) entry;
            if (Objects.equals(option.getValue(), label)) {
                key = option.getKey();
                break;
            }
        }
        int count;
        if (Objects.equals(key, R.string.rb_one)) {
            count = 1;
        } else if (Objects.equals(key, R.string.rb_two)) {
            count = 2;
        } else if (Objects.equals(key, R.string.rb_four)) {
            count = 4;
        } else if (Objects.equals(key, R.string.rb_eight)) {
            count = 8;
        } else if (Objects.equals(key, R.string.rb_all)) {
            count = viewModel.auctionAt(1).bids.size();
        } else {
            return Unit.INSTANCE;
        }
        viewModel.rewindAuction(count);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one composeBidButtonList call so that Compose can run it again when its
 * scope recomposes. invoke takes the Composer, ignores the int argument and calls the screen with
 * the same stored values. Only the change flags are recomputed for the new call.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.bidding.viewmodel.AuctionViewModel;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;
import layout.ColumnContext;
import model.AuctionCall;

/** Restart lambda of BiddingScreen.composeBidButtonList with the captured arguments. */
public final class BidListRestart extends BaseLambda implements Function2 {
    public final BiddingScreen screen;
    public final ColumnContext column;
    public final Dimensions dimensions;
    public final boolean portrait;
    /**
     * An untyped list passed through unchanged; composeBidButtonList reads it as the calls to
     * show.
     */
    public final List bidButtons;
    public final AuctionCall selectedBid;
    public final float height;
    public final AuctionViewModel viewModel;
    public final String biddingSystemName;
    /**
     * The caller's change flags; invoke sets bit 1 and runs them through updateChangedFlags before
     * each rerun.
     */
    public final int changed;

    public BidListRestart(BiddingScreen screen, ColumnContext column, Dimensions dimensions, boolean portrait, List bidButtons, AuctionCall selectedBid,
            float height, AuctionViewModel viewModel, String biddingSystemName, int changed) {
        // Arity 2: the Composer and the int flags Compose passes to a restart lambda.
        super(2);
        this.screen = screen;
        this.column = column;
        this.dimensions = dimensions;
        this.portrait = portrait;
        this.bidButtons = bidButtons;
        this.selectedBid = selectedBid;
        this.height = height;
        this.viewModel = viewModel;
        this.biddingSystemName = biddingSystemName;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the composer is new on a rerun; every other argument is the stored value.
        screen.composeBidButtonList(column, dimensions, portrait, bidButtons, selectedBid, height, viewModel, biddingSystemName, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

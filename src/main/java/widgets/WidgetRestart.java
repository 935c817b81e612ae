/*
 * A restart lambda for two BiddingScreen composables, chosen by kind. Each constructor fills the
 * fields its call needs and sets the others to null or false. When Compose restarts the scope,
 * invoke rebuilds the matching call with the new Composer and a forced changed mask.
 */
package widgets;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.navigation.fragment.NavHostFragment;

import app.bidding.viewmodel.AuctionViewModel;
import app.bridge.bidding.Seat;
import app.bridge.ui.BiddingScreen;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;

/**
 * Restart lambdas of the bidding screen: kind 0 recomposes one seat column (composeSeatColumn), kind 1 the whole
 * screen (composeScreen), each with the captured arguments.
 */
public final class WidgetRestart extends BaseLambda implements Function2 {
    /**
     * Fixed at construction: the first constructor sets 0, the second 1, and invoke branches on
     * it.
     */
    public final int kind;
    public final BiddingScreen screen;
    /**
     * From dimensions through arrangement, fields are used only when kind is 0; otherwise they are
     * null or false.
     */
    public final Dimensions dimensions;
    public final boolean portrait;
    public final Seat activeSeat;
    public final String seatName;
    public final String hcp;
    /**
     * Besides screen and changed, the one argument both kinds capture.
     */
    public final String[] bidSuitNames;
    public final Alignment.Horizontal alignment;
    public final Arrangement.Horizontal arrangement;
    /**
     * From configuration through fragment, fields are used only when kind is 1; otherwise they are
     * null or false.
     */
    public final Configuration configuration;
    public final AuctionViewModel viewModel;
    public final boolean active;
    public final Function0 onMainScreenButtonClick;
    public final Function0 onSaveLoadButtonClick;
    public final Function0 onAuctionInfoButtonClick;
    public final NavHostFragment fragment;
    /**
     * The original call's changed mask, reused on every restart.
     */
    public final int changed;

    /**
     * Kind 0: captures the arguments of one seat column.
     */
    public WidgetRestart(BiddingScreen screen, Dimensions dimensions, boolean portrait, Seat activeSeat, String seatName, String hcp,
            String[] bidSuitNames, Alignment.Horizontal alignment, Arrangement.Horizontal arrangement, int changed) {
        // Arity two matches the (Composer, Integer) pair Compose passes.
        super(2);
        this.kind = 0;
        this.screen = screen;
        this.dimensions = dimensions;
        this.portrait = portrait;
        this.activeSeat = activeSeat;
        this.seatName = seatName;
        this.hcp = hcp;
        this.bidSuitNames = bidSuitNames;
        this.alignment = alignment;
        this.arrangement = arrangement;
        // The unused fields still get null or false, since each final field must be assigned
        // exactly once.
        this.configuration = null;
        this.viewModel = null;
        this.active = false;
        this.onMainScreenButtonClick = null;
        this.onSaveLoadButtonClick = null;
        this.onAuctionInfoButtonClick = null;
        this.fragment = null;
        this.changed = changed;
    }

    /**
     * Kind 1: captures the screen-level arguments, with bidSuitNames last before changed.
     */
    public WidgetRestart(BiddingScreen screen, Configuration configuration, AuctionViewModel viewModel, boolean active, Function0 onMainScreenButtonClick,
            Function0 onSaveLoadButtonClick, Function0 onAuctionInfoButtonClick, NavHostFragment fragment, String[] bidSuitNames, int changed) {
        super(2);
        this.kind = 1;
        this.screen = screen;
        this.dimensions = null;
        this.portrait = false;
        this.activeSeat = null;
        this.seatName = null;
        this.hcp = null;
        this.bidSuitNames = bidSuitNames;
        this.alignment = null;
        this.arrangement = null;
        this.configuration = configuration;
        this.viewModel = viewModel;
        this.active = active;
        this.onMainScreenButtonClick = onMainScreenButtonClick;
        this.onSaveLoadButtonClick = onSaveLoadButtonClick;
        this.onAuctionInfoButtonClick = onAuctionInfoButtonClick;
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer mask that follows is read and dropped; the captured changed is used instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Computed once for both branches: changed | 1 forces the restarted call to run rather
        // than skip, e.g. a mask of 0 becomes 1, then updateChangedFlags adjusts it.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            // Kind 0 calls the static composeSeatColumn with screen as its first argument, while
            // kind 1 calls composeScreen on the screen instance.
            BiddingScreen.composeSeatColumn(screen, dimensions, portrait, activeSeat, seatName, hcp, bidSuitNames, alignment, arrangement, composer, flags);
        } else {
            screen.composeScreen(configuration, viewModel, active, onMainScreenButtonClick, onSaveLoadButtonClick, onAuctionInfoButtonClick, fragment,
                    bidSuitNames, composer, flags);
        }
        // Returns Unit to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}

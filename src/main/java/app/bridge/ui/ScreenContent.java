/*
 * Re-invokes one of two composables on BiddingScreen with the arguments captured at construction:
 * mode 0 calls composeMainContent, and mode 1 calls composeSideRow. The shared fields are untyped
 * slots whose meaning depends on the mode, and drawContent casts them back. The captured
 * changedBits are passed on with bit 1 set, through updateChangedFlags.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import app.bidding.viewmodel.AuctionViewModel;
import app.bridge.bidding.Seat;
import state.BiddingState;
import app.theme.Dimensions;

public final class ScreenContent extends wa.i_2 implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final BiddingScreen host;
    /**
     * In mode 0, first holds a Configuration, second a Modifier, third a BiddingState and fourth
     * an AuctionViewModel. In mode 1, first and second hold Seats, third a String and fourth a
     * horizontal Arrangement.
     */
    public final Comparable first;
    public final Dimensions state;
    public final boolean isVertical;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedBits;

    public ScreenContent(BiddingScreen host, Configuration configuration, Dimensions state, boolean isVertical, androidx.compose.ui.Modifier modifier, BiddingState extra, AuctionViewModel viewModel, int changedBits) {
        super(2);
        this.mode = 0;
        this.host = host;
        this.first = configuration;
        this.state = state;
        this.isVertical = isVertical;
        this.second = modifier;
        this.third = extra;
        this.fourth = viewModel;
        this.changedBits = changedBits;
    }

    public ScreenContent(BiddingScreen host, Dimensions state, boolean isVertical, Seat first, Seat second, String third, androidx.compose.foundation.layout.Arrangement.Horizontal fourth, int changedBits) {
        super(2);
        this.mode = 1;
        this.host = host;
        this.state = state;
        this.isVertical = isVertical;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    public final void drawContent(Composer composer, int changed) {
        int m = this.mode;
        int bits = changedBits;
        Object viewModel = fourth;
        Object extra = third;
        Object second = this.second;
        Comparable first = this.first;
        switch (m) {
            case 0:
                // For example, changedBits of 6 become 7 before updateChangedFlags is applied.
                host.composeMainContent((Configuration) first, state, isVertical, (androidx.compose.ui.Modifier) second, (BiddingState) extra, (AuctionViewModel) viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(bits | 1));
                return;
            default:
                host.composeSideRow(state, isVertical, (Seat) first, (Seat) second, (String) extra, (androidx.compose.foundation.layout.Arrangement.Horizontal) viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(bits | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object unit = ja.l_2.a;
        int m = this.mode;
        switch (m) {
            case 0:
                // drawContent ignores the changed argument it receives here; only the captured
                // changedBits reach the host call.
                drawContent((Composer) o, ((Number) o1).intValue());
                return unit;
            default:
                drawContent((Composer) o, ((Number) o1).intValue());
                return unit;
        }
    }
}

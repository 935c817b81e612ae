package e2;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import app.bidding.viewmodel.AuctionViewModel;
import app.bridge.ui.AuctionInfoScreen;
import kotlin.jvm.functions.Function0;

/** Draws the auction-info screen (AuctionInfoScreen) for the restart lambda that recomposes it. */
public final class BiddingHost {
    public final void renderAuction(Configuration configuration, AuctionViewModel viewModel, Function0 onMainScreenButtonClick, Composer composer,
            int changed) {
        AuctionInfoScreen.render(configuration, viewModel, false, onMainScreenButtonClick, composer, changed);
    }
}

/*
 * Holds every argument of one BiddingScreen.composeBiddingScreen call so Compose can replay it.
 * These include the view model, the visibility flag, the bid, pass and alert callbacks, the
 * NavHostFragment and a string array. invoke takes the Composer from its first argument, ignores
 * the int in its second and calls the screen with the stored values.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import androidx.navigation.fragment.NavHostFragment;

import app.bidding.viewmodel.AuctionViewModel;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lambdas.BaseLambda;

public final class NavHostContent extends BaseLambda implements Function2 {
    public final BiddingScreen state;
    public final Configuration configuration;
    public final Dimensions modifier;
    public final AuctionViewModel viewModel;
    public final boolean visible;
    public final Function0 onBid;
    public final Function0 onPass;
    public final Function0 onAlert;
    public final NavHostFragment navHostFragment;
    public final String[] args;
    /**
     * Recompose bits for the replayed call; bit 1 is OR-ed in before updateChangedFlags, so 2 is
     * sent as 3.
     */
    public final int changed;

    public NavHostContent(BiddingScreen state, Configuration configuration, Dimensions modifier, AuctionViewModel viewModel, boolean visible, Function0 onBid, Function0 onPass, Function0 onAlert, NavHostFragment navHostFragment, String[] args, int changed) {
        super(2);
        this.state = state;
        this.configuration = configuration;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.visible = visible;
        this.onBid = onBid;
        this.onPass = onPass;
        this.onAlert = onAlert;
        this.navHostFragment = navHostFragment;
        this.args = args;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before any call is
        // made.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        state.composeBiddingScreen(configuration, modifier, viewModel, visible, onBid, onPass, onAlert, navHostFragment, args, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

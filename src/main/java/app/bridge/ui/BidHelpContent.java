/*
 * Stores the arguments for one of two screen compositions and replays that composition when
 * Compose invokes it with a Composer. The BiddingScreen constructor sets kind 0, and render then
 * calls composeScoreSummary; the BridgeMenuScreen constructor sets kind 1, and render calls
 * tableLayout. The seven generic slots hold different types for each kind, so each constructor and
 * its matching render branch must agree on which slot holds what, or a cast in render fails. Both
 * branches of invoke unbox the int and call render.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import model.AuctionCall;
import app.bidding.viewmodel.AuctionViewModel;
import app.bidding.viewmodel.TableViewModel;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lambdas.BaseLambda;

import java.util.List;

public final class BidHelpContent extends BaseLambda implements Function2 {
    /**
     * Only 0 selects the score summary; render treats any other value as the menu layout.
     */
    public final int kind;
    public final Object screen; // Can be BiddingScreen or BridgeMenuScreen
    public final Dimensions modifier;
    public final Comparable arg;   // String or Configuration
    public final Object first;    // String or TableViewModel
    public final Object second;   // String or Function0
    public final Object third;    // String or Function0
    public final Object fourth;   // String or Function0
    public final Object fifth;    // List or Function0
    public final Object sixth;    // Bid or Function0
    public final Object seventh;  // AuctionViewModel or Function0
    public final int flags;

    /** First constructor for BiddingScreen */
    public BidHelpContent(BiddingScreen screen, Dimensions modifier, String title, String subtitle, String partnerBid, String currentBid, List table, AuctionCall lastBid, String nextSuit, AuctionViewModel viewModel, int flags) {
        super(2);
        this.kind = 0;
        this.screen = screen;
        this.modifier = modifier;
        this.arg = title;
        this.first = subtitle;
        this.second = partnerBid;
        this.third = currentBid;
        this.fifth = table;
        this.sixth = lastBid;
        // nextSuit is stored in fourth rather than in argument order; render passes fourth after
        // sixth, which puts it back as the eighth argument of composeScoreSummary.
        this.fourth = nextSuit;
        this.seventh = viewModel;
        this.flags = flags;
    }

    /** Second constructor for BridgeMenuScreen */
    public BidHelpContent(BridgeMenuScreen screen, Configuration configuration, Dimensions modifier, TableViewModel viewModel, Function0 onNewGame, Function0 onReplay, Function0 onHome, Function0 onLayout, Function0 onSuspend, Function0 onResume, int flags) {
        super(2);
        this.kind = 1;
        this.screen = screen;
        this.arg = configuration;
        this.modifier = modifier;
        this.first = viewModel;
        this.second = onNewGame;
        this.third = onReplay;
        this.fourth = onHome;
        this.fifth = onLayout;
        this.sixth = onSuspend;
        this.seventh = onResume;
        this.flags = flags;
    }

    /**
     * The changed parameter is not read; the flags stored at construction, with bit 1 OR-ed in and
     * passed through updateChangedFlags, go to the screen method instead.
     */
    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        int flags = this.flags;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Comparable arg = this.arg;
        Object screen = this.screen;
        switch (kind) {
            case 0:
                ((BiddingScreen) screen).composeScoreSummary(modifier, (String) arg, (String) first, (String) second, (String) third, (List) fifth, (AuctionCall) sixth, (String) fourth, (AuctionViewModel) seventh, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            // The menu branch casts arg to Configuration and the second to seventh slots to
            // Function0, matching the order set by the BridgeMenuScreen constructor.
            default:
                ((BridgeMenuScreen) screen).tableLayout((Configuration) arg, modifier, (TableViewModel) first, (Function0) second, (Function0) third, (Function0) fourth, (Function0) fifth, (Function0) sixth, (Function0) seventh, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases make the same call, so the result is Unit for every kind; a first argument
        // that is not a Composer, or a second that is not a Number, throws ClassCastException.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}

package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.Seat;
import app.theme.Dimensions;

/** Screen sizes and the bidding screen's labels, read in composition. */
public final class BridgeUi {
    private static final int[] BID_SUIT_NAMES = {R.string.bs_clubs, R.string.bs_diamonds, R.string.bs_hearts, R.string.bs_spades, R.string.bs_notrumps};

    /** The instance the bidding screen draws its buttons and dialog through (BridgeComponents.shared). */
    public static final BridgeUi INSTANCE = new BridgeUi();

    private BridgeUi() {
    }

    /** A bid-bar button (the auto-bid and user-bid buttons); variant, weight and text size keep their defaults. */
    public final void bidButton(Dimensions dimensions, boolean portrait, String text, boolean enabled, common.ButtonState state, int variant,
            kotlin.jvm.functions.Function0 onClick, float weight, long fontSize, Composer composer, int changed, int defaults) {
        app.bridge.ui.BiddingWidgets.INSTANCE.bidButton(dimensions, portrait, text, enabled, state, onClick, composer, 0);
    }

    /** The choose-one dialog: message, radio options, ok (hands the choice on) and cancel. */
    public final void choiceDialog(Dimensions dimensions, boolean portrait, String message, java.util.List options, String ok,
            kotlin.jvm.functions.Function1 onSelected, String cancel, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        app.bridge.ui.BiddingWidgets.INSTANCE.choiceDialog(dimensions, portrait, message, options, ok, onSelected, cancel, onDismiss, composer, 0);
    }

    public static Dimensions currentDimensions(Composer composer) {
        return Dimensions.current(composer);
    }

    public static float scaledWidth(float dp, boolean portrait) {
        return Dimensions.scaleWidth(dp, portrait);
    }

    public static float scaledHeight(float dp, boolean portrait) {
        return Dimensions.scaleHeight(dp, portrait);
    }

    public static long textSize(boolean portrait, long sp) {
        return Dimensions.textSize(portrait, sp);
    }

    /** Strain names, clubs to no trumps. */
    public static String[] bidSuitNames(Composer composer) {
        return strings(BID_SUIT_NAMES, composer);
    }

    /** One-letter seat names, in Seat order. */
    public static String[] playerInitials(Composer composer) {
        return strings(new int[] {R.string.p_s, R.string.p_w, R.string.p_n, R.string.p_e}, composer);
    }

    /** Seat names, in Seat order. */
    public static String[] playerNames(Composer composer) {
        Seat[] seats = Seat.values();
        int[] ids = new int[seats.length];
        for (int i = 0; i < seats.length; i++) {
            ids[i] = seats[i].nameRes;
        }
        return strings(ids, composer);
    }

    /** The opponents' calls other than pass among the first rounds of the auction (BidRules.findOpponentBids), as call records. */
    public static java.util.ArrayList roundCalls(int rounds, int relation, java.util.List records) {
        java.util.ArrayList calls = new java.util.ArrayList();
        for (Object record : app.bridge.bidding.BidRules.findOpponentBids(rounds, relation, records)) {
            calls.add(new model.CallRecord((app.auction.BidSystem) record));
        }
        return calls;
    }

    /** The codes of the calls that are no contract bid: PASS, DOUBLE, REDOUBLE. */
    public static String[] specialBidNames() {
        return app.bridge.bidding.BidKind.nonSuitBidCodes();
    }

    public static String passString(Composer composer) {
        return StringResources_androidKt.stringResource(R.string.pass, composer, 0);
    }

    private static String[] strings(int[] ids, Composer composer) {
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = StringResources_androidKt.stringResource(ids[i], composer, 0);
        }
        return names;
    }
}

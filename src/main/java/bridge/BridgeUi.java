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

    /** A bid-bar button (the auto-bid and user-bid buttons), as BidRules.renderParams draws it. */
    public final void bidButton(Dimensions dimensions, boolean portrait, String text, boolean enabled, common.ButtonState state, int variant,
            kotlin.jvm.functions.Function0 onClick, float weight, long fontSize, Composer composer, int changed, int defaults) {
        app.bridge.ui.PointsInserter.rules.renderParams(dimensions, portrait, text, enabled, state, variant, onClick, weight, fontSize, composer, changed,
                defaults);
    }

    /**
     * The choose-one dialog: message, a radio row per option (the first chosen to start with), ok (hands the chosen option
     * on, then closes) and cancel; ChoiceGroupContent draws it.
     */
    public final void choiceDialog(Dimensions dimensions, boolean portrait, String message, java.util.List options, String ok,
            kotlin.jvm.functions.Function1 onSelected, String cancel, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1117362745);
        Object chosenSlot = composer.rememberedValue();
        if (chosenSlot == Composer.Companion.getEmpty()) {
            chosenSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(options.isEmpty() ? "" : options.get(0),
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(chosenSlot);
        }
        androidx.compose.runtime.MutableState chosen = (androidx.compose.runtime.MutableState) chosenSlot;
        kotlin.jvm.functions.Function1 onItemClick = option -> {
            chosen.setValue(option);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, null,
                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1117362000, true,
                        new app.bridge.ui.ChoiceGroupContent(dimensions, portrait, message, options, (String) chosen.getValue(), onItemClick, onSelected,
                                onDismiss, ok, cancel)), composer, 384, 2);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                choiceDialog(dimensions, portrait, message, options, ok, onSelected, cancel, onDismiss, restartComposer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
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

package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.Seat;
import app.theme.Dimensions;

/** Screen sizes and the bidding screen's labels, read in composition. */
public final class BridgeUi {
    private static final int[] BID_SUIT_NAMES = {R.string.bs_clubs, R.string.bs_diamonds, R.string.bs_hearts, R.string.bs_spades, R.string.bs_notrumps};

    private BridgeUi() {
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

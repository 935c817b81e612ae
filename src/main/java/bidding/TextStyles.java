package bidding;

import android.widget.TextView;

import app.bridge.bidding.BidRules;

/** The shared text style of the list rows (tricks, simulations). */
public final class TextStyles {
    private TextStyles() {
    }

    public static void applyAll(TextView[] views) {
        BidRules.styleTextViews(views);
    }
}

package game;

import android.view.View;
import android.widget.TextView;

import app.bridge.bidding.BidRules;

/** The screen scaling of BidRules under the name the score screens use. */
public final class ViewScaler {
    private ViewScaler() {
    }

    public static void scaleLayouts(View[] layouts, boolean withSize) {
        BidRules.scaleLayouts(layouts, withSize);
    }

    public static void scaleTextViews(TextView[] views) {
        BidRules.scaleTextViews(views);
    }
}

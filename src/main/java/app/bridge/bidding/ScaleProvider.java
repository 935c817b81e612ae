package app.bridge.bidding;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The scale of the card tables on this screen: the screen's smallest width against the width
 * the layouts of its size class are drawn for (320 dp small, 392 dp phone, 900 dp tablet).
 */
public final class ScaleProvider {
    public final Context context;
    public final int kind;

    public ScaleProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The scale, a Float. Also notes the orientation and the top offset of the grid. */
    public Object computeScale() {
        Configuration configuration = context.getResources().getConfiguration();
        int width = configuration.smallestScreenWidthDp;
        float reference = width < 350 ? 320f : width < 600 ? 392f : 900f;
        BoardDisplayConfig.enableGrid = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (BoardDisplayConfig.enableGrid) {
            BoardDisplayConfig.gridStartY = BidRules.computeStartOffset(context);
        }
        return Float.valueOf(width > 0 ? width / reference : 1f);
    }
}

package app.bridge.bidding;

/**
 * These are process-wide mutable statics, so every screen reads and writes one shared set of
 * values.
 */
public abstract class BoardDisplayConfig {

    public static boolean animated;

    public static float dpScale;

    public static float dpScaleY;

    public static float dpScaleZ;

    static {
        // Runs once at class load, and the created object is not kept.
        new BidRules(17, 0);
    }
    public static float defaultScale = 0.75f;
    public static float zoomX = 1.0f;
    public static float zoomY = 1.0f;
    public static float zoomZ = 1.0f;
    public static boolean showHints;

    public static float tableScale = 1.0f;

    public static float handScale;
    public static int minRows = 0;
    public static int maxRows = 0;
    public static int minCols = 0;
    public static int maxCols = 0;
    public static int startX = 0;
    public static int startY = 0;
    public static DeviceSize displayStyle = DeviceSize.DS_NONE;
    public static float minScale = 1.0f;
    public static float maxScale = 1.0f;
    public static boolean enabled = true;

    /** True in portrait, where the hands are laid out on the grid (set by ScaleProvider). */
    public static boolean enableGrid = true;
    /** The pixels above the grid in portrait: status bar and action bar (set by ScaleProvider). */
    public static int gridStartY = 0;
    /** The scale of the score tables. */
    public static float scale = 1.0f;

    public static float getDefaultScale() {
        return defaultScale;
    }

    public static void setLayoutsVisible(android.view.View[] layouts, boolean withSize) {
        BidRules.scaleLayouts(layouts, withSize);
    }

    public static void applyTextStyles(android.widget.TextView[] views) {
        BidRules.styleTextViews(views);
    }

    /** Scales the paddings of the spinners to the screen. */
    public static void setSpinnersEnabled(android.view.View[] spinners) {
        BidRules.scaleLayouts(spinners, false);
    }
}

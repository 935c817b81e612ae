package app.bridge.bidding;

/** The choice dialog's sizes and text colour (ChoiceGroupContent): dp scaled to the screen as the other screens scale them. */
public final class ThemeHelpers {
    private ThemeHelpers() {
    }

    /** The text colour: the first of the theme's text colours, for the light surface the dialog draws on. */
    public static long colorFor(boolean portrait, long[] colors) {
        return colors[0];
    }

    /** A width or padding in dp, scaled to the screen. */
    public static float scaleDp(float dp, boolean portrait) {
        return BidRules.scaleWidth(dp, portrait);
    }

    /** A row's height in dp, scaled to the screen. */
    public static float scaleRowHeight(float dp, boolean portrait) {
        return BidRules.scaleHeight(dp, portrait);
    }
}

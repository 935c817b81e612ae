package theme;

import app.theme.ColorPalette;

/** Colours of the bidding screen by role, each one of the app palette's colours. */
public final class Palette {
    public static final long background = ColorPalette.purpleColor;
    public static final long panel = ColorPalette.lightGrayColor;
    public static final long border = ColorPalette.blackColor;
    public static final long highlight = ColorPalette.yellowColor;
    public static final long text = ColorPalette.blackColor;
    public static final long dimmed = ColorPalette.grayColor;
    public static final long activeSeat = ColorPalette.lightBlueColor;

    private Palette() {
    }
}

package app.theme;

/** Colours of the auction table's parts: the face of a card button (the card's own colour, as on the deal board). */
public final class ThemeColors {
    public static final long cardButton = ColorPalette.cardBorderColor;

    private ThemeColors() {
    }
}

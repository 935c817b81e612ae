package app.bridge.bidding;

/** How a play-menu action button is drawn: FILLED, TONAL (the next step to take) or OUTLINED (not available). */
public enum ButtonStyle {
    FILLED,
    TONAL,
    OUTLINED
}

package app.bridge.bidding;

/**
 * Where a hand is drawn on the table.
 */
public enum HandLocation {
    HL_DEFAULT,
    HL_BOTTOM,
    HL_LEFT,
    HL_TOP,
    HL_RIGHT;

    /** The letter the hand's card view ids are named by (card + code + two digits, the layouts' tag suffix). */
    public final String code = "BLTR".substring(Math.max(0, ordinal() - 1), ordinal());

    /** The index the hand's views are named by (see CardIdHelper.guidelineId): the ordinal. */
    public int getSeatIndex() {
        return ordinal();
    }

    /** The prefix the ids of the hand's card views and guidelines are made with: none for the default hand, else the ordinal. */
    public String getIdPrefix() {
        return ordinal() == 0 ? "" : String.valueOf(ordinal());
    }
}

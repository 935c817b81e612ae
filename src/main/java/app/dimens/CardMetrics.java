package app.dimens;

/** Sizes of the fanned hand on the auction table, in dp: a card's width, how far cards overlap, and the play cursor beside them. */
public final class CardMetrics {
    public final float cardWidth;
    public final float overlap;
    public final float cursorWidth;
    public final float cursorGap;

    public CardMetrics(float cardWidth, float overlap, float cursorWidth, float cursorGap) {
        this.cardWidth = cardWidth;
        this.overlap = overlap;
        this.cursorWidth = cursorWidth;
        this.cursorGap = cursorGap;
    }
}

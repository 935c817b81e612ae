package app.theme;

/** Paddings and panel sizes of a screen, in dp. */
public final class Spacing {
    /** Height of the bidding screen's action buttons, in dp. */
    public static final float buttonHeight = 40.0F;

    public final float bodyPadding;
    public final float listPadding;
    public final float rowPadding;
    public final float titlePadding;
    public final float panelSize;
    public final float itemPadding;

    public Spacing(float bodyPadding, float listPadding, float rowPadding, float titlePadding, float panelSize, float itemPadding) {
        this.bodyPadding = bodyPadding;
        this.listPadding = listPadding;
        this.rowPadding = rowPadding;
        this.titlePadding = titlePadding;
        this.panelSize = panelSize;
        this.itemPadding = itemPadding;
    }
}

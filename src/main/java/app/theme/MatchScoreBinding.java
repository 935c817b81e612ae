package app.theme;

/**
 * The sizes of an icon button with its label (IconSizes holds one per screen configuration): the button's width and
 * height, its padding, the label's text size (packed sp), the icon's size and the gap between icon and label, in dp.
 */
public final class MatchScoreBinding {
    public final float width;
    public final float height;
    public final float padding;
    public final long textSize;
    public final float iconSize;
    public final float gap;

    public MatchScoreBinding(float width, float height, float padding, long textSize, float iconSize, float gap) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.textSize = textSize;
        this.iconSize = iconSize;
        this.gap = gap;
    }
}

package dimens;

/** Spacing of the play-menu panel around its board, in dp: the gap taken off each button and the row insets. */
public final class BoardSpacing {
    public final float spacingAfter;
    public final float insetEnd;

    public BoardSpacing(float spacingAfter, float insetEnd) {
        this.spacingAfter = spacingAfter;
        this.insetEnd = insetEnd;
    }
}

package app.layout;

/**
 * Where a hand dealing layout rests once its hand is shown: the id of the motion state (the end
 * of its fan transition), set when the layout is inflated.
 */
public final class LayoutCursor {
    public int position = -1;
}

package app.bridge.bidding;

/**
 * Which seat is drawn at each side of the table, relative to the viewer.
 */
public enum PointOfView {
    POV_BOTTOM,
    POV_LEFT,
    POV_TOP,
    POV_RIGHT;
}

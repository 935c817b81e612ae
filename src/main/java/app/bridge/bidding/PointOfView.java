package app.bridge.bidding;

/**
 * Which seat is drawn at each side of the table, relative to the viewer. The play screens' switches
 * (DirectionClickListener, PovOrdinalMap, DealSwitchMaps) read the ordinals 1 to 4: bottom, top,
 * right, left; ordinal 0 stands for no side.
 */
public enum PointOfView {
    POV_NONE,
    POV_BOTTOM,
    POV_TOP,
    POV_RIGHT,
    POV_LEFT;
}

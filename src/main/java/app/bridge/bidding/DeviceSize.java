package app.bridge.bidding;

/**
 * The screen size class the layouts are scaled for.
 */
public enum DeviceSize {
    DS_NONE,
    DS_SMALL,
    DS_MOBILE,
    DS_TABLET;
}

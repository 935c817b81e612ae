package common;

/**
 * How a hand's thirteen cards are laid out (CardLayoutContent places them by ordinal): one above the other, each lying
 * (landscape), in a row, or fanned (portrait).
 */
public enum HlsLayout {
    HLS_VERTICAL,
    HLS_HORIZONTAL,
    HLS_FAN
}

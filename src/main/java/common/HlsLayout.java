package common;

/** How the odds screen lays out the four hands: one above the other (landscape) or fanned (portrait). */
public enum HlsLayout {
    HLS_VERTICAL,
    HLS_FAN
}

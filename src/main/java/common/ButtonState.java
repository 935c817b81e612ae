package common;

/** How a screen button shows: NORMAL, ACTIVE (the highlighted choice), INACTIVE (greyed but tappable) or DISABLED. */
public enum ButtonState {
    NORMAL,
    ACTIVE,
    INACTIVE,
    DISABLED
}

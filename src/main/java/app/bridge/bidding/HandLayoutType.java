package app.bridge.bidding;

/**
 * The screen a hand layout is on.
 */
public enum HandLayoutType {
    HLT_DEAL,
    HLT_AUCTION,
    HLT_PLAY,
    HLT_SAVELOAD;
}

package app.bridge.bidding;

/**
 * The room the play-menu panel's three-by-three grid (board in the middle, a button on each side) has, in dp:
 * maxBoardSize upright (the short side of the screen), handAreaSize lying (the short side, before the
 * navigation bar is taken off). Dimensions.current keeps them up to date with the screen.
 */
public final class BoardPlacement {
    public static float baseSize = 360.0f;
    public static float maxBoardSize = 360.0f;
    public static float handAreaSize = 360.0f;

    private BoardPlacement() {
    }

    public static void update(float widthDp, float heightDp) {
        float shortSide = Math.min(widthDp, heightDp);
        maxBoardSize = shortSide;
        handAreaSize = shortSide;
    }
}

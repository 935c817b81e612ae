package app.bridge.bidding;

/**
 * The game type under another name: every member hands on to GameType.
 */
public final class RubberMode {
    public static final GameType GT_RUBBER = GameType.GT_RUBBER;

    private RubberMode() {
    }

    public static GameType[] values() { return GameType.values(); }
}

package app.bridge.bidding;

/**
 * Rubber or match scoring. The ordinal is GameState.gameType (0 rubber).
 */
public enum GameType {
    GT_RUBBER,
    GT_MATCH;

    public static final GameType GT_RUBBER_BRIDGE = GT_RUBBER;
    public static final GameType RUBBER_SCORING = GT_RUBBER;
    public static final GameType TWO_BOARD = GT_RUBBER;
    public static final GameType MATCH_POINT = GT_RUBBER;
    public static final GameType GAME_OF_GAME = GT_RUBBER;
}

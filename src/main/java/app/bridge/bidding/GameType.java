package app.bridge.bidding;

/**
 * Rubber or match scoring. The ordinal is GameState.gameType (0 rubber).
 */
public enum GameType {
    GT_RUBBER,
    GT_MATCH
}

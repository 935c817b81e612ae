package app.bridge.sync;

import app.bridge.bidding.GameType;
import app.bridge.bidding.PlayerKind;

/**
 * The enum switch tables of AuctionManager.computeBidLevel: case 1 for the constant its switch
 * names (rubber play; the random player kind), 0 for every other constant.
 */
public final class WhenMappings {
    public static final int[] gameTypeCases = new int[GameType.values().length];
    public static final int[] playerKindCases = new int[PlayerKind.values().length];

    static {
        gameTypeCases[GameType.GT_RUBBER.ordinal()] = 1;
        playerKindCases[PlayerKind.RANDOM.ordinal()] = 1;
    }
}

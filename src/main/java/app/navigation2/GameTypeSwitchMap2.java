/*
 * Builds an ordinal-indexed table in which GameType ordinal 0 maps to case 1 and every other
 * ordinal stays 0.
 */
package app.navigation2;

import app.bridge.bidding.GameType;

// Ordinal-to-case table used by switches over GameType.
public abstract class GameTypeSwitchMap2 {
    public static final int[] $SwitchMap$app$bridge$bidding$GameType;

    static {
        int[] is = new int[GameType.values().length];
        try {
            GameType gameType = GameType.GT_RUBBER;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$bridge$bidding$GameType = is;
    }
}

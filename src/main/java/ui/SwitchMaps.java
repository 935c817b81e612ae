package ui;

import app.navigation2.GameTypeSwitchMap2;

/** The GameType switch table under the name the play-by-west screen reads (1 for rubber). */
public final class SwitchMaps {
    public static final int[] $SwitchMap$game$GameType = GameTypeSwitchMap2.$SwitchMap$app$bridge$bidding$GameType;

    private SwitchMaps() {
    }
}

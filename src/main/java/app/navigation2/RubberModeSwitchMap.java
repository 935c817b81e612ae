/*
 * Lookup by RubberMode ordinal: GT_RUBBER gives 1 and all other modes 0. If GT_RUBBER cannot be
 * resolved, every entry stays 0.
 */
package app.navigation2;

import app.bridge.bidding.RubberMode;

public abstract class RubberModeSwitchMap {

    public static final int[] $SwitchMap$h5$RubberMode;

    static {
        int[] iArr = new int[RubberMode.values().length];
        try {
            iArr[RubberMode.GT_RUBBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$h5$RubberMode = iArr;
    }
}

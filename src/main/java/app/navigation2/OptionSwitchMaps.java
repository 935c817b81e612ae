/*
 * Fills ordinal-to-case arrays in a static initializer. It stores the BiddingConventions one,
 * where ordinal 17 maps to case 1 and every other ordinal stays 0, in
 * $SwitchMap$app$bridge$bidding$OptionMode.
 */
package app.navigation2;

import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.BiddingSystem;
import app.bridge.bidding.HandOwner;

// Ordinal-to-case tables used by enum switches.
public abstract class OptionSwitchMaps {
    public static final int[] $SwitchMap$app$bridge$bidding$OptionMode;

    static {
        int[] is = new int[HandOwner.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HandOwner entries = HandOwner.BS_SAYC;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[BiddingSystem.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BiddingSystem entries = BiddingSystem.BSO_SAYC;
            is1[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BiddingSystem entries = BiddingSystem.BSO_SAYC;
            is1[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BiddingSystem entries = BiddingSystem.BSO_SAYC;
            is1[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BiddingSystem entries = BiddingSystem.BSO_SAYC;
            is1[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] is2 = new int[BiddingConventions.values().length];
        try {
            // BiddingConventions must have at least 18 constants, or this write throws
            // ArrayIndexOutOfBoundsException, which the catch does not cover.
            is2[17] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$bridge$bidding$OptionMode = is2;
    }

    /** The table as the Kotlin `when` over BiddingConventions reads it: CV_SHOW_STOPPER is case 1. */
    public static final class WhenMappings {
        /**
         * This is the same array object as the static table above, so a write through either name
         * is seen through the other.
         */
        public static final int[] handOwnerCases = $SwitchMap$app$bridge$bidding$OptionMode;
    }
}

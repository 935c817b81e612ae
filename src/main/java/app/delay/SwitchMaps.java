/*
 * Builds, once in the static initializer, a lookup table that maps Suit2 ordinals 0 to 4 to case
 * numbers 1 to 5. For example, ordinal 2 maps to 3, and any ordinal past 4 keeps 0. A Position
 * table is filled the same way with 1 to 3 for ordinals 0 to 2.
 */
package app.delay;

import app.bridge.bidding.Position;
import app.bridge.bidding.PositionCompanion;
import app.bridge.bidding.Suit2;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$bridge$bidding$Suit2;

    static {
        int[] suitOrdinals = new int[Suit2.values().length];
        try {
            // Each store sits in its own try that ignores NoSuchFieldError. If one entry fails,
            // that slot stays 0 and the remaining entries are still filled.
            suitOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            u4.a_2 entries = Suit2.entries;
            suitOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            u4.a_2 entries = Suit2.entries;
            suitOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            u4.a_2 entries = Suit2.entries;
            suitOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            u4.a_2 entries = Suit2.entries;
            suitOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] positionOrdinals = new int[Position.values().length];
        try {
            positionOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PositionCompanion companion = Position.companion;
            positionOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PositionCompanion companion = Position.companion;
            positionOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$bridge$bidding$Suit2 = suitOrdinals;
    }
}

/*
 * Builds a table, indexed by OptionKind ordinal, that gives the case number a switch uses. Each
 * entry is set inside its own try, so a NoSuchFieldError leaves that slot at 0 and does not fail
 * class loading.
 */
package app.bidding.viewmodel;

import app.bridge.bidding.DisplayKind;
import app.bridge.bidding.OptionKind;

import app.enums.EnumEntryList;

// Ordinal lookup tables used by switches over these enums
public abstract class EnumMappings {
    /**
     * Slots 1 and 2 map to cases 1 and 2; every other ordinal keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$app$bridge$bidding$OptionKind;

    static {
        int[] optionKindMap = new int[OptionKind.values().length];
        try {
            optionKindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = OptionKind.ENTRIES;
            optionKindMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] displayKindMap = new int[DisplayKind.values().length];
        try {
            displayKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$bridge$bidding$OptionKind = optionKindMap;
    }
}

/*
 * Turns the current row of a Cursor into a TeamPair by reading columns 0 to 6 by position. The
 * query feeding it must therefore select them in that order: integers at 0 to 3, 5 and 6, and a
 * text flag at 4.
 */
package app.auction;

import android.database.Cursor;

import collections.ViewBindings;
import x9.Intrinsics;

import java.util.Locale;
import java.util.Set;

public class TableRowReader {
    public static TeamPair fromCursor(Cursor cursor) {
        Intrinsics.s("cursor", cursor);
        int teamEstimateSortOrder = cursor.getInt(0);
        int pairEstimateSortOrder = cursor.getInt(1);
        int sourceBidCodeCondition = cursor.getInt(2);
        int targetBidCodeCondition = cursor.getInt(3);
        // Column 4 is lowercased with Locale.ROOT and counts as true only for "1" or "true", so
        // "TRUE" matches while "yes" or "0" gives false.
        Set trueValues = ViewBindings.toSet(new String[]{"1", "true"});
        String string = cursor.getString(4);
        Intrinsics.q("getString(...)", string);
        Locale locale = Locale.ROOT;
        String lowerCase = string.toLowerCase(locale);
        Intrinsics.q("toLowerCase(...)", lowerCase);
        boolean botIsNorthSouthOrEastWest = trueValues.contains(lowerCase);
        int selectedBidIndex = cursor.getInt(5);
        int bidCheckUnassignedStopperConvention = cursor.getInt(6);
        return new TeamPair(teamEstimateSortOrder, pairEstimateSortOrder, sourceBidCodeCondition, targetBidCodeCondition, botIsNorthSouthOrEastWest, selectedBidIndex, bidCheckUnassignedStopperConvention);
    }
}

/*
 * Turns the current row of a database Cursor into a DealScore by reading twenty columns by
 * position: 0 to 3 as ints, 4 as a String and 5 to 19 as ints. The query's projection must list
 * its columns in exactly this order.
 */
package app.auction;

import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

public final class TrickCursorMapper {
    /**
     * The cursor must already be positioned on a row; a null in column 4 makes
     * checkNotNullExpressionValue throw rather than pass null on.
     */
    public static DealScore fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Object companion = DealScore.Companion;

        int firstInt = cursor.getInt(0);
        int secondInt = cursor.getInt(1);
        int thirdInt = cursor.getInt(2);
        int fourthInt = cursor.getInt(3);
        String string = cursor.getString(4);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Arguments go to the constructor in column order, with no reordering between cursor index
        // and parameter.
        DealScore trick = new DealScore(
                firstInt,
                secondInt,
                thirdInt,
                fourthInt,
                string,
                cursor.getInt(5),
                cursor.getInt(6),
                cursor.getInt(7),
                cursor.getInt(8),
                cursor.getInt(9),
                cursor.getInt(10),
                cursor.getInt(11),
                cursor.getInt(12),
                cursor.getInt(13),
                cursor.getInt(14),
                cursor.getInt(15),
                cursor.getInt(16),
                cursor.getInt(17),
                cursor.getInt(18),
                cursor.getInt(19));

        return trick;
    }
}

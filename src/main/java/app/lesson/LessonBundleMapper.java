/*
 * Builds a LessonBundle from the current cursor row, reading columns 0 to 5 in constructor order.
 * Columns 3 and 4 go through BidRepository.getNullableString, and column 5 goes through
 * BidRepository.getBooleanValue.
 */
package app.lesson;

import android.database.Cursor;

public final class LessonBundleMapper {
    public static LessonBundle fromCursor(final Cursor cursor) {
        return new LessonBundle(
                cursor.getInt(0),
                cursor.getString(1), // non-null
                cursor.getString(2), // non-null
                BidRepository.getNullableString(cursor, 3),
                BidRepository.getNullableString(cursor, 4),
                BidRepository.getBooleanValue(cursor, 5));
    }
}

/*
 * Builds a Lesson from the current cursor row. Column 6 supplies biddingSystemId, which the
 * constructor takes before the strings read from columns 4 and 5.
 */
package app.lesson;

import android.database.Cursor;

public final class LessonMapper {
    public static Lesson fromCursor(final Cursor cursor) {
        return new Lesson(
                cursor.getInt(0),
                cursor.getInt(1),
                cursor.getInt(2),
                cursor.getInt(3),
                cursor.getInt(6),
                cursor.getString(4), // non-null
                cursor.getString(5)  // non-null
        );
    }
}

package app.lesson;

import android.database.Cursor;

/** Reads a bt_lesson row (12 columns, table order) into a LessonRaw. */
public final class LessonRawReader {
    public LessonRaw fromCursor(Cursor cursor) {
        return new LessonRaw(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4),
                cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9),
                cursor.getString(10), cursor.getString(11));
    }
}

package app.lesson;

import android.database.Cursor;

/** Reads a bt_slide row (14 columns, table order) into a SlideRaw. */
public final class SlideRawCreator {
    public SlideRaw fromCursor(Cursor cursor) {
        return new SlideRaw(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3),
                cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getString(8),
                cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getBlob(12), cursor.getBlob(13));
    }
}

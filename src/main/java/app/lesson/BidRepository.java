package app.lesson;

import android.database.Cursor;

/** The cursor readers the lesson row mappers use (a null column stays null; an int column read as a flag). */
final class BidRepository {
    private BidRepository() {
    }

    static String getNullableString(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    static boolean getBooleanValue(Cursor cursor, int column) {
        return cursor.getInt(column) != 0;
    }
}

package app.auction;

import android.database.Cursor;

/** The companion of TeamPair: reads a team pair row (see TableRowReader). */
public final class DefaultTableRowReader {
    public TeamPair fromCursor(Cursor cursor) {
        return TableRowReader.fromCursor(cursor);
    }
}

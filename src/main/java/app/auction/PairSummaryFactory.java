/*
 * Builds a TeamPlayer from one cursor row, reading columns 0 to 4 as ints and columns 5 and 6 as
 * strings, in constructor order.
 */
package app.auction;

import android.database.Cursor;

public final class PairSummaryFactory
{
    public static TeamPlayer fromCursor(Cursor cursor)
    {
        return new TeamPlayer(
                cursor.getInt(0), cursor.getInt(1), cursor.getInt(2),
                cursor.getInt(3), cursor.getInt(4),
                cursor.getString(5),
                cursor.getString(6));
    }
}

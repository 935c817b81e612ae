/*
 * Holds a row keyed by teamId and pairId together with five settings, and writes it out either as
 * ContentValues or as a String array in the same seven-field order. teamId, pairId and northSouth
 * are final. version, biddingSystemId, biddingSystemOptionId and stopperConvention can be changed
 * in place, and equals and hashCode cover all seven fields.
 */
package app.auction;

import android.content.ContentValues;

public final class TeamPair
    implements ContentValuesSource
{
    public static final DefaultTableRowReader READER = new DefaultTableRowReader();

    public final int teamId;
    public final int pairId;
    /**
     * Because the non-final fields feed equals and hashCode, an instance must not be changed while
     * it is a key in a hash-based map or a member of a hash-based set.
     */
    public int version;
    public int biddingSystemId;
    public final boolean northSouth;
    public int biddingSystemOptionId;
    public int stopperConvention;

    public TeamPair(
            int teamId, int pairId, int version,
            int biddingSystemId, boolean northSouth,
            int biddingSystemOptionId,
            int stopperConvention)
    {
        this.teamId = teamId;
        this.pairId = pairId;
        this.version = version;
        this.biddingSystemId = biddingSystemId;
        this.northSouth = northSouth;
        this.biddingSystemOptionId = biddingSystemOptionId;
        this.stopperConvention = stopperConvention;
    }

    /**
     * defaults<br>
     */
    public TeamPair(int teamId, int pairId)
    {
        // Fills in the defaults: version 0, biddingSystemId 1, northSouth true,
        // biddingSystemOptionId 1 and stopperConvention 17.
        this(teamId, pairId, 0, 1, true, 1, 17);
    }

    public final String[] toStringArray()
    {
        // String.valueOf turns northSouth into the text true or false, whereas toContentValues
        // puts it as a Boolean value, so the two outputs represent that field differently.
        String[] values = new String[]
                {
                        String.valueOf(this.teamId),
                        String.valueOf(this.pairId),
                        String.valueOf(this.version),
                        String.valueOf(this.biddingSystemId),
                        String.valueOf(this.northSouth),
                        String.valueOf(this.biddingSystemOptionId),
                        String.valueOf(this.stopperConvention),
                };
        return values;
    }

    @Override
    public final ContentValues toContentValues()
    {
        ContentValues contentValues;
        contentValues = new ContentValues();
        // The keys are the table's snake_case column names, one per field, in the same order as
        // the constructor.
        contentValues.put("team_id", teamId);
        contentValues.put("pair_id", pairId);
        contentValues.put("version", version);
        contentValues.put("bidding_system_id", biddingSystemId);
        contentValues.put("north_south", northSouth);
        contentValues.put("bidding_system_option_id", biddingSystemOptionId);
        contentValues.put("stopper_convention", stopperConvention);
        return contentValues;
    }

    @Override
    public final boolean equals(Object other)
    {
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; since the class is final,
        // the comparison stays symmetric.
        if (!(other instanceof TeamPair)) {
            return false;
        }
        TeamPair that = (TeamPair) other;
        // All seven fields are compared by value in declaration order, and the first mismatch
        // returns false.
        if (this.teamId != that.teamId) {
            return false;
        }
        if (this.pairId != that.pairId) {
            return false;
        }
        if (this.version != that.version) {
            return false;
        }
        if (this.biddingSystemId != that.biddingSystemId) {
            return false;
        }
        if (this.northSouth != that.northSouth) {
            return false;
        }
        if (this.biddingSystemOptionId != that.biddingSystemOptionId) {
            return false;
        }
        if (this.stopperConvention != that.stopperConvention) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Nested multiply-and-add with 31 in field order: with teamId 1 and pairId 2 the first
        // step gives 1 * 31 + 2 = 33. The boolean adds 1231 for true or 1237 for false, and
        // overflow wraps around silently.
        return ((((((Integer.hashCode(teamId) * 31
                + Integer.hashCode(pairId)) * 31
                + Integer.hashCode(version)) * 31
                + Integer.hashCode(biddingSystemId)) * 31
                + Boolean.hashCode(northSouth)) * 31
                + Integer.hashCode(biddingSystemOptionId)) * 31
                + Integer.hashCode(stopperConvention));
    }

    @Override
    public final String toString()
    {
        // Lists all seven fields in declaration order, including the current values of the mutable
        // ones.
        return "TeamPair(" + "teamId=" + teamId + ", " + "pairId=" + pairId + ", "
                + "version=" + version + ", " + "biddingSystemId=" + biddingSystemId + ", "
                + "northSouth=" + northSouth + ", " + "biddingSystemOptionId=" + biddingSystemOptionId + ", "
                + "stopperConvention=" + stopperConvention + ")";
    }
}

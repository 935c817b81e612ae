/*
 * Holds one perceived_points row as mutable public fields. A row is built either from all eighteen
 * values, or from the masked-defaults constructor and then filled in place with copyFrom.
 * toContentValues writes it back under the table's snake_case column names. equals, hashCode and
 * toString each cover the same eighteen fields, so two rows compare by value. Companion is a
 * single PerceivedPointsReader, the receiver that cursor row readers are bound to.
 */
package app.auction;

import android.content.ContentValues;

import java.util.Objects;

/**
 * What one player (player) takes another (perceivedPlayer) to hold in high-card points after a
 * bid of the auction (table perceived_points): the points and how sure that is
 * (certaintyLevel, margin), the range minPoints..maxPoints and the sign shown between them on the
 * Bid screen ("-": "12-15"; AuctionViewModel.getPerceivedPointsText reads it as the separator), the losing
 * trick count, stoppers, controls and the agreed suit. Seats are one-letter codes.
 */
public final class PerceivedPoints implements ContentValuesSource {
    /**
     * One shared instance is enough because the reader class holds no state.
     */
    public static final PerceivedPointsReader Companion = new PerceivedPointsReader();

    public int auctionStateId;
    public int auctionId;
    public int bidNumber;
    public String player;
    public String perceivedPlayer;
    public int version;
    public int points;
    public int certaintyLevel;
    public String sign;
    public int margin;
    public int pointsAdded;
    public int maxPoints;
    public int minPoints;
    public int losingTrickCount;
    public String stoppersRequired;
    public String firstRoundControls;
    public String secondRoundControls;
    public String suitAgreed;

    /**
     * The parameter order is certaintyLevel then sign, while the masked constructor takes sign
     * before certaintyLevel, so positional calls to the two forms differ.
     */
    public PerceivedPoints(int auctionStateId, int auctionId, int bidNumber, String player, String perceivedPlayer, int version, int points, int certaintyLevel, String sign, int margin, int pointsAdded, int maxPoints, int minPoints, int losingTrickCount, String stoppersRequired, String firstRoundControls, String secondRoundControls, String suitAgreed) {
        this.auctionStateId = auctionStateId;
        this.auctionId = auctionId;
        this.bidNumber = bidNumber;
        this.player = player;
        this.perceivedPlayer = perceivedPlayer;
        this.version = version;
        this.points = points;
        this.certaintyLevel = certaintyLevel;
        this.sign = sign;
        this.margin = margin;
        this.pointsAdded = pointsAdded;
        this.maxPoints = maxPoints;
        this.minPoints = minPoints;
        this.losingTrickCount = losingTrickCount;
        this.stoppersRequired = stoppersRequired;
        this.firstRoundControls = firstRoundControls;
        this.secondRoundControls = secondRoundControls;
        this.suitAgreed = suitAgreed;
    }

    /**
     * The form with defaults: every field whose bit is set in mask (bit 0 auctionStateId ...
     * bit 17 suitAgreed) starts at 0, "" or "-" (suitAgreed); the callers pass 262143, every
     * field defaulted, and then copy a row in with copyFrom.
     */
    public PerceivedPoints(int auctionStateId, int auctionId, int bidNumber, String player, String perceivedPlayer, int version,
            int points, String sign, int certaintyLevel, int margin, int pointsAdded, int mask) {
        // Only bits 0 to 10 (values 1 to 1024) are tested, one per passed argument. maxPoints,
        // minPoints, losingTrickCount, the three control strings and suitAgreed always start at 0,
        // "" and "-", whatever the mask. For example, 262143 is 2^18 - 1: bits 0 to 10 are set, so
        // all eleven arguments are replaced. Mask 0 keeps all eleven arguments, but maxPoints is
        // still 0.
        this((mask & 1) != 0 ? 0 : auctionStateId, (mask & 2) != 0 ? 0 : auctionId, (mask & 4) != 0 ? 0 : bidNumber,
                (mask & 8) != 0 ? "" : player, (mask & 16) != 0 ? "" : perceivedPlayer, (mask & 32) != 0 ? 0 : version,
                (mask & 64) != 0 ? 0 : points, (mask & 128) != 0 ? 0 : certaintyLevel, (mask & 256) != 0 ? "" : sign,
                (mask & 512) != 0 ? 0 : margin, (mask & 1024) != 0 ? 0 : pointsAdded, 0, 0, 0, "", "", "", "-");
    }

    /** The seat whose view this is. */
    public String getViewer() { return player; }

    /** The seat whose hand is estimated. */
    public String getTarget() { return perceivedPlayer; }

    /** The width of the range, maxPoints - minPoints. */
    public int getSpread() { return maxPoints - minPoints; }

    /**
     * Builds a new instance field by field through the full constructor. The String fields end up
     * referring to the same String objects as source, which is harmless because Strings are
     * immutable. Later copyFrom or field writes on either object do not affect the other.
     */
    public static PerceivedPoints copy(PerceivedPoints source) {
        return new PerceivedPoints(source.auctionStateId, source.auctionId, source.bidNumber, source.player, source.perceivedPlayer, source.version, source.points, source.certaintyLevel, source.sign, source.margin, source.pointsAdded, source.maxPoints, source.minPoints, source.losingTrickCount, source.stoppersRequired, source.firstRoundControls, source.secondRoundControls, source.suitAgreed);
    }

    /** Takes every field of source. */
    public void copyFrom(PerceivedPoints source) {
        // Overwrites the fields in place, so holders of this reference see the new row. Together
        // with the masked constructor, this is how a defaulted instance is filled from a row.
        this.auctionStateId = source.auctionStateId;
        this.auctionId = source.auctionId;
        this.bidNumber = source.bidNumber;
        this.player = source.player;
        this.perceivedPlayer = source.perceivedPlayer;
        this.version = source.version;
        this.points = source.points;
        this.certaintyLevel = source.certaintyLevel;
        this.sign = source.sign;
        this.margin = source.margin;
        this.pointsAdded = source.pointsAdded;
        this.maxPoints = source.maxPoints;
        this.minPoints = source.minPoints;
        this.losingTrickCount = source.losingTrickCount;
        this.stoppersRequired = source.stoppersRequired;
        this.firstRoundControls = source.firstRoundControls;
        this.secondRoundControls = source.secondRoundControls;
        this.suitAgreed = source.suitAgreed;
    }

    /**
     * Delegates to the static copy, so both copy paths take the same eighteen fields in the same
     * order.
     */
    public PerceivedPoints copy() {
        return copy(this);
    }

    @Override
    public ContentValues toContentValues() {
        // Each key is a perceived_points column name. A null String field is put as a null value,
        // not skipped. auction_state_id is included, so the values carry the row's own id.
        ContentValues values = new ContentValues();
        values.put("auction_state_id", auctionStateId);
        values.put("auction_id", auctionId);
        values.put("bid_number", bidNumber);
        values.put("player", player);
        values.put("perceived_player", perceivedPlayer);
        values.put("version", version);
        values.put("points", points);
        values.put("certainty_level", certaintyLevel);
        values.put("sign", sign);
        values.put("margin", margin);
        values.put("points_added", pointsAdded);
        values.put("max_points", maxPoints);
        values.put("min_points", minPoints);
        values.put("losing_trick_count", losingTrickCount);
        values.put("stoppers_required", stoppersRequired);
        values.put("first_round_controls", firstRoundControls);
        values.put("second_round_controls", secondRoundControls);
        values.put("suit_agreed", suitAgreed);
        return values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this test and returns false. Because the class is final,
        // instanceof only accepts PerceivedPoints itself.
        if (!(other instanceof PerceivedPoints)) {
            return false;
        }
        PerceivedPoints o = (PerceivedPoints) other;
        // The int fields are compared with ==. The String fields go through Objects.equals, so two
        // nulls count as equal and one null never throws.
        return auctionStateId == o.auctionStateId && auctionId == o.auctionId && bidNumber == o.bidNumber && Objects.equals(player, o.player)
                && Objects.equals(perceivedPlayer, o.perceivedPlayer) && version == o.version && points == o.points && certaintyLevel == o.certaintyLevel
                && Objects.equals(sign, o.sign) && margin == o.margin && pointsAdded == o.pointsAdded && maxPoints == o.maxPoints
                && minPoints == o.minPoints && losingTrickCount == o.losingTrickCount && Objects.equals(stoppersRequired, o.stoppersRequired) && Objects.equals(firstRoundControls, o.firstRoundControls)
                && Objects.equals(secondRoundControls, o.secondRoundControls) && Objects.equals(suitAgreed, o.suitAgreed);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal rows give equal hashes,
        // as HashMap and HashSet keys require.
        return Objects.hash(auctionStateId, auctionId, bidNumber, player, perceivedPlayer, version,
                points, certaintyLevel, sign, margin, pointsAdded, maxPoints,
                minPoints, losingTrickCount, stoppersRequired, firstRoundControls, secondRoundControls, suitAgreed);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with null Strings shown as "null", so a logged
        // row can be matched to its columns.
        return "PerceivedPoints(auctionStateId=" + auctionStateId + ", auctionId=" + auctionId + ", bidNumber=" + bidNumber
                + ", player=" + player + ", perceivedPlayer=" + perceivedPlayer + ", version=" + version
                + ", points=" + points + ", certaintyLevel=" + certaintyLevel + ", sign=" + sign
                + ", margin=" + margin + ", pointsAdded=" + pointsAdded + ", maxPoints=" + maxPoints
                + ", minPoints=" + minPoints + ", losingTrickCount=" + losingTrickCount + ", stoppersRequired=" + stoppersRequired
                + ", firstRoundControls=" + firstRoundControls + ", secondRoundControls=" + secondRoundControls + ", suitAgreed=" + suitAgreed + ")";
    }
}

/*
 * Stores one row keyed by auction state id, auction id, bid number, player, perceived player and
 * suit. The row also carries a version, current, added, minimum and maximum lengths, a certainty
 * level and four honor markers. Instances come from the full constructor, from a masked
 * constructor that fills defaults, or from copy. toBidState passes the per-suit values into a
 * TrickPerceivedDistributions keyed by a PlayState's ids, and toContentValues writes the row out.
 * equals, hashCode and toString cover all sixteen fields.
 */
package app.auction;

import android.content.ContentValues;

import app.hashing.HashCombiner;
import app.helpers.CompositeHelper;
import app.nav.StringBuilderHelper;
import x9.b_2;

public final class PerceivedDistributions implements ContentValuesSource {
    /**
     * Single shared companion instance, created once when the class is loaded.
     */
    public static final PerceivedDistributionsCompanion Companion = new PerceivedDistributionsCompanion();
    public int asid;
    public int auctionId;
    public int bidNumber;
    public String player;
    public String perceivedPlayer;
    public String suit;
    public int version;
    public int length;
    public int certaintyLevel;
    public int lengthAdded;
    public int maxLength;
    public int minLength;
    /**
     * The four honor fields are ints. The masked constructor sets each one to 0 when its mask bit
     * is clear and to -1 when it is set.
     */
    public int hasAce;
    public int hasKing;
    public int hasQueen;
    public int hasJack;

    /**
     * Each of the three string parameters is passed to b_2.s with its name before any field is
     * assigned. All sixteen values are then stored as given.
     */
    public PerceivedDistributions(final int asid, final int auctionId, final int bidNumber, final String player, final String perceivedPlayer, final String suit, final int version, final int length, final int certaintyLevel, final int lengthAdded, final int maxLength, final int minLength, final int hasAce, final int hasKing, final int hasQueen, final int hasJack) {
        b_2.s("player", player); b_2.s("perceivedPlayer", perceivedPlayer); b_2.s("suit", suit);
        this.asid = asid; this.auctionId = auctionId; this.bidNumber = bidNumber; this.player = player; this.perceivedPlayer = perceivedPlayer; this.suit = suit; this.version = version; this.length = length; this.certaintyLevel = certaintyLevel; this.lengthAdded = lengthAdded; this.maxLength = maxLength; this.minLength = minLength; this.hasAce = hasAce; this.hasKing = hasKing; this.hasQueen = hasQueen; this.hasJack = hasJack;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PerceivedDistributions(int asid,int auctionId, int bidNumber, String player, String perceivedPlayer, String suit, int length, int certaintyLevel,int maxLength,int minLength,int mask) {
        // Bits 64 and 512 are never read, because version and lengthAdded are always 0 here. The
        // four honor fields have no parameters: each is 0 unless bit 4096, 8192, 16384 or 32768
        // turns it to -1. For example, mask 1024 | 4096 = 5120 keeps every passed argument except
        // maxLength, which becomes 13, and sets hasAce to -1 while the other honors stay 0. Mask 8
        // | 16 | 32 replaces player, perceivedPlayer and suit with "-".
        this(
            ((mask & 1) == 0) ? asid : 1,
            ((mask & 2) == 0) ? auctionId : 1,
            ((mask & 4) == 0) ? bidNumber : 0,
            ((mask & 8) == 0) ? player : "-",
            ((mask & 16) == 0) ? perceivedPlayer : "-",
            ((mask & 32) == 0) ? suit : "-",
            0,
            ((mask & 128) == 0) ? length : 0,
            ((mask & 256) == 0) ? certaintyLevel : 0,
            0,
            ((mask & 1024) == 0) ? maxLength : 13,
            ((mask & 2048) == 0) ? minLength : 0,
            ((mask & 4096) == 0) ? 0 : -1,
            ((mask & 8192) == 0) ? 0  : -1,
            ((mask & 16384) == 0) ? 0 : -1,
            ((mask & 32768) == 0) ? 0 : -1
        );
    }

    /**
     * Builds a new instance field by field through the full constructor, so later changes to
     * either object's fields do not affect the other. String fields refer to the same String
     * objects as source.
     */
    public static PerceivedDistributions copy(PerceivedDistributions source) {
        return new PerceivedDistributions(source.asid, source.auctionId, source.bidNumber, source.player, source.perceivedPlayer, source.suit, source.version, source.length, source.certaintyLevel, source.lengthAdded, source.maxLength, source.minLength, source.hasAce, source.hasKing, source.hasQueen, source.hasJack);
    }

    /**
     * Takes psid, auctionId and playId from playState and follows them with the constants 1 and 0.
     * It then passes this object's player, perceived player, suit, version and all length,
     * certainty and honor values. This object's asid, auctionId and bidNumber are not carried
     * over.
     */
    public TrickPerceivedDistributions toBidState(PlayState playState) {
        return new TrickPerceivedDistributions(
            playState.psid,
            playState.auctionId,
            playState.playId,
            1,
            0,
            player, perceivedPlayer, suit, version, length, certaintyLevel, lengthAdded, maxLength, minLength, hasAce, hasKing, hasQueen, hasJack
        );
    }

    /**
     * asid is written under auction_state_id, the one key not formed from its own field name;
     * every other key is the snake_case field name.
     */
    @Override public ContentValues toContentValues() {
        var cv = new ContentValues();
        cv.put("auction_state_id", asid); cv.put("auction_id", auctionId); cv.put("bid_number", bidNumber); cv.put("player", player); cv.put("perceived_player", perceivedPlayer); cv.put("suit", suit); cv.put("version", version); cv.put("length", length); cv.put("certainty_level", certaintyLevel); cv.put("length_added", lengthAdded); cv.put("max_length", maxLength); cv.put("min_length", minLength); cv.put("has_ace", hasAce); cv.put("has_king", hasKing); cv.put("has_queen", hasQueen); cv.put("has_jack", hasJack);
        return cv;
    }

    /**
     * Equal only when all sixteen fields match, with string fields compared through b_2.e and
     * checking stopping at the first difference.
     */
    @Override public boolean equals(Object other) { if (this == other) return true; if (!(other instanceof PerceivedDistributions)) return false;
        var o = (PerceivedDistributions) other;
        if (this.asid != o.asid) return false; if (this.auctionId != o.auctionId) return false; if (this.bidNumber != o.bidNumber) return false; if (!b_2.e(this.player, o.player)) return false; if (!b_2.e(this.perceivedPlayer, o.perceivedPlayer)) return false; if (!b_2.e(this.suit, o.suit)) return false; if (this.version != o.version) return false; if (this.length != o.length) return false; if (this.certaintyLevel != o.certaintyLevel) return false; if (this.lengthAdded != o.lengthAdded) return false; if (this.maxLength != o.maxLength) return false; if (this.minLength != o.minLength) return false; if (this.hasAce != o.hasAce) return false; if (this.hasKing != o.hasKing) return false; if (this.hasQueen != o.hasQueen) return false; return this.hasJack == o.hasJack;
    }
    /**
     * Seeds from asid times 31, mixes each following field in equals order with multiplier 31, and
     * adds hasJack's hash last.
     */
    @Override public int hashCode() { int r = Integer.hashCode(asid) * 31; r = HashCombiner.mixInt(auctionId, r, 31); r = HashCombiner.mixInt(bidNumber, r, 31); r = HashCombiner.mixString(player, r, 31); r = HashCombiner.mixString(perceivedPlayer, r, 31); r = HashCombiner.mixString(suit, r, 31); r = HashCombiner.mixInt(version, r, 31); r = HashCombiner.mixInt(length, r, 31); r = HashCombiner.mixInt(certaintyLevel, r, 31); r = HashCombiner.mixInt(lengthAdded, r, 31); r = HashCombiner.mixInt(maxLength, r, 31); r = HashCombiner.mixInt(minLength, r, 31); r = HashCombiner.mixInt(hasAce, r, 31); r = HashCombiner.mixInt(hasKing, r, 31); r = HashCombiner.mixInt(hasQueen, r, 31); return r + Integer.hashCode(hasJack); }
    @Override public String toString() {
        // Each helper call ends with the label of the field whose value the next call appends
        // first. The final line appends hasQueen, the hasJack entry and the closing parenthesis.
        StringBuilder builder = StringBuilderHelper.newBuilder("PerceivedDistributions(asid=", asid, ", auctionId=", auctionId, ", bidNumber=");
        StringBuilderHelper.appendIntAndString(builder, bidNumber, ", player=", player, ", perceivedPlayer=");
        CompositeHelper.appendStrings(builder, perceivedPlayer, ", suit=", suit, ", version=");
        StringBuilderHelper.appendInts(builder, version, ", length=", length, ", certaintyLevel=");
        StringBuilderHelper.appendInts(builder, certaintyLevel, ", lengthAdded=", lengthAdded, ", maxLength=");
        StringBuilderHelper.appendInts(builder, maxLength, ", minLength=", minLength, ", hasAce=");
        StringBuilderHelper.appendInts(builder, hasAce, ", hasKing=", hasKing, ", hasQueen=");
        return builder.append(hasQueen).append(", hasJack=").append(hasJack).append(")").toString();
    }
}

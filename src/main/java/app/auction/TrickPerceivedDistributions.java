/*
 * Holds one per-card record keyed by play state, auction, play, trick and card numbers. It names a
 * player, a perceived player and a suit, and carries a version, the length figures length,
 * certaintyLevel, lengthAdded, maxLength and minLength, and four ints hasAce to hasJack. copy
 * clones a record, and toContentValues writes it into a ContentValues map under snake_case keys.
 * equals, hashCode and toString all cover the same eighteen fields. Every field is public and
 * writable, so copy lets a caller change a record without altering the instance it came from.
 */
package app.auction;

import android.content.ContentValues;

import formatting.CompositeHelper;

import hashing.HashCombiner;

import app.nav.StringBuilderHelper;

import x9.b_2;

public final class TrickPerceivedDistributions implements ContentValuesSource {
    public int auctionId;
    public int cardNumber;
    public int certaintyLevel;
    public int hasAce;
    public int hasJack;
    public int hasKing;
    public int hasQueen;
    public int length;
    public int lengthAdded;
    public int maxLength;
    public int minLength;
    public String perceivedPlayer;
    public int playId;
    public int playStateId;
    public String player;
    public String suit;
    public int trickNumber;
    public int version;

    /**
     * Parameters follow the key order of toContentValues and the field order of equals. The
     * numbers are stored without range checks.
     */
    public TrickPerceivedDistributions(int playStateId, int auctionId, int playId, int trickNumber, int cardNumber, String player, String perceivedPlayer, String suit, int version, int length, int certaintyLevel, int lengthAdded, int maxLength, int minLength, int hasAce, int hasKing, int hasQueen, int hasJack) {
        b_2.s("player", player);
        b_2.s("perceivedPlayer", perceivedPlayer);
        b_2.s("suit", suit);
        this.playStateId = playStateId;
        this.auctionId = auctionId;
        this.playId = playId;
        this.trickNumber = trickNumber;
        this.cardNumber = cardNumber;
        this.player = player;
        this.perceivedPlayer = perceivedPlayer;
        this.suit = suit;
        this.version = version;
        this.length = length;
        this.certaintyLevel = certaintyLevel;
        this.lengthAdded = lengthAdded;
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.hasAce = hasAce;
        this.hasKing = hasKing;
        this.hasQueen = hasQueen;
        this.hasJack = hasJack;
    }

    /**
     * Builds a new instance with the same eighteen values. Every field is an int or an immutable
     * String, so sharing the String references is enough, and later writes to either object's
     * fields do not show in the other. The argument must not be null, because its fields are read
     * at once.
     */
    public static TrickPerceivedDistributions copy(TrickPerceivedDistributions trickPerceivedDistributions) {
        int playStateId = trickPerceivedDistributions.playStateId;
        int auctionId = trickPerceivedDistributions.auctionId;
        int playId = trickPerceivedDistributions.playId;
        int trickNumber = trickPerceivedDistributions.trickNumber;
        int cardNumber = trickPerceivedDistributions.cardNumber;
        String player = trickPerceivedDistributions.player;
        String perceivedPlayer = trickPerceivedDistributions.perceivedPlayer;
        String suit = trickPerceivedDistributions.suit;
        int version = trickPerceivedDistributions.version;
        int length = trickPerceivedDistributions.length;
        int certaintyLevel = trickPerceivedDistributions.certaintyLevel;
        int lengthAdded = trickPerceivedDistributions.lengthAdded;
        int maxLength = trickPerceivedDistributions.maxLength;
        int minLength = trickPerceivedDistributions.minLength;
        int hasAce = trickPerceivedDistributions.hasAce;
        int hasKing = trickPerceivedDistributions.hasKing;
        int hasQueen = trickPerceivedDistributions.hasQueen;
        int hasJack = trickPerceivedDistributions.hasJack;
        trickPerceivedDistributions.getClass();
        b_2.s("player", player);
        b_2.s("perceivedPlayer", perceivedPlayer);
        b_2.s("suit", suit);
        return new TrickPerceivedDistributions(playStateId, auctionId, playId, trickNumber, cardNumber, player, perceivedPlayer, suit, version, length, certaintyLevel, lengthAdded, maxLength, minLength, hasAce, hasKing, hasQueen, hasJack);
    }

    @Override // app.auction.ContentValuesSource
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("play_state_id", Integer.valueOf(this.playStateId));
        contentValues.put("auction_id", Integer.valueOf(this.auctionId));
        contentValues.put("play_id", Integer.valueOf(this.playId));
        contentValues.put("trick_number", Integer.valueOf(this.trickNumber));
        contentValues.put("card_number", Integer.valueOf(this.cardNumber));
        contentValues.put("player", this.player);
        contentValues.put("perceived_player", this.perceivedPlayer);
        contentValues.put("suit", this.suit);
        contentValues.put("version", Integer.valueOf(this.version));
        contentValues.put("length", Integer.valueOf(this.length));
        contentValues.put("certainty_level", Integer.valueOf(this.certaintyLevel));
        contentValues.put("length_added", Integer.valueOf(this.lengthAdded));
        contentValues.put("max_length", Integer.valueOf(this.maxLength));
        contentValues.put("min_length", Integer.valueOf(this.minLength));
        contentValues.put("has_ace", Integer.valueOf(this.hasAce));
        contentValues.put("has_king", Integer.valueOf(this.hasKing));
        contentValues.put("has_queen", Integer.valueOf(this.hasQueen));
        contentValues.put("has_jack", Integer.valueOf(this.hasJack));
        return contentValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrickPerceivedDistributions)) {
            return false;
        }
        TrickPerceivedDistributions trickPerceivedDistributions = (TrickPerceivedDistributions) obj;
        if (this.playStateId != trickPerceivedDistributions.playStateId || this.auctionId != trickPerceivedDistributions.auctionId || this.playId != trickPerceivedDistributions.playId || this.trickNumber != trickPerceivedDistributions.trickNumber || this.cardNumber != trickPerceivedDistributions.cardNumber || !b_2.e(this.player, trickPerceivedDistributions.player) || !b_2.e(this.perceivedPlayer, trickPerceivedDistributions.perceivedPlayer) || !b_2.e(this.suit, trickPerceivedDistributions.suit) || this.version != trickPerceivedDistributions.version || this.length != trickPerceivedDistributions.length || this.certaintyLevel != trickPerceivedDistributions.certaintyLevel || this.lengthAdded != trickPerceivedDistributions.lengthAdded || this.maxLength != trickPerceivedDistributions.maxLength || this.minLength != trickPerceivedDistributions.minLength || this.hasAce != trickPerceivedDistributions.hasAce || this.hasKing != trickPerceivedDistributions.hasKing || this.hasQueen != trickPerceivedDistributions.hasQueen || this.hasJack != trickPerceivedDistributions.hasJack) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.playStateId) * 31;
        int auctionHash = HashCombiner.mixInt(this.auctionId, hashCode, 31);
        int playHash = HashCombiner.mixInt(this.playId, auctionHash, 31);
        int trickHash = HashCombiner.mixInt(this.trickNumber, playHash, 31);
        int cardHash = HashCombiner.mixInt(this.cardNumber, trickHash, 31);
        // Read the nested call from the inside out. player is folded into cardHash first, then
        // perceivedPlayer, suit, version, length, certaintyLevel, lengthAdded, maxLength,
        // minLength, hasAce, hasKing and hasQueen. hasJack's hash is added last without
        // multiplying. This is the same field order equals uses, so equal records give equal
        // hashes.
        return Integer.hashCode(this.hasJack) + HashCombiner.mixInt(this.hasQueen, HashCombiner.mixInt(this.hasKing, HashCombiner.mixInt(this.hasAce, HashCombiner.mixInt(this.minLength, HashCombiner.mixInt(this.maxLength, HashCombiner.mixInt(this.lengthAdded, HashCombiner.mixInt(this.certaintyLevel, HashCombiner.mixInt(this.length, HashCombiner.mixInt(this.version, HashCombiner.mixObject(this.suit, HashCombiner.mixObject(this.perceivedPlayer, HashCombiner.mixObject(this.player, cardHash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int playStateId = this.playStateId;
        int auctionId = this.auctionId;
        int playId = this.playId;
        int trickNumber = this.trickNumber;
        int cardNumber = this.cardNumber;
        String player = this.player;
        String perceivedPlayer = this.perceivedPlayer;
        String suit = this.suit;
        int version = this.version;
        int length = this.length;
        int certaintyLevel = this.certaintyLevel;
        int lengthAdded = this.lengthAdded;
        int maxLength = this.maxLength;
        int minLength = this.minLength;
        int hasAce = this.hasAce;
        int hasKing = this.hasKing;
        int hasQueen = this.hasQueen;
        int hasJack = this.hasJack;
        // Each helper call ends with the label of the value taken by the next call, so the label
        // chain and the value order must change together.
        StringBuilder builder = StringBuilderHelper.startBuilder("TrickPerceivedDistributions(psid=", playStateId, ", auctionId=", auctionId, ", playId=");
        StringBuilderHelper.appendIntPair(builder, playId, ", trickNumber=", trickNumber, ", cardNumber=");
        StringBuilderHelper.appendIntStrPair(builder, cardNumber, ", player=", player, ", perceivedPlayer=");
        CompositeHelper.appendStrStrPair(builder, perceivedPlayer, ", suit=", suit, ", version=");
        StringBuilderHelper.appendIntPair(builder, version, ", length=", length, ", certaintyLevel=");
        StringBuilderHelper.appendIntPair(builder, certaintyLevel, ", lengthAdded=", lengthAdded, ", maxLength=");
        StringBuilderHelper.appendIntPair(builder, maxLength, ", minLength=", minLength, ", hasAce=");
        StringBuilderHelper.appendIntPair(builder, hasAce, ", hasKing=", hasKing, ", hasQueen=");
        // The last two values are appended directly after the hasQueen= label left by the call
        // above, and the text closes with a parenthesis.
        builder.append(hasQueen);
        builder.append(", hasJack=");
        builder.append(hasJack);
        builder.append(")");
        return builder.toString();
    }
}

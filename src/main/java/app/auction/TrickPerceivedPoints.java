/*
 * Holds one per-card record of point figures keyed by play state, auction, play, trick and card
 * numbers, naming a player and a perceived player. It carries a version, points and
 * certaintyLevel, a sign string, margin, pointsAdded, minPoints and maxPoints, a losing trick
 * count, and the strings stoppersRequired, firstRoundControls, secondRoundControls and suitAgreed.
 * copy clones a record, and toContentValues writes it into a ContentValues map under snake_case
 * keys. equals, hashCode and toString cover the same twenty fields. Fields are public and
 * writable, so copy lets a caller make changes without touching the source record.
 */
package app.auction;

import android.content.ContentValues;

import formatting.CompositeHelper;

import hashing.HashCombiner;

import app.nav.StringBuilderHelper;

import x9.b_2;

public final class TrickPerceivedPoints implements ContentValuesSource {
    public int auctionId;
    public int cardNumber;
    public int certaintyLevel;
    public String firstRoundControls;
    public int losingTrickCount;
    public int margin;
    public int maxPoints;
    public int minPoints;
    public String perceivedPlayer;
    public int playId;
    public int playStateId;
    public String player;
    public String secondRoundControls;
    public String sign;
    public String stoppersRequired;
    public String suitAgreed;
    public int trickNumber;
    public int version;

    /**
     * Parameter order is the key order of toContentValues, so positional callers must pass points
     * ninth and pointsAdded thirteenth, even though both are declared at the end of the class.
     */
    public TrickPerceivedPoints(int playStateId, int auctionId, int playId, int trickNumber, int cardNumber, String player, String perceivedPlayer, int version, int points, int certaintyLevel, String sign, int margin, int pointsAdded, int maxPoints, int minPoints, int losingTrickCount, String stoppersRequired, String firstRoundControls, String secondRoundControls, String suitAgreed) {
        b_2.s("player", player);
        b_2.s("perceivedPlayer", perceivedPlayer);
        b_2.s("sign", sign);
        b_2.s("stoppersRequired", stoppersRequired);
        b_2.s("firstRoundControls", firstRoundControls);
        b_2.s("secondRoundControls", secondRoundControls);
        b_2.s("suitAgreed", suitAgreed);
        this.playStateId = playStateId;
        this.auctionId = auctionId;
        this.playId = playId;
        this.trickNumber = trickNumber;
        this.cardNumber = cardNumber;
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
     * Produces a new record with the same twenty values. Every field is an int or a String, so the
     * result shares no mutable state with the source. A null argument fails on the first field
     * read.
     */
    public static TrickPerceivedPoints copy(TrickPerceivedPoints trickPerceivedPoints) {
        int playStateId = trickPerceivedPoints.playStateId;
        int auctionId = trickPerceivedPoints.auctionId;
        int playId = trickPerceivedPoints.playId;
        int trickNumber = trickPerceivedPoints.trickNumber;
        int cardNumber = trickPerceivedPoints.cardNumber;
        String player = trickPerceivedPoints.player;
        String perceivedPlayer = trickPerceivedPoints.perceivedPlayer;
        int version = trickPerceivedPoints.version;
        int points = trickPerceivedPoints.points;
        int certaintyLevel = trickPerceivedPoints.certaintyLevel;
        String sign = trickPerceivedPoints.sign;
        int margin = trickPerceivedPoints.margin;
        int pointsAdded = trickPerceivedPoints.pointsAdded;
        int maxPoints = trickPerceivedPoints.maxPoints;
        int minPoints = trickPerceivedPoints.minPoints;
        int losingTrickCount = trickPerceivedPoints.losingTrickCount;
        String stoppersRequired = trickPerceivedPoints.stoppersRequired;
        String firstRoundControls = trickPerceivedPoints.firstRoundControls;
        String secondRoundControls = trickPerceivedPoints.secondRoundControls;
        String suitAgreed = trickPerceivedPoints.suitAgreed;
        trickPerceivedPoints.getClass();
        b_2.s("player", player);
        b_2.s("perceivedPlayer", perceivedPlayer);
        b_2.s("sign", sign);
        b_2.s("stoppersRequired", stoppersRequired);
        b_2.s("firstRoundControls", firstRoundControls);
        b_2.s("secondRoundControls", secondRoundControls);
        b_2.s("suitAgreed", suitAgreed);
        return new TrickPerceivedPoints(playStateId, auctionId, playId, trickNumber, cardNumber, player, perceivedPlayer, version, points, certaintyLevel, sign, margin, pointsAdded, maxPoints, minPoints, losingTrickCount, stoppersRequired, firstRoundControls, secondRoundControls, suitAgreed);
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
        contentValues.put("version", Integer.valueOf(this.version));
        contentValues.put("points", Integer.valueOf(this.points));
        contentValues.put("certainty_level", Integer.valueOf(this.certaintyLevel));
        contentValues.put("sign", this.sign);
        contentValues.put("margin", Integer.valueOf(this.margin));
        contentValues.put("points_added", Integer.valueOf(this.pointsAdded));
        contentValues.put("max_points", Integer.valueOf(this.maxPoints));
        contentValues.put("min_points", Integer.valueOf(this.minPoints));
        contentValues.put("losing_trick_count", Integer.valueOf(this.losingTrickCount));
        contentValues.put("stoppers_required", this.stoppersRequired);
        contentValues.put("first_round_controls", this.firstRoundControls);
        contentValues.put("second_round_controls", this.secondRoundControls);
        contentValues.put("suit_agreed", this.suitAgreed);
        return contentValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrickPerceivedPoints)) {
            return false;
        }
        TrickPerceivedPoints trickPerceivedPoints = (TrickPerceivedPoints) obj;
        if (this.playStateId != trickPerceivedPoints.playStateId || this.auctionId != trickPerceivedPoints.auctionId || this.playId != trickPerceivedPoints.playId || this.trickNumber != trickPerceivedPoints.trickNumber || this.cardNumber != trickPerceivedPoints.cardNumber || !b_2.e(this.player, trickPerceivedPoints.player) || !b_2.e(this.perceivedPlayer, trickPerceivedPoints.perceivedPlayer) || this.version != trickPerceivedPoints.version || this.points != trickPerceivedPoints.points || this.certaintyLevel != trickPerceivedPoints.certaintyLevel || !b_2.e(this.sign, trickPerceivedPoints.sign) || this.margin != trickPerceivedPoints.margin) {
            return false;
        }
        int pointsAdded = this.pointsAdded;
        int otherPointsAdded = trickPerceivedPoints.pointsAdded;
        if (pointsAdded != otherPointsAdded || this.maxPoints != trickPerceivedPoints.maxPoints || this.minPoints != trickPerceivedPoints.minPoints || this.losingTrickCount != trickPerceivedPoints.losingTrickCount || !b_2.e(this.stoppersRequired, trickPerceivedPoints.stoppersRequired) || !b_2.e(this.firstRoundControls, trickPerceivedPoints.firstRoundControls) || !b_2.e(this.secondRoundControls, trickPerceivedPoints.secondRoundControls) || !b_2.e(this.suitAgreed, trickPerceivedPoints.suitAgreed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with playStateId times 31, so 2 gives 62, then folds in auctionId, playId,
        // trickNumber, cardNumber and player through the named steps.
        int hashCode = Integer.hashCode(this.playStateId) * 31;
        int auctionHash = HashCombiner.mixInt(this.auctionId, hashCode, 31);
        int playHash = HashCombiner.mixInt(this.playId, auctionHash, 31);
        int trickHash = HashCombiner.mixInt(this.trickNumber, playHash, 31);
        int cardHash = HashCombiner.mixInt(this.cardNumber, trickHash, 31);
        int playerHash = HashCombiner.mixObject(this.player, cardHash, 31);
        // Read from the inside out. perceivedPlayer is folded into playerHash first, then the
        // remaining fields in constructor order through secondRoundControls, and suitAgreed's hash
        // is added last. Because suitAgreed.hashCode() is called directly, a null suitAgreed makes
        // this throw NullPointerException. The field order matches equals, so equal records give
        // equal hashes.
        return this.suitAgreed.hashCode() + HashCombiner.mixObject(this.secondRoundControls, HashCombiner.mixObject(this.firstRoundControls, HashCombiner.mixObject(this.stoppersRequired, HashCombiner.mixInt(this.losingTrickCount, HashCombiner.mixInt(this.minPoints, HashCombiner.mixInt(this.maxPoints, HashCombiner.mixInt(this.pointsAdded, HashCombiner.mixInt(this.margin, HashCombiner.mixObject(this.sign, HashCombiner.mixInt(this.certaintyLevel, HashCombiner.mixInt(this.points, HashCombiner.mixInt(this.version, HashCombiner.mixObject(this.perceivedPlayer, playerHash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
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
        int version = this.version;
        int points = this.points;
        int certaintyLevel = this.certaintyLevel;
        String sign = this.sign;
        int margin = this.margin;
        int pointsAdded = this.pointsAdded;
        int maxPoints = this.maxPoints;
        int minPoints = this.minPoints;
        int losingTrickCount = this.losingTrickCount;
        String stoppersRequired = this.stoppersRequired;
        String firstRoundControls = this.firstRoundControls;
        String secondRoundControls = this.secondRoundControls;
        String suitAgreed = this.suitAgreed;
        StringBuilder builder = StringBuilderHelper.startBuilder("TrickPerceivedPoints(psid=", playStateId, ", auctionId=", auctionId, ", playId=");
        StringBuilderHelper.appendIntPair(builder, playId, ", trickNumber=", trickNumber, ", cardNumber=");
        StringBuilderHelper.appendIntStrPair(builder, cardNumber, ", player=", player, ", perceivedPlayer=");
        // String-led pairs go through CompositeHelper and int-led pairs through
        // StringBuilderHelper, so changing a field's type means switching to the matching helper.
        CompositeHelper.appendStrIntPair(builder, perceivedPlayer, ", version=", version, ", points=");
        StringBuilderHelper.appendIntPair(builder, points, ", certaintyLevel=", certaintyLevel, ", sign=");
        CompositeHelper.appendStrIntPair(builder, sign, ", margin=", margin, ", pointsAdded=");
        StringBuilderHelper.appendIntPair(builder, pointsAdded, ", maxPoints=", maxPoints, ", minPoints=");
        StringBuilderHelper.appendIntPair(builder, minPoints, ", losingTrickCount=", losingTrickCount, ", stoppersRequired=");
        CompositeHelper.appendStrStrPair(builder, stoppersRequired, ", firstRoundControls=", firstRoundControls, ", secondRoundControls=");
        // secondRoundControls and suitAgreed are appended directly after the last helper call, and
        // the text closes with a parenthesis.
        builder.append(secondRoundControls);
        builder.append(", suitAgreed=");
        builder.append(suitAgreed);
        builder.append(")");
        return builder.toString();
    }

    /**
     * These two counters are declared apart from the other fields, but the constructor assigns
     * both, so their = 0 initializers are always overwritten.
     */
    public int points = 0;
    public int pointsAdded = 0;
}

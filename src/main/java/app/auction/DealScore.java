/*
 * Holds one deal's score record as twenty values: ids for the game state, rubber and deal, a
 * version, a rubberState string, the game number, and fourteen counters in ns/ew pairs for over
 * tricks, under tricks, slams, doubles, honors, below and total. toContentValues flattens the
 * record into a ContentValues map under snake_case keys. equals, hashCode and toString each cover
 * all twenty values in the same order. A new field has to be added to the main constructor and to
 * all four of these methods to keep them consistent.
 */
package app.auction;

import android.content.ContentValues;

import formatting.CompositeHelper;

import hashing.HashCombiner;

import app.nav.StringBuilderHelper;

import x9.b_2;

public final class DealScore implements ContentValuesSource {
    public int gameStateId;
    /**
     * rubberId and version are final, so they can only be read after construction; the other
     * eighteen fields are public and any caller can write them.
     */
    public final int version;
    public int dealNumber;
    public String rubberState;
    public int gameNumber;
    public final int rubberId;

    /**
     * Parameter order matches the key order in toContentValues and the field order in equals and
     * hashCode, so positional callers such as the no-argument constructor must keep this sequence.
     * The numbers are stored as given, with no range checks, so a negative counter is kept.
     */
    public DealScore(int gameStateId, int rubberId, int dealNumber, int version, String rubberState, int gameNumber, int nsOverTricks, int ewOverTricks, int nsUnderTricks, int ewUnderTricks, int nsSlams, int ewSlams, int nsDoubles, int ewDoubles, int nsHonors, int ewHonors, int nsBelow, int ewBelow, int nsTotal, int ewTotal) {
        b_2.s("rubberState", rubberState);
        this.gameStateId = gameStateId;
        this.rubberId = rubberId;
        this.dealNumber = dealNumber;
        this.version = version;
        this.rubberState = rubberState;
        this.gameNumber = gameNumber;
        // These assignments run after the = 0 initializers declared at the bottom of the class,
        // because Java runs field initializers before the constructor body, so the values passed
        // in are the ones kept.
        this.nsOverTricks = nsOverTricks;
        this.ewOverTricks = ewOverTricks;
        this.nsUnderTricks = nsUnderTricks;
        this.ewUnderTricks = ewUnderTricks;
        this.nsSlams = nsSlams;
        this.ewSlams = ewSlams;
        this.nsDoubles = nsDoubles;
        this.ewDoubles = ewDoubles;
        this.nsHonors = nsHonors;
        this.ewHonors = ewHonors;
        this.nsBelow = nsBelow;
        this.ewBelow = ewBelow;
        this.nsTotal = nsTotal;
        this.ewTotal = ewTotal;
    }

    @Override // app.auction.ContentValuesSource
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("game_state_id", Integer.valueOf(this.gameStateId));
        contentValues.put("rubber_id", Integer.valueOf(this.rubberId));
        contentValues.put("deal_number", Integer.valueOf(this.dealNumber));
        contentValues.put("version", Integer.valueOf(this.version));
        contentValues.put("rubber_state", this.rubberState);
        contentValues.put("game_number", Integer.valueOf(this.gameNumber));
        contentValues.put("ns_over_tricks", Integer.valueOf(this.nsOverTricks));
        contentValues.put("ew_over_tricks", Integer.valueOf(this.ewOverTricks));
        contentValues.put("ns_under_tricks", Integer.valueOf(this.nsUnderTricks));
        contentValues.put("ew_under_tricks", Integer.valueOf(this.ewUnderTricks));
        contentValues.put("ns_slams", Integer.valueOf(this.nsSlams));
        contentValues.put("ew_slams", Integer.valueOf(this.ewSlams));
        contentValues.put("ns_doubles", Integer.valueOf(this.nsDoubles));
        contentValues.put("ew_doubles", Integer.valueOf(this.ewDoubles));
        contentValues.put("ns_honors", Integer.valueOf(this.nsHonors));
        contentValues.put("ew_honors", Integer.valueOf(this.ewHonors));
        contentValues.put("ns_below", Integer.valueOf(this.nsBelow));
        contentValues.put("ew_below", Integer.valueOf(this.ewBelow));
        contentValues.put("ns_total", Integer.valueOf(this.nsTotal));
        contentValues.put("ew_total", Integer.valueOf(this.ewTotal));
        return contentValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealScore)) {
            return false;
        }
        DealScore dealScore = (DealScore) obj;
        if (this.gameStateId != dealScore.gameStateId || this.rubberId != dealScore.rubberId || this.dealNumber != dealScore.dealNumber || this.version != dealScore.version || !b_2.e(this.rubberState, dealScore.rubberState) || this.gameNumber != dealScore.gameNumber || this.nsOverTricks != dealScore.nsOverTricks || this.ewOverTricks != dealScore.ewOverTricks || this.nsUnderTricks != dealScore.nsUnderTricks || this.ewUnderTricks != dealScore.ewUnderTricks || this.nsSlams != dealScore.nsSlams || this.ewSlams != dealScore.ewSlams || this.nsDoubles != dealScore.nsDoubles || this.ewDoubles != dealScore.ewDoubles || this.nsHonors != dealScore.nsHonors || this.ewHonors != dealScore.ewHonors || this.nsBelow != dealScore.nsBelow || this.ewBelow != dealScore.ewBelow || this.nsTotal != dealScore.nsTotal) {
            return false;
        }
        return this.ewTotal == dealScore.ewTotal;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.gameStateId) * 31;
        result = HashCombiner.mixInt(this.rubberId, result, 31);
        result = HashCombiner.mixInt(this.dealNumber, result, 31);
        result = HashCombiner.mixInt(this.version, result, 31);
        result = HashCombiner.mixObject(this.rubberState, result, 31);
        result = HashCombiner.mixInt(this.gameNumber, result, 31);
        result = HashCombiner.mixInt(this.nsOverTricks, result, 31);
        result = HashCombiner.mixInt(this.ewOverTricks, result, 31);
        result = HashCombiner.mixInt(this.nsUnderTricks, result, 31);
        result = HashCombiner.mixInt(this.ewUnderTricks, result, 31);
        result = HashCombiner.mixInt(this.nsSlams, result, 31);
        result = HashCombiner.mixInt(this.ewSlams, result, 31);
        result = HashCombiner.mixInt(this.nsDoubles, result, 31);
        result = HashCombiner.mixInt(this.ewDoubles, result, 31);
        result = HashCombiner.mixInt(this.nsHonors, result, 31);
        result = HashCombiner.mixInt(this.ewHonors, result, 31);
        result = HashCombiner.mixInt(this.nsBelow, result, 31);
        result = HashCombiner.mixInt(this.ewBelow, result, 31);
        result = HashCombiner.mixInt(this.nsTotal, result, 31);
        return Integer.hashCode(this.ewTotal) + result;
    }

    @Override
    public final String toString() {
        int gameStateId = this.gameStateId;
        int dealNumber = this.dealNumber;
        String rubberState = this.rubberState;
        int gameNumber = this.gameNumber;
        int nsOverTricks = this.nsOverTricks;
        int ewOverTricks = this.ewOverTricks;
        int nsUnderTricks = this.nsUnderTricks;
        int ewUnderTricks = this.ewUnderTricks;
        int nsSlams = this.nsSlams;
        int ewSlams = this.ewSlams;
        int nsDoubles = this.nsDoubles;
        int ewDoubles = this.ewDoubles;
        int nsHonors = this.nsHonors;
        int ewHonors = this.ewHonors;
        int nsBelow = this.nsBelow;
        int ewBelow = this.ewBelow;
        int nsTotal = this.nsTotal;
        int ewTotal = this.ewTotal;
        StringBuilder builder = CompositeHelper.startBuilder("DealScore(gameStateId=", gameStateId, ", rubberId=");
        StringBuilderHelper.appendIntPair(builder, this.rubberId, ", dealNumber=", dealNumber, ", version=");
        StringBuilderHelper.appendIntStrPair(builder, this.version, ", rubberState=", rubberState, ", gameNumber=");
        StringBuilderHelper.appendIntPair(builder, gameNumber, ", nsOverTricks=", nsOverTricks, ", ewOverTricks=");
        StringBuilderHelper.appendIntPair(builder, ewOverTricks, ", nsUnderTricks=", nsUnderTricks, ", ewUnderTricks=");
        StringBuilderHelper.appendIntPair(builder, ewUnderTricks, ", nsSlams=", nsSlams, ", ewSlams=");
        StringBuilderHelper.appendIntPair(builder, ewSlams, ", nsDoubles=", nsDoubles, ", ewDoubles=");
        StringBuilderHelper.appendIntPair(builder, ewDoubles, ", nsHonors=", nsHonors, ", ewHonors=");
        StringBuilderHelper.appendIntPair(builder, ewHonors, ", nsBelow=", nsBelow, ", ewBelow=");
        StringBuilderHelper.appendIntPair(builder, ewBelow, ", nsTotal=", nsTotal, ", ewTotal=");
        return CompositeHelper.finishBuilder(builder, ewTotal, ")");
    }

    /**
     * Defaults for a fresh score: every id and counter zero, rubberState "Not vul" and gameNumber
     * 1, passed by position to the main constructor.
     */
    public DealScore() {
        this(0, 0, 0, 0, "Not vul", 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Single TrickCursorMapper held in a static field and created when the class is initialized.
     */
    public static final TrickCursorMapper Companion = new TrickCursorMapper();

    /**
     * The = 0 initializers on these counters never outlast construction, since both constructors
     * end by assigning every counter.
     */
    public int nsOverTricks = 0;

    public int ewOverTricks = 0;

    public int nsUnderTricks = 0;

    public int ewUnderTricks = 0;

    public int nsSlams = 0;

    public int ewSlams = 0;

    public int nsDoubles = 0;

    public int ewDoubles = 0;

    public int nsHonors = 0;

    public int ewHonors = 0;

    public int nsBelow = 0;

    public int ewBelow = 0;

    public int nsTotal = 0;

    public int ewTotal = 0;
}

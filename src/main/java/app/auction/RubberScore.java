/*
 * Holds one rubber's bridge score broken into components, each kept as a pair of north-south and
 * east-west counters, plus the game state id, rubber id and version that identify the record.
 * toContentValues flattens all twenty-seven fields into a ContentValues row for a database write.
 * equals and hashCode cover the same twenty-seven fields, so instances match by value. The class
 * only stores numbers: nothing here derives totals or game counts from the other components, so
 * callers must keep them consistent.
 */
package app.auction;

import android.content.ContentValues;

import app.util.HashCombiner;

import app.nav.StringBuilderHelper;

import app.common.CompositeHelper;

/**
 * RubberScore is a collection that keeps track of the subscores (bonuses) for a rubber.
 */
public final class RubberScore implements ContentValuesSource {
    /**
     * Only these three identity fields are final, so a record's game state, rubber and version
     * stay fixed after construction while every score field below can change.
     */
    public final int gameStateId;
    public final int rubberId;
    public final int version;

    /**
     * The ns and ew members of each pair travel together through the constructor, toContentValues,
     * equals, hashCode and toString. Adding or removing a score component therefore means editing
     * all five places in step.
     */
    public int nsOverTricks, ewOverTricks;
    public int nsUnderTricks, ewUnderTricks;
    public int nsSlams, ewSlams;
    public int nsDoubles, ewDoubles;
    public int nsHonors, ewHonors;
    public int nsRubber, ewRubber;
    /**
     * The three below-game pairs are written under the keys ns_game_1 through ew_game_3, so their
     * field names and database column names do not match.
     */
    public int nsBelowGame1, ewBelowGame1;
    public int nsBelowGame2, ewBelowGame2;
    public int nsBelowGame3, ewBelowGame3;
    public int nsTotal, ewTotal;
    public int nsGameCount, ewGameCount;
    public int nsPartScoreCount, ewPartScoreCount;

    /**
     * Takes all twenty-seven values in the order the fields are declared. Because every parameter
     * is an int, swapping two arguments still compiles, so positions must be matched by hand.
     */
    public RubberScore(int gameStateId, int rubberId, int version,
            int nsOverTricks, int ewOverTricks,
            int nsUnderTricks, int ewUnderTricks,
            int nsSlams, int ewSlams,
            int nsDoubles, int ewDoubles,
            int nsHonors, int ewHonors,
            int nsRubber, int ewRubber,
            int nsBelowGame1, int ewBelowGame1,
            int nsBelowGame2, int ewBelowGame2,
            int nsBelowGame3, int ewBelowGame3,
            int nsTotal, int ewTotal,
            int nsGameCount, int ewGameCount,
            int nsPartScoreCount, int ewPartScoreCount) {
        this.gameStateId = gameStateId;
        this.rubberId = rubberId;
        this.version = version;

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
        this.nsRubber = nsRubber;
        this.ewRubber = ewRubber;
        this.nsBelowGame1 = nsBelowGame1;
        this.ewBelowGame1 = ewBelowGame1;
        this.nsBelowGame2 = nsBelowGame2;
        this.ewBelowGame2 = ewBelowGame2;
        this.nsBelowGame3 = nsBelowGame3;
        this.ewBelowGame3 = ewBelowGame3;
        this.nsTotal = nsTotal;
        this.ewTotal = ewTotal;

        this.nsGameCount = nsGameCount;
        this.ewGameCount = ewGameCount;
        this.nsPartScoreCount = nsPartScoreCount;
        this.ewPartScoreCount = ewPartScoreCount;
    }

    /**
     * Constructs an empty RubberScore object.
     */
    public RubberScore() {
        // Every field starts at zero, including the three final identity fields, so an empty score
        // keeps gameStateId 0 and rubberId 0 for its whole life.
        this(0, 0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
    }

    /**
     * Resets only the two part-score counters. Game counts, below-game scores and totals keep
     * their values, so a caller that needs those cleared must do it separately.
     */
    public void clearPartScores() {
        nsPartScoreCount = 0;
        ewPartScoreCount = 0;
    }

    @Override
    public ContentValues toContentValues() {
        // The identity fields and version are written alongside the scores, so each row carries
        // exactly the ids and version this object was built with.
        ContentValues values = new ContentValues();
        values.put("game_state_id", gameStateId);
        values.put("rubber_id", rubberId);
        values.put("version", version);

        values.put("ns_over_tricks", nsOverTricks);
        values.put("ew_over_tricks", ewOverTricks);
        values.put("ns_under_tricks", nsUnderTricks);
        values.put("ew_under_tricks", ewUnderTricks);

        values.put("ns_slams", nsSlams);
        values.put("ew_slams", ewSlams);
        values.put("ns_doubles", nsDoubles);
        values.put("ew_doubles", ewDoubles);
        values.put("ns_honors", nsHonors);
        values.put("ew_honors", ewHonors);

        values.put("ns_rubber", nsRubber);
        values.put("ew_rubber", ewRubber);
        values.put("ns_game_1", nsBelowGame1);
        values.put("ew_game_1", ewBelowGame1);
        values.put("ns_game_2", nsBelowGame2);
        values.put("ew_game_2", ewBelowGame2);
        values.put("ns_game_3", nsBelowGame3);
        values.put("ew_game_3", ewBelowGame3);
        values.put("ns_total", nsTotal);
        values.put("ew_total", ewTotal);

        values.put("ns_game_count", nsGameCount);
        values.put("ew_game_count", ewGameCount);
        values.put("ns_part_score_count", nsPartScoreCount);
        values.put("ew_part_score_count", ewPartScoreCount);
        return values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RubberScore)) {
            return false;
        }
        RubberScore other = (RubberScore) o;
        // Two scores are equal only when all twenty-seven fields match, identity and version
        // included. The same scores under a different version compare unequal, and a null argument
        // fails the instanceof check and gives false.
        return gameStateId == other.gameStateId
                && rubberId == other.rubberId
                && version == other.version
                && nsOverTricks == other.nsOverTricks
                && ewOverTricks == other.ewOverTricks
                && nsUnderTricks == other.nsUnderTricks
                && ewUnderTricks == other.ewUnderTricks
                && nsSlams == other.nsSlams
                && ewSlams == other.ewSlams
                && nsDoubles == other.nsDoubles
                && ewDoubles == other.ewDoubles
                && nsHonors == other.nsHonors
                && ewHonors == other.ewHonors
                && nsRubber == other.nsRubber
                && ewRubber == other.ewRubber
                && nsBelowGame1 == other.nsBelowGame1
                && ewBelowGame1 == other.ewBelowGame1
                && nsBelowGame2 == other.nsBelowGame2
                && ewBelowGame2 == other.ewBelowGame2
                && nsBelowGame3 == other.nsBelowGame3
                && ewBelowGame3 == other.ewBelowGame3
                && nsTotal == other.nsTotal
                && ewTotal == other.ewTotal
                && nsGameCount == other.nsGameCount
                && ewGameCount == other.ewGameCount
                && nsPartScoreCount == other.nsPartScoreCount
                && ewPartScoreCount == other.ewPartScoreCount;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order that equals compares them, seeding with gameStateId
        // and adding ewPartScoreCount last without a further multiply. Any field mixed here must
        // also be compared in equals, or equal objects could hash differently.
        int result = Integer.hashCode(gameStateId) * 31;
        result = HashCombiner.mixInt(rubberId, result, 31);
        result = HashCombiner.mixInt(version, result, 31);
        result = HashCombiner.mixInt(nsOverTricks, result, 31);
        result = HashCombiner.mixInt(ewOverTricks, result, 31);
        result = HashCombiner.mixInt(nsUnderTricks, result, 31);
        result = HashCombiner.mixInt(ewUnderTricks, result, 31);
        result = HashCombiner.mixInt(nsSlams, result, 31);
        result = HashCombiner.mixInt(ewSlams, result, 31);
        result = HashCombiner.mixInt(nsDoubles, result, 31);
        result = HashCombiner.mixInt(ewDoubles, result, 31);
        result = HashCombiner.mixInt(nsHonors, result, 31);
        result = HashCombiner.mixInt(ewHonors, result, 31);
        result = HashCombiner.mixInt(nsRubber, result, 31);
        result = HashCombiner.mixInt(ewRubber, result, 31);
        result = HashCombiner.mixInt(nsBelowGame1, result, 31);
        result = HashCombiner.mixInt(ewBelowGame1, result, 31);
        result = HashCombiner.mixInt(nsBelowGame2, result, 31);
        result = HashCombiner.mixInt(ewBelowGame2, result, 31);
        result = HashCombiner.mixInt(nsBelowGame3, result, 31);
        result = HashCombiner.mixInt(ewBelowGame3, result, 31);
        result = HashCombiner.mixInt(nsTotal, result, 31);
        result = HashCombiner.mixInt(ewTotal, result, 31);
        result = HashCombiner.mixInt(nsGameCount, result, 31);
        result = HashCombiner.mixInt(ewGameCount, result, 31);
        result = HashCombiner.mixInt(nsPartScoreCount, result, 31);
        return Integer.hashCode(ewPartScoreCount) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RubberScore(gameStateId=");
        builder.append(gameStateId);
        builder.append(", rubberId=");
        builder.append(rubberId);
        builder.append(", version=");
        // Each appendPair call starts with the value for the label that the previous step left
        // open, and ends by opening the next label. The calls must stay in this order, or values
        // print under the wrong names.
        StringBuilderHelper.appendPair(builder, version, ", nsOverTricks=", nsOverTricks, ", ewOverTricks=");
        StringBuilderHelper.appendPair(builder, ewOverTricks, ", nsUnderTricks=", nsUnderTricks, ", ewUnderTricks=");
        StringBuilderHelper.appendPair(builder, ewUnderTricks, ", nsSlams=", nsSlams, ", ewSlams=");
        StringBuilderHelper.appendPair(builder, ewSlams, ", nsDoubles=", nsDoubles, ", ewDoubles=");
        StringBuilderHelper.appendPair(builder, ewDoubles, ", nsHonors=", nsHonors, ", ewHonors=");
        StringBuilderHelper.appendPair(builder, ewHonors, ", nsRubber=", nsRubber, ", ewRubber=");
        StringBuilderHelper.appendPair(builder, ewRubber, ", nsBelowGame1=", nsBelowGame1, ", ewBelowGame1=");
        StringBuilderHelper.appendPair(builder, ewBelowGame1, ", nsBelowGame2=", nsBelowGame2, ", ewBelowGame2=");
        StringBuilderHelper.appendPair(builder, ewBelowGame2, ", nsBelowGame3=", nsBelowGame3, ", ewBelowGame3=");
        StringBuilderHelper.appendPair(builder, ewBelowGame3, ", nsTotal=", nsTotal, ", ewTotal=");
        StringBuilderHelper.appendPair(builder, ewTotal, ", nsGameCount=", nsGameCount, ", ewGameCount=");
        StringBuilderHelper.appendPair(builder, ewGameCount, ", nsPartScoreCount=", nsPartScoreCount,
                ", ewPartScoreCount=");
        // Closes the chain with ewPartScoreCount, the value for the label opened by the previous
        // call, followed by the closing parenthesis.
        return CompositeHelper.appendAndBuild(builder, ewPartScoreCount, ")");
    }
}

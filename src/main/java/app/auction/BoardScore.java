/*
 * Holds one board score as plain fields and turns it into an Android ContentValues row, with
 * value-based equals, hashCode and toString. The fields are identifiers, one text field named
 * rubberState and integer tallies that share a naming pattern. The constructor takes every field
 * in declaration order, and toContentValues writes each one under a snake-case key. The equals,
 * hashCode and toString methods walk the fields in that same order. Adding a field means extending
 * the constructor, toContentValues, equals, hashCode and toString together, or the new field is
 * silently left out of storage, comparison or logging.
 */
package app.auction;

import android.content.ContentValues;

import util.HashCombiner;
import x9.b_2;

/**
 * Only gameStateId, matchId and version are final; every other field, dealNumber included, is
 * public and can be reassigned after construction. Because equals and hashCode read those mutable
 * fields, changing one changes both results, so an instance should not be changed while it sits in
 * a hash-based set or map.
 */
public final class BoardScore implements ContentValuesSource {
    public final int gameStateId;
    public final int matchId;
    public int dealNumber;
    public final int version;
    /**
     * The only reference-typed field; it is the one value equals compares through b_2.e instead of
     * !=, and the one hashCode feeds through addStringHash instead of addIntHash.
     */
    public String rubberState;
    /**
     * Each tally from here on appears four times, under the prefixes ns and ew crossed with the
     * digits 1 and 2. All four copies are stored, compared and hashed in the same order.
     */
    public int ns1OverTricks;
    public int ew1OverTricks;
    public int ns1UnderTricks;
    public int ew1UnderTricks;
    public int ns1Slams;
    public int ew1Slams;
    public int ns1Doubles;
    public int ew1Doubles;
    public int ns1Game;
    public int ew1Game;
    public int ns1Below;
    public int ew1Below;
    public int ns1Total;
    public int ew1Total;
    public int ns2OverTricks;
    public int ew2OverTricks;
    public int ns2UnderTricks;
    public int ew2UnderTricks;
    public int ns2Slams;
    public int ew2Slams;
    public int ns2Doubles;
    public int ew2Doubles;
    public int ns2Game;
    public int ew2Game;
    public int ns2Below;
    public int ew2Below;
    public int ns2Total;
    public int ew2Total;
    /**
     * Nothing in this class derives these totals from the tallies above; team1NetTotal is kept
     * exactly as passed, with no check against team1Room1Total or team1Room2Total.
     */
    public int team1Room1Total;
    public int team1Room2Total;
    public int team1NetTotal;
    public int matchPointsTeam1;

    /**
     * Arguments are positional and almost all are int, so swapping two of them still compiles and
     * silently stores each value in the wrong field; keep the call sites in the order declared
     * here.
     */
    public BoardScore(
            int gameStateId,
            int matchId,
            int dealNumber,
            int version,
            String rubberState,
            int ns1OverTricks,
            int ew1OverTricks,
            int ns1UnderTricks,
            int ew1UnderTricks,
            int ns1Slams,
            int ew1Slams,
            int ns1Doubles,
            int ew1Doubles,
            int ns1Game,
            int ew1Game,
            int ns1Below,
            int ew1Below,
            int ns1Total,
            int ew1Total,
            int ns2OverTricks,
            int ew2OverTricks,
            int ns2UnderTricks,
            int ew2UnderTricks,
            int ns2Slams,
            int ew2Slams,
            int ns2Doubles,
            int ew2Doubles,
            int ns2Game,
            int ew2Game,
            int ns2Below,
            int ew2Below,
            int ns2Total,
            int ew2Total,
            int team1Room1Total,
            int team1Room2Total,
            int team1NetTotal,
            int matchPointsTeam1) {
        b_2.s("rubberState", rubberState);
        this.gameStateId = gameStateId;
        this.matchId = matchId;
        this.dealNumber = dealNumber;
        this.version = version;
        this.rubberState = rubberState;
        this.ns1OverTricks = ns1OverTricks;
        this.ew1OverTricks = ew1OverTricks;
        this.ns1UnderTricks = ns1UnderTricks;
        this.ew1UnderTricks = ew1UnderTricks;
        this.ns1Slams = ns1Slams;
        this.ew1Slams = ew1Slams;
        this.ns1Doubles = ns1Doubles;
        this.ew1Doubles = ew1Doubles;
        this.ns1Game = ns1Game;
        this.ew1Game = ew1Game;
        this.ns1Below = ns1Below;
        this.ew1Below = ew1Below;
        this.ns1Total = ns1Total;
        this.ew1Total = ew1Total;
        this.ns2OverTricks = ns2OverTricks;
        this.ew2OverTricks = ew2OverTricks;
        this.ns2UnderTricks = ns2UnderTricks;
        this.ew2UnderTricks = ew2UnderTricks;
        this.ns2Slams = ns2Slams;
        this.ew2Slams = ew2Slams;
        this.ns2Doubles = ns2Doubles;
        this.ew2Doubles = ew2Doubles;
        this.ns2Game = ns2Game;
        this.ew2Game = ew2Game;
        this.ns2Below = ns2Below;
        this.ew2Below = ew2Below;
        this.ns2Total = ns2Total;
        this.ew2Total = ew2Total;
        this.team1Room1Total = team1Room1Total;
        this.team1Room2Total = team1Room2Total;
        this.team1NetTotal = team1NetTotal;
        this.matchPointsTeam1 = matchPointsTeam1;
    }

    @Override
    public final ContentValues toContentValues() {
        // A fresh ContentValues is built on every call, so changes to the fields after
        // construction are reflected in the next row produced. Each key is the field name in snake
        // case with digits set apart, for example ns1OverTricks becomes ns_1_over_tricks and
        // team1Room2Total becomes team_1_room_2_total.
        ContentValues values = new ContentValues();
        values.put("game_state_id", gameStateId);
        values.put("match_id", matchId);
        values.put("deal_number", dealNumber);
        values.put("version", version);
        // rubberState is put as a String, while every other put stores an int.
        values.put("rubber_state", rubberState);
        values.put("ns_1_over_tricks", ns1OverTricks);
        values.put("ew_1_over_tricks", ew1OverTricks);
        values.put("ns_1_under_tricks", ns1UnderTricks);
        values.put("ew_1_under_tricks", ew1UnderTricks);
        values.put("ns_1_slams", ns1Slams);
        values.put("ew_1_slams", ew1Slams);
        values.put("ns_1_doubles", ns1Doubles);
        values.put("ew_1_doubles", ew1Doubles);
        values.put("ns_1_game", ns1Game);
        values.put("ew_1_game", ew1Game);
        values.put("ns_1_below", ns1Below);
        values.put("ew_1_below", ew1Below);
        values.put("ns_1_total", ns1Total);
        values.put("ew_1_total", ew1Total);
        values.put("ns_2_over_tricks", ns2OverTricks);
        values.put("ew_2_over_tricks", ew2OverTricks);
        values.put("ns_2_under_tricks", ns2UnderTricks);
        values.put("ew_2_under_tricks", ew2UnderTricks);
        values.put("ns_2_slams", ns2Slams);
        values.put("ew_2_slams", ew2Slams);
        values.put("ns_2_doubles", ns2Doubles);
        values.put("ew_2_doubles", ew2Doubles);
        values.put("ns_2_game", ns2Game);
        values.put("ew_2_game", ew2Game);
        values.put("ns_2_below", ns2Below);
        values.put("ew_2_below", ew2Below);
        values.put("ns_2_total", ns2Total);
        values.put("ew_2_total", ew2Total);
        // The team totals and matchPointsTeam1 go in last, under keys that follow the same
        // snake-case rule.
        values.put("team_1_room_1_total", team1Room1Total);
        values.put("team_1_room_2_total", team1Room2Total);
        values.put("team_1_net_total", team1NetTotal);
        values.put("match_points_team_1", matchPointsTeam1);
        return values;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early for the same instance. The instanceof test also rejects
        // null, and because the class is final no subclass can make the comparison asymmetric.
        if (this == other) {
            return true;
        } else if (!(other instanceof BoardScore)) {
            return false;
        } else {
            BoardScore that = (BoardScore) other;
            // Fields are compared in declaration order and the method returns false at the first
            // mismatch, so the cheap int identifiers are checked before the string.
            if ((this.gameStateId) != that.gameStateId) return false;
            else if ((this.matchId) != that.matchId) return false;
            else if ((this.dealNumber) != that.dealNumber) return false;
            else if ((this.version) != that.version) return false;
            else if (!b_2.e(this.rubberState, that.rubberState)) return false;
            else if ((this.ns1OverTricks) != that.ns1OverTricks) return false;
            else if ((this.ew1OverTricks) != that.ew1OverTricks) return false;
            else if ((this.ns1UnderTricks) != that.ns1UnderTricks) return false;
            else if ((this.ew1UnderTricks) != that.ew1UnderTricks) return false;
            else if ((this.ns1Slams) != that.ns1Slams) return false;
            else if ((this.ew1Slams) != that.ew1Slams) return false;
            else if ((this.ns1Doubles) != that.ns1Doubles) return false;
            else if ((this.ew1Doubles) != that.ew1Doubles) return false;
            else if ((this.ns1Game) != that.ns1Game) return false;
            else if ((this.ew1Game) != that.ew1Game) return false;
            else if ((this.ns1Below) != that.ns1Below) return false;
            else if ((this.ew1Below) != that.ew1Below) return false;
            else if ((this.ns1Total) != that.ns1Total) return false;
            else if ((this.ew1Total) != that.ew1Total) return false;
            else if ((this.ns2OverTricks) != that.ns2OverTricks) return false;
            else if ((this.ew2OverTricks) != that.ew2OverTricks) return false;
            else if ((this.ns2UnderTricks) != that.ns2UnderTricks) return false;
            else if ((this.ew2UnderTricks) != that.ew2UnderTricks) return false;
            else if ((this.ns2Slams) != that.ns2Slams) return false;
            else if ((this.ew2Slams) != that.ew2Slams) return false;
            else if ((this.ns2Doubles) != that.ns2Doubles) return false;
            else if ((this.ew2Doubles) != that.ew2Doubles) return false;
            else if ((this.ns2Game) != that.ns2Game) return false;
            else if ((this.ew2Game) != that.ew2Game) return false;
            else if ((this.ns2Below) != that.ns2Below) return false;
            else if ((this.ew2Below) != that.ew2Below) return false;
            else if ((this.ns2Total) != that.ns2Total) return false;
            else if ((this.ew2Total) != that.ew2Total) return false;
            else if ((this.team1Room1Total) != that.team1Room1Total) return false;
            else if ((this.team1Room2Total) != that.team1Room2Total) return false;
            else if ((this.team1NetTotal) != that.team1NetTotal) return false;
            else {
                // Reached only when every earlier field matched, so the result depends on the last
                // field alone.
                return (this.matchPointsTeam1) == that.matchPointsTeam1;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the seed is gameStateId times 31; for
        // example, a gameStateId of 2 starts the hash at 62.
        int result = Integer.hashCode(gameStateId) * 31;
        // Each following field is folded in by passing the running result and the multiplier 31 to
        // HashCombiner, in the same field order that equals uses. Overflow wraps around as
        // ordinary int arithmetic.
        result = HashCombiner.addIntHash(matchId, result, 31);
        result = HashCombiner.addIntHash(dealNumber, result, 31);
        result = HashCombiner.addIntHash(version, result, 31);
        // rubberState takes the string variant of the combiner, matching its separate treatment in
        // equals.
        result = HashCombiner.addStringHash(rubberState, result, 31);
        result = HashCombiner.addIntHash(ns1OverTricks, result, 31);
        result = HashCombiner.addIntHash(ew1OverTricks, result, 31);
        result = HashCombiner.addIntHash(ns1UnderTricks, result, 31);
        result = HashCombiner.addIntHash(ew1UnderTricks, result, 31);
        result = HashCombiner.addIntHash(ns1Slams, result, 31);
        result = HashCombiner.addIntHash(ew1Slams, result, 31);
        result = HashCombiner.addIntHash(ns1Doubles, result, 31);
        result = HashCombiner.addIntHash(ew1Doubles, result, 31);
        result = HashCombiner.addIntHash(ns1Game, result, 31);
        result = HashCombiner.addIntHash(ew1Game, result, 31);
        result = HashCombiner.addIntHash(ns1Below, result, 31);
        result = HashCombiner.addIntHash(ew1Below, result, 31);
        result = HashCombiner.addIntHash(ns1Total, result, 31);
        result = HashCombiner.addIntHash(ew1Total, result, 31);
        result = HashCombiner.addIntHash(ns2OverTricks, result, 31);
        result = HashCombiner.addIntHash(ew2OverTricks, result, 31);
        result = HashCombiner.addIntHash(ns2UnderTricks, result, 31);
        result = HashCombiner.addIntHash(ew2UnderTricks, result, 31);
        result = HashCombiner.addIntHash(ns2Slams, result, 31);
        result = HashCombiner.addIntHash(ew2Slams, result, 31);
        result = HashCombiner.addIntHash(ns2Doubles, result, 31);
        result = HashCombiner.addIntHash(ew2Doubles, result, 31);
        result = HashCombiner.addIntHash(ns2Game, result, 31);
        result = HashCombiner.addIntHash(ew2Game, result, 31);
        result = HashCombiner.addIntHash(ns2Below, result, 31);
        result = HashCombiner.addIntHash(ew2Below, result, 31);
        result = HashCombiner.addIntHash(ns2Total, result, 31);
        result = HashCombiner.addIntHash(ew2Total, result, 31);
        result = HashCombiner.addIntHash(team1Room1Total, result, 31);
        result = HashCombiner.addIntHash(team1Room2Total, result, 31);
        result = HashCombiner.addIntHash(team1NetTotal, result, 31);
        // The last field is added without a further multiply, so raising matchPointsTeam1 by one
        // raises the hash by exactly one; for example, a running result of 1000 with
        // matchPointsTeam1 of 5 gives 1005.
        result = result + Integer.hashCode(matchPointsTeam1);
        return result;
    }

    @Override
    public final String toString() {
        // The fields are copied into locals before the concatenation, except gameStateId, matchId
        // and version, which are read directly. Both paths read the same values, so the output
        // does not depend on which path a field takes.
        int dealNumber = this.dealNumber;
        String rubberState = this.rubberState;
        int ns1OverTricks = this.ns1OverTricks;
        int ew1OverTricks = this.ew1OverTricks;
        int ns1UnderTricks = this.ns1UnderTricks;
        int ew1UnderTricks = this.ew1UnderTricks;
        int ns1Slams = this.ns1Slams;
        int ew1Slams = this.ew1Slams;
        int ns1Doubles = this.ns1Doubles;
        int ew1Doubles = this.ew1Doubles;
        int ns1Game = this.ns1Game;
        int ew1Game = this.ew1Game;
        int ns1Below = this.ns1Below;
        int ew1Below = this.ew1Below;
        int ns1Total = this.ns1Total;
        int ew1Total = this.ew1Total;
        int ns2OverTricks = this.ns2OverTricks;
        int ew2OverTricks = this.ew2OverTricks;
        int ns2UnderTricks = this.ns2UnderTricks;
        int ew2UnderTricks = this.ew2UnderTricks;
        int ns2Slams = this.ns2Slams;
        int ew2Slams = this.ew2Slams;
        int ns2Doubles = this.ns2Doubles;
        int ew2Doubles = this.ew2Doubles;
        int ns2Game = this.ns2Game;
        int ew2Game = this.ew2Game;
        int ns2Below = this.ns2Below;
        int ew2Below = this.ew2Below;
        int ns2Total = this.ns2Total;
        int ew2Total = this.ew2Total;
        int team1Room1Total = this.team1Room1Total;
        int team1Room2Total = this.team1Room2Total;
        int team1NetTotal = this.team1NetTotal;
        int matchPointsTeam1 = this.matchPointsTeam1;
        // The output takes the form BoardScore(gameStateId=2, matchId=7, dealNumber=1, ...) with
        // every field in declaration order. String concatenation prints a null rubberState as the
        // text null instead of throwing.
        return "BoardScore(gameStateId=" + (this.gameStateId) + ", matchId=" + (this.matchId) + ", dealNumber=" + dealNumber + ", version=" + (this.version) + ", rubberState=" + rubberState + ", ns1OverTricks=" + ns1OverTricks + ", ew1OverTricks=" + ew1OverTricks + ", ns1UnderTricks=" + ns1UnderTricks + ", ew1UnderTricks=" + ew1UnderTricks + ", ns1Slams=" + ns1Slams + ", ew1Slams=" + ew1Slams + ", ns1Doubles=" + ns1Doubles + ", ew1Doubles=" + ew1Doubles + ", ns1Game=" + ns1Game + ", ew1Game=" + ew1Game + ", ns1Below=" + ns1Below + ", ew1Below=" + ew1Below + ", ns1Total=" + ns1Total + ", ew1Total=" + ew1Total + ", ns2OverTricks=" + ns2OverTricks + ", ew2OverTricks=" + ew2OverTricks + ", ns2UnderTricks=" + ns2UnderTricks + ", ew2UnderTricks=" + ew2UnderTricks + ", ns2Slams=" + ns2Slams + ", ew2Slams=" + ew2Slams + ", ns2Doubles=" + ns2Doubles + ", ew2Doubles=" + ew2Doubles + ", ns2Game=" + ns2Game + ", ew2Game=" + ew2Game + ", ns2Below=" + ns2Below + ", ew2Below=" + ew2Below + ", ns2Total=" + ns2Total + ", ew2Total=" + ew2Total + ", team1Room1Total=" + team1Room1Total + ", team1Room2Total=" + team1Room2Total + ", team1NetTotal=" + team1NetTotal + ", matchPointsTeam1=" + matchPointsTeam1 + ")";
    }
}

/*
 * Holds one match score row. The game state id, match id and version are fixed at construction,
 * while the team-one match points can change later. It converts to ContentValues with snake_case
 * keys, and it compares, hashes and prints all four fields.
 */
package app.auction;

import android.content.ContentValues;

import app.hashing.HashCombiner;

public final class MatchScore implements ContentValuesSource {
    public final int gameStateId;
    public final int matchId;
    public final int version;
    /**
     * This is the only non-final field. Because equals and hashCode include it, changing it also
     * changes the instance's hash value.
     */
    public int matchPointsTeam1;

    public MatchScore(int gameStateId, int matchId, int version, int matchPointsTeam1) {
        this.gameStateId = gameStateId; this.matchId = matchId; this.version = version; this.matchPointsTeam1 = matchPointsTeam1;
    }

    @Override public ContentValues toContentValues() {
        var cv = new ContentValues();
        cv.put("game_state_id", gameStateId); cv.put("match_id", matchId); cv.put("version", version); cv.put("match_points_team_1", matchPointsTeam1);
        return cv;
    }

    @Override public boolean equals(Object other) { if (this == other) return true; if (!(other instanceof MatchScore)) return false;
        var o = (MatchScore) other;
        if (this.gameStateId != o.gameStateId) return false; if (this.matchId != o.matchId) return false; if (this.version != o.version) return false; return this.matchPointsTeam1 == o.matchPointsTeam1;
    }
    /**
     * Seeds from gameStateId times 31, mixes matchId and then version with multiplier 31, and adds
     * matchPointsTeam1's hash last.
     */
    @Override public int hashCode() { int r = Integer.hashCode(gameStateId) * 31; r = HashCombiner.mixInt(matchId, r, 31); r = HashCombiner.mixInt(version, r, 31); return r + Integer.hashCode(matchPointsTeam1); }
    @Override public String toString() { return "MatchScore(gameStateId=" + gameStateId + ", matchId=" + matchId + ", version=" + version + ", matchPointsTeam1=" + matchPointsTeam1 + ")"; }
}

/*
 * Holds a team id, pair id, player id, version, feeling level, name and table position. It
 * converts them to ContentValues under snake_case keys, or to a String array in the same order.
 * equals, hashCode and toString cover all seven fields. version and feelingLevel are the only
 * reassignable fields, and both feed equals and hashCode, so changing either while the object is a
 * key in a hash-based collection makes it unreachable there.
 */
package app.auction;

import android.content.ContentValues;

import app.nav.StringBuilderHelper;
import a2.HashCombiner;
import x9.Intrinsics;

public final class TeamPlayer implements ContentValuesSource {
    public static final PairSummaryFactory FACTORY = new PairSummaryFactory();

    public final int teamId;

    public final int pairId;

    public final int playerId;

    /**
     * Reassignable. It is part of equals and hashCode, so update it only while the object is
     * outside any hash-based set or map; feelingLevel below follows the same rule.
     */
    public int version;

    public int feelingLevel;

    public final String name;

    public final String tablePosition;

    public TeamPlayer(int teamId, int pairId, int playerId, int version, int feelingLevel, String name, String tablePosition) {
        // Only name and tablePosition are passed to Intrinsics.s; the five ints are stored
        // unchecked, and any int value, including 0 or a negative one, is accepted.
        Intrinsics.s("name", name);
        Intrinsics.s("tablePosition", tablePosition);
        this.teamId = teamId;
        this.pairId = pairId;
        this.playerId = playerId;
        this.version = version;
        this.feelingLevel = feelingLevel;
        this.name = name;
        this.tablePosition = tablePosition;
    }

    /**
     * The ints become decimal text through String.valueOf, so teamId 7 gives "7". The element
     * order matches the key order in toContentValues, so index 0 is teamId and index 6 is
     * tablePosition.
     */
    public final String[] toStringArray() {
        return new String[]{String.valueOf(this.teamId), String.valueOf(this.pairId), String.valueOf(this.playerId), String.valueOf(this.version), String.valueOf(this.feelingLevel), this.name, this.tablePosition};
    }

    @Override
    public final ContentValues toContentValues() {
        // The keys follow the field names in snake_case, and the ints are boxed with
        // Integer.valueOf for the Integer overload of put.
        ContentValues values = new ContentValues();
        values.put("team_id", Integer.valueOf(this.teamId));
        values.put("pair_id", Integer.valueOf(this.pairId));
        values.put("player_id", Integer.valueOf(this.playerId));
        values.put("version", Integer.valueOf(this.version));
        values.put("feeling_level", Integer.valueOf(this.feelingLevel));
        values.put("name", this.name);
        values.put("table_position", this.tablePosition);
        return values;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamPlayer)) {
            return false;
        }
        TeamPlayer that = (TeamPlayer) other;
        if (this.teamId != that.teamId) {
            return false;
        }
        if (this.pairId != that.pairId) {
            return false;
        }
        if (this.playerId != that.playerId) {
            return false;
        }
        if (this.version != that.version) {
            return false;
        }
        if (this.feelingLevel != that.feelingLevel) {
            return false;
        }
        if (!Intrinsics.e(this.name, that.name)) {
            return false;
        }
        // Every earlier field has matched by this point, so tablePosition alone decides the
        // result.
        if (Intrinsics.e(this.tablePosition, that.tablePosition)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = Integer.hashCode(this.teamId) * 31;
        result = HashCombiner.mixInt(this.pairId, result, 31);
        result = HashCombiner.mixInt(this.playerId, result, 31);
        result = HashCombiner.mixInt(this.version, result, 31);
        result = HashCombiner.mixInt(this.feelingLevel, result, 31);
        result = HashCombiner.mixHash(this.name, result, 31);
        // tablePosition is dereferenced with no null check, so a null value throws
        // NullPointerException here. Its hash is added without a trailing * 31.
        return this.tablePosition.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // version and feelingLevel are read into locals first; the literals below give each label
        // in field order, and the helper's result is returned with the closing parenthesis.
        int version = this.version;
        int feelingLevel = this.feelingLevel;
        StringBuilder sb2 = new StringBuilder("TeamPlayer(teamId=");
        sb2.append(this.teamId);
        sb2.append(", pairId=");
        sb2.append(this.pairId);
        sb2.append(", playerId=");
        StringBuilderHelper.appendIntPair(sb2, this.playerId, ", version=", version, ", feelingLevel=");
        sb2.append(feelingLevel);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", tablePosition=");
        return HashCombiner.appendAndBuild(sb2, this.tablePosition, ")");
    }
}

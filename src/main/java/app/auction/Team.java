/*
 * Team is a stored team record made of an id, a version and a name, and it produces the
 * ContentValues row that represents it. Equality and hashing cover all three fields, so two Team
 * objects that differ only in version are not equal.
 */
package app.auction;

import android.content.ContentValues;

import x9.Intrinsics;

public final class Team implements ContentValuesSource {
    /**
     * A single TeamCompanion instance, created once when the class loads and shared by all Team
     * objects.
     */
    public static final TeamCompanion companion = new TeamCompanion();

    public final int teamId;
    /**
     * version is the only field that can change, and changing it alters both equals and hashCode.
     */
    public int version;
    public final String name;

    public Team(int teamId, int version, String name) {
        Intrinsics.s("name", name);
        this.teamId = teamId;
        this.version = version;
        this.name = name;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("team_id", Integer.valueOf(this.teamId));
        values.put("version", Integer.valueOf(this.version));
        values.put("name", this.name);
        return values;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Team)) {
            return false;
        }

        Team other = (Team) o;

        if (this.teamId != other.teamId) {
            return false;
        }
        if (this.version != other.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds teamId, version and name with multiplier 31 in the same order that equals compares
        // them.
        int result = Integer.hashCode(this.teamId);
        result = (result * 31) + Integer.hashCode(this.version);
        result = (result * 31) + this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Team("
                + "teamId=" + this.teamId + ", "
                + "version=" + this.version + ", "
                + "name=" + this.name
                + ")";
    }
}

/*
 * Holds one convention row (an id, a display name, a code and an optional description) and
 * compares by value over all four fields.
 */
package bid.storage;

import hashing.HashCombiner;
import checks.Checks;

public final class SystemsConvention {
    public final int conventionId;
    public final String conventionName;
    public final String conventionCode;
    public final String description;

    public static final SystemsConventionCompanion Companion = new SystemsConventionCompanion();

    /**
     * Parameters follow the field order. description may be null, and hashCode allows for that.
     */
    public SystemsConvention(int conventionId, String conventionName, String conventionCode, String description) {
        this.conventionId = conventionId;
        this.conventionName = conventionName;
        this.conventionCode = conventionCode;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemsConvention)) {
            return false;
        }
        SystemsConvention systemsConvention = (SystemsConvention) obj;
        return this.conventionId == systemsConvention.conventionId && Checks.areEqual(this.conventionName, systemsConvention.conventionName) && Checks.areEqual(this.conventionCode, systemsConvention.conventionCode) && Checks.areEqual(this.description, systemsConvention.description);
    }

    @Override
    public final int hashCode() {
        // The id times 31 seeds the chain, and name then code go through combineString.
        // description adds its hash, or 0 when null, as the last term without a further
        // multiplication.
        int c = HashCombiner.combineString(this.conventionCode, HashCombiner.combineString(this.conventionName, Integer.hashCode(this.conventionId) * 31, 31), 31);
        String str = this.description;
        return c + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Labels the id as "id" and the other fields in snake_case. description goes last,
        // together with ")", to finishWith.
        StringBuilder sb = new StringBuilder("SystemsConvention(id=");
        sb.append(this.conventionId);
        sb.append(", convention_name=");
        sb.append(this.conventionName);
        sb.append(", convention_code=");
        sb.append(this.conventionCode);
        sb.append(", description=");
        return HashCombiner.finishWith(sb, this.description, ")");
    }
}

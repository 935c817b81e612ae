/*
 * Holds one row of an expected-value table: a contract-level string, the majorMinorNt string,
 * points and trumps held, the suitNt string and a float expected value. equals and hashCode cover
 * all seven fields, and toString prints them with snake_case labels.
 */
package bid.storage;

import hashing.HashCombiner;
import checks.Checks;

public final class SystemsExpectedContractValue {
    public final int expectedValueId;
    public final String contractLevel;
    public final String majorMinorNt;
    public final int pointsHeld;
    public final int trumpsHeld;
    public final String suitNt;
    /**
     * equals compares this field with Float.compare rather than ==. As a result, two NaN values
     * count as equal while 0.0f and -0.0f count as different, which matches Float.hashCode and
     * keeps equal instances hashing alike.
     */
    public final float expectedValue;

    public static final SystemsExpectedContractValueCompanion Companion = new SystemsExpectedContractValueCompanion();

    public SystemsExpectedContractValue(int expectedValueId, String contractLevel, String majorMinorNt, int pointsHeld, int trumpsHeld, String suitNt, float expectedValue) {
        this.expectedValueId = expectedValueId;
        this.contractLevel = contractLevel;
        this.majorMinorNt = majorMinorNt;
        this.pointsHeld = pointsHeld;
        this.trumpsHeld = trumpsHeld;
        this.suitNt = suitNt;
        this.expectedValue = expectedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemsExpectedContractValue)) {
            return false;
        }
        SystemsExpectedContractValue systemsExpectedContractValue = (SystemsExpectedContractValue) obj;
        return this.expectedValueId == systemsExpectedContractValue.expectedValueId && Checks.areEqual(this.contractLevel, systemsExpectedContractValue.contractLevel) && Checks.areEqual(this.majorMinorNt, systemsExpectedContractValue.majorMinorNt) && this.pointsHeld == systemsExpectedContractValue.pointsHeld && this.trumpsHeld == systemsExpectedContractValue.trumpsHeld && Checks.areEqual(this.suitNt, systemsExpectedContractValue.suitNt) && Float.compare(this.expectedValue, systemsExpectedContractValue.expectedValue) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds with the id times 31, then folds in contractLevel, majorMinorNt, pointsHeld,
        // trumpsHeld and suitNt in that order. Float.hashCode of expectedValue is added last. For
        // example, expectedValueId 3 gives a seed of 93.
        return Float.hashCode(this.expectedValue) + HashCombiner.combineString(this.suitNt, HashCombiner.combineInt(this.trumpsHeld, HashCombiner.combineInt(this.pointsHeld, HashCombiner.combineString(this.majorMinorNt, HashCombiner.combineString(this.contractLevel, Integer.hashCode(this.expectedValueId) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Unlike its sibling row classes, this builds the whole string itself and closes it with a
        // plain append of ")". The float prints through StringBuilder.append(float), so 1.5f
        // appears as "1.5".
        StringBuilder sb = new StringBuilder("SystemsExpectedContractValue(id=");
        sb.append(this.expectedValueId);
        sb.append(", contract_level=");
        sb.append(this.contractLevel);
        sb.append(", major_minor_nt=");
        sb.append(this.majorMinorNt);
        sb.append(", points_held=");
        sb.append(this.pointsHeld);
        sb.append(", trumps_held=");
        sb.append(this.trumpsHeld);
        sb.append(", suit_nt=");
        sb.append(this.suitNt);
        sb.append(", expected_value=");
        sb.append(this.expectedValue);
        sb.append(")");
        return sb.toString();
    }
}

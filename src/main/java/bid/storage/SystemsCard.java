/*
 * Holds one card row (an id, a code id and a name) with value equality over all three fields and a
 * toString that uses snake_case labels.
 */
package bid.storage;

import helpers.CompositeHelper;
import hashing.HashCombiner;
import checks.Checks;

public final class SystemsCard {
    public final int cardId;
    public final String cardName;
    public final int codeId;

    public static final SystemsCardCompanion Companion = new SystemsCardCompanion();

    /**
     * The constructor takes codeId before cardName, unlike the field order, so positional callers
     * must pass (cardId, codeId, cardName).
     */
    public SystemsCard(int cardId, int codeId, String cardName) {
        this.cardId = cardId;
        this.cardName = cardName;
        this.codeId = codeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemsCard)) {
            return false;
        }
        SystemsCard systemsCard = (SystemsCard) obj;
        return this.cardId == systemsCard.cardId && Checks.areEqual(this.cardName, systemsCard.cardName) && this.codeId == systemsCard.codeId;
    }

    @Override
    public final int hashCode() {
        // cardId times 31 is combined with cardName by HashCombiner.combineString, then codeId is
        // added as the last term without another multiplication. For cardId 2 the seed is 62.
        return Integer.hashCode(this.codeId) + HashCombiner.combineString(this.cardName, Integer.hashCode(this.cardId) * 31, 31);
    }

    @Override
    public final String toString() {
        return CompositeHelper.finishWithInt(new StringBuilder("SystemsCard(id=").append(this.cardId).append(", card_name=").append(this.cardName).append(", code_id="), this.codeId, ")");
    }
}

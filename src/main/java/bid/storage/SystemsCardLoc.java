/*
 * Holds the text of one card in one language, keyed by its own id and the id of the card it
 * belongs to. It compares by value over all five fields and prints them with snake_case labels.
 */
package bid.storage;

import hashing.HashCombiner;
import checks.Checks;

public final class SystemsCardLoc {
    public final int cardLocId;
    public final int cardId;
    public final String lang;
    public final String cardName;
    public final String contentDescription;

    public static final SystemsCardLocCompanion Companion = new SystemsCardLocCompanion();

    /**
     * Parameters follow the field order, and none are checked.
     */
    public SystemsCardLoc(int cardLocId, int cardId, String lang, String cardName, String contentDescription) {
        this.cardLocId = cardLocId;
        this.cardId = cardId;
        this.lang = lang;
        this.cardName = cardName;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemsCardLoc)) {
            return false;
        }
        SystemsCardLoc systemsCardLoc = (SystemsCardLoc) obj;
        return this.cardLocId == systemsCardLoc.cardLocId && this.cardId == systemsCardLoc.cardId && Checks.areEqual(this.lang, systemsCardLoc.lang) && Checks.areEqual(this.cardName, systemsCardLoc.cardName) && Checks.areEqual(this.contentDescription, systemsCardLoc.contentDescription);
    }

    @Override
    public final int hashCode() {
        // Calls contentDescription's own hashCode directly and adds it as the final term, so
        // hashing an instance needs a non-null contentDescription. The other fields are folded in
        // through HashCombiner in the order cardLocId, cardId, lang, cardName, seeded with
        // cardLocId times 31.
        return this.contentDescription.hashCode() + HashCombiner.combineString(this.cardName, HashCombiner.combineString(this.lang, HashCombiner.combineInt(this.cardId, Integer.hashCode(this.cardLocId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels cardLocId as "id" and the rest in snake_case, for example "SystemsCardLoc(id=1,
        // card_id=4, lang=...". contentDescription is passed last, together with ")", to
        // finishWith.
        StringBuilder sb = new StringBuilder("SystemsCardLoc(id=");
        sb.append(this.cardLocId);
        sb.append(", card_id=");
        sb.append(this.cardId);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", card_name=");
        sb.append(this.cardName);
        sb.append(", content_description=");
        return HashCombiner.finishWith(sb, this.contentDescription, ")");
    }
}

/*
 * Accumulator for one card's scores that keeps positive and negative results apart as running
 * totals and counts. Every field but the card is public, mutable and starts at zero, so callers
 * update them directly. equals, hashCode and toString cover all five fields.
 */
package app.delay;

import app.bridge.bidding.Card;
import a2.HashCombiner;

public final class CardScoreAverages {
    public final Card card;
    /**
     * The sums are doubles while the counts are ints; nothing in this class divides one by the
     * other, so a count of 0 raises no error here.
     */
    public double totalPositiveScores;
    public double totalNegativeScores;
    public int countPositiveScores;
    public int countNegativeScores;

    public CardScoreAverages(Card card) {
        this.card = card;
        this.totalPositiveScores = 0.0;
        this.totalNegativeScores = 0.0;
        this.countPositiveScores = 0;
        this.countNegativeScores = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardScoreAverages)) {
            return false;
        }
        CardScoreAverages other = (CardScoreAverages) o;
        if (this.card != other.card) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN totals compare equal while 0.0 and -0.0
        // count as different. This keeps equals consistent with the Double.hashCode terms below.
        if (Double.compare(this.totalPositiveScores, other.totalPositiveScores) != 0) {
            return false;
        }
        if (Double.compare(this.totalNegativeScores, other.totalNegativeScores) != 0) {
            return false;
        }
        if (this.countPositiveScores != other.countPositiveScores) {
            return false;
        }
        return this.countNegativeScores == other.countNegativeScores;
    }

    @Override
    public final int hashCode() {
        // A null card, which the constructor allows, hashes as 0.
        int result = (this.card == null ? 0 : this.card.hashCode()) * 31;
        result = (Double.hashCode(this.totalPositiveScores) + result) * 31;
        result = (Double.hashCode(this.totalNegativeScores) + result) * 31;
        result = HashCombiner.combine(this.countPositiveScores, result, 31);
        return Integer.hashCode(this.countNegativeScores) + result;
    }

    @Override
    public final String toString() {
        return "CardScoreAverages(card=" + this.card + ", totalPositiveScores=" + this.totalPositiveScores
                + ", totalNegativeScores=" + this.totalNegativeScores + ", countPositiveScores="
                + this.countPositiveScores + ", countNegativeScores=" + this.countNegativeScores + ")";
    }
}

/*
 * Value record of one played card's outcome: the position, the CardSelectionResult that chose the
 * card, a view number and an expected score. equals, hashCode and toString are built from all four
 * fields in that order.
 */
package app.delay;

import app.bridge.bidding.Position;
import a2.HashCombiner;
import x9.Intrinsics;

public final class CardPlayedResult {
    public final Position position;
    public final CardSelectionResult cardSelectionResult;
    /**
     * viewNumber and expectedScore stay writable although equals and hashCode read them. Changing
     * either while the instance is a key or member of a hash-based collection gives it a different
     * hash there.
     */
    public int viewNumber;
    public int expectedScore;

    public CardPlayedResult(Position position, CardSelectionResult cardSelectionResult, int viewNumber, int expectedScore) {
        Intrinsics.s("cardSelectionResult", cardSelectionResult);
        this.position = position;
        this.cardSelectionResult = cardSelectionResult;
        this.viewNumber = viewNumber;
        this.expectedScore = expectedScore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardPlayedResult)) {
            return false;
        }
        CardPlayedResult other = (CardPlayedResult) o;
        if (this.position != other.position) {
            return false;
        }
        if (!Intrinsics.e(this.cardSelectionResult, other.cardSelectionResult)) {
            return false;
        }
        if (this.viewNumber != other.viewNumber) {
            return false;
        }
        return this.expectedScore == other.expectedScore;
    }

    @Override
    public final int hashCode() {
        // A null position, which the constructor accepts, hashes as 0.
        int result = (this.position == null ? 0 : this.position.hashCode()) * 31;
        // CardSelectionResult overrides neither hashCode nor equals, so this term follows the
        // identity of the selection object. Two results built with separate but identical
        // selections will usually hash differently.
        result = (this.cardSelectionResult.hashCode() + result) * 31;
        result = HashCombiner.combine(this.viewNumber, result, 31);
        return Integer.hashCode(this.expectedScore) + result;
    }

    @Override
    public final String toString() {
        return "CardPlayedResult(position=" + this.position + ", cardSelectionResult=" + this.cardSelectionResult
                + ", viewNumber=" + this.viewNumber + ", expectedScore=" + this.expectedScore + ")";
    }
}

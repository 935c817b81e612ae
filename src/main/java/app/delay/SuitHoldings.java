/*
 * Per-suit card lists for four seats named relative to the player on play: toPlay, partner, LHO
 * and RHO. copy and rotateSeats build new instances from lists run through q_2.G1. addToPlay
 * replaces one seat's list with the result of q_2.p1. equals and hashCode cover the suit and all
 * four lists, so any such update changes both.
 */
package app.delay;

import app.bridge.bidding.RelativeSeat;
import app.bridge.bidding.Suit;
import g4.CompositeHelper;
import ka.q_2;
import x9.Intrinsics;

import java.util.List;

public final class SuitHoldings {
    public final Suit suit;
    public List toPlay;
    public List toPlaysPartner;
    public List toPlaysLHO;
    public List toPlaysRHO;

    public SuitHoldings(Suit suit, List toPlay, List toPlaysPartner, List toPlaysLHO, List toPlaysRHO) {
        Intrinsics.s("suit", suit);
        Intrinsics.s("toPlay", toPlay);
        Intrinsics.s("toPlaysPartner", toPlaysPartner);
        Intrinsics.s("toPlaysLHO", toPlaysLHO);
        Intrinsics.s("toPlaysRHO", toPlaysRHO);
        this.suit = suit;
        this.toPlay = toPlay;
        this.toPlaysPartner = toPlaysPartner;
        this.toPlaysLHO = toPlaysLHO;
        this.toPlaysRHO = toPlaysRHO;
    }

    /**
     * Keeps every list in its own seat, unlike rotateSeats, which moves the lists to other seats.
     */
    public final SuitHoldings copy() {
        return new SuitHoldings(this.suit, q_2.G1(this.toPlay), q_2.G1(this.toPlaysPartner), q_2.G1(this.toPlaysLHO), q_2.G1(this.toPlaysRHO));
    }

    /**
     * Renames seats from the old LHO's viewpoint: old LHO becomes toPlay, old RHO becomes partner,
     * old partner becomes LHO and old toPlay becomes RHO. Calling it four times in a row puts each
     * list back in its starting seat.
     */
    public final SuitHoldings rotateSeats() {
        return new SuitHoldings(this.suit, q_2.G1(this.toPlaysLHO), q_2.G1(this.toPlaysRHO), q_2.G1(this.toPlaysPartner), q_2.G1(this.toPlay));
    }

    /**
     * Chooses the list by RelativeSeat ordinal: 0 updates toPlay, 1 updates LHO, 2 updates
     * partner, and any other ordinal, such as 3, falls to RHO. Ordinal 1 is the LHO, not the
     * partner. The field is reassigned to the returned list.
     */
    public final void addToPlay(RelativeSeat relativeSeat, int card) {
        int ordinal = relativeSeat.ordinal();
        if (ordinal == 0) {
            this.toPlay = q_2.p1(this.toPlay, card);
        } else if (ordinal == 1) {
            this.toPlaysLHO = q_2.p1(this.toPlaysLHO, card);
        } else if (ordinal != 2) {
            this.toPlaysRHO = q_2.p1(this.toPlaysRHO, card);
        } else {
            this.toPlaysPartner = q_2.p1(this.toPlaysPartner, card);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuitHoldings)) {
            return false;
        }
        SuitHoldings other = (SuitHoldings) o;
        if (this.suit != other.suit) {
            return false;
        }
        if (!Intrinsics.e(this.toPlay, other.toPlay)) {
            return false;
        }
        if (!Intrinsics.e(this.toPlaysPartner, other.toPlaysPartner)) {
            return false;
        }
        if (!Intrinsics.e(this.toPlaysLHO, other.toPlaysLHO)) {
            return false;
        }
        if (!Intrinsics.e(this.toPlaysRHO, other.toPlaysRHO)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the suit, then the lists in the order equals checks them. Only toPlaysRHO is
        // added directly rather than through CompositeHelper.combineList.
        int result = this.suit.hashCode() * 31;
        result = CompositeHelper.combineList(this.toPlay, result, 31);
        result = CompositeHelper.combineList(this.toPlaysPartner, result, 31);
        result = CompositeHelper.combineList(this.toPlaysLHO, result, 31);
        return this.toPlaysRHO.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SuitHoldings(suit=" + this.suit + ", toPlay=" + this.toPlay + ", toPlaysPartner=" + this.toPlaysPartner
                + ", toPlaysLHO=" + this.toPlaysLHO + ", toPlaysRHO=" + this.toPlaysRHO + ")";
    }
}

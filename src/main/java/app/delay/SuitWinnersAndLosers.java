/*
 * Per-suit sorting of one side's cards into winners, losers, entries, feeders and ruffing roles.
 * Every set starts as Kotlin's shared empty set. cards, winnersInitial, nonWinnersInitial, entries
 * and feeders are written only from outside. updateLongLosers and updateLongWinners derive the
 * remaining sets, and the two getters merge several of them. updateLongWinners reads longLosers,
 * so its promotion step sees whatever updateLongLosers last stored.
 */
package app.delay;

import app.bridge.bidding.Suit;
import g4.CompositeHelper;
import kotlin.collections.EmptySet;
import ka.q_2;
import x9.Intrinsics;
import ya.a_2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SuitWinnersAndLosers {
    public final Suit suit;
    public final boolean trumps;
    public Set cards;
    public Set winnersInitial;
    public Set nonWinnersInitial;
    public Set entries;
    public Set orphanWinners;
    public Set longWinners;
    public Set feeders;
    public Set doubleLosers;
    public Set longLosers;
    public Set ruffables;
    public Set ruffers;

    public SuitWinnersAndLosers(Suit suit, boolean trumps) {
        // All eleven sets start as EmptySet.INSTANCE, so none is null. On a fresh instance both
        // getters combine only empty sets.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.suit = suit;
        this.trumps = trumps;
        this.cards = emptySet;
        this.winnersInitial = emptySet;
        this.nonWinnersInitial = emptySet;
        this.entries = emptySet;
        this.orphanWinners = emptySet;
        this.longWinners = emptySet;
        this.feeders = emptySet;
        this.doubleLosers = emptySet;
        this.longLosers = emptySet;
        this.ruffables = emptySet;
        this.ruffers = emptySet;
    }

    /**
     * Folds feeders, doubleLosers, longLosers and orphanWinners through a_2.O0 in that order and
     * returns the LinkedHashSet it yields. longWinners and entries play no part in it.
     */
    public final LinkedHashSet getPlayableWinners() {
        return a_2.O0(a_2.O0(a_2.O0(this.feeders, (Iterable) this.doubleLosers), (Iterable) this.longLosers), (Iterable) this.orphanWinners);
    }

    /**
     * Pairs entries with longWinners through a_2.O0, so the result reflects the last
     * updateLongWinners call.
     */
    public final LinkedHashSet getEntryCards() {
        return a_2.O0(this.entries, (Iterable) this.longWinners);
    }

    public final void updateLongWinners(int entryCount, int partnerEntries, int partnerLength, int opponentsLength, boolean asTrumps, boolean viaPartner) {
        boolean hasLength;
        // hasLength holds if this hand has entries of its own, or if the partner route is allowed
        // and the partner has both an entry and length. For example, entryCount 0 with viaPartner
        // true, partnerEntries 1 and partnerLength 3 gives true; partnerLength 0 gives false.
        if (entryCount > 0 || (viaPartner && partnerEntries > 0 && partnerLength > 0)) {
            hasLength = true;
        } else {
            hasLength = false;
        }
        // Only one of longWinners and orphanWinners is rewritten, from winnersInitial run through
        // a_2.N0 with entries and then feeders. The other keeps its previous value.
        if (hasLength) {
            this.longWinners = a_2.N0(a_2.N0(this.winnersInitial, (Iterable) this.entries), (Iterable) this.feeders);
        } else {
            this.orphanWinners = a_2.N0(a_2.N0(this.winnersInitial, (Iterable) this.entries), (Iterable) this.feeders);
        }
        // The non-short-circuit | is true for trumps whatever viaPartner is. Otherwise it is true
        // only when viaPartner is false and hasLength holds.
        if (asTrumps | (!viaPartner && hasLength)) {
            // size is the card surplus over opponentsLength. With 5 cards against 3, size is 2; if
            // longLosers holds 3 cards, min is 2 and is passed with longLosers to q_2.C1. If the
            // opponents hold as many cards or more, both sets stay as they are.
            int size = this.cards.size() - opponentsLength;
            if (size > 0) {
                int min = Math.min(this.longLosers.size(), size);
                Set promoted = q_2.J1(q_2.C1((Iterable) this.longLosers, min));
                Set set = this.longWinners;
                Iterable iterable = (Iterable) promoted;
                // Both longWinners and longLosers are reassigned: the first from a_2.O0 with
                // promoted, the second from a_2.N0 with promoted.
                this.longWinners = a_2.O0(set, iterable);
                this.longLosers = a_2.N0(this.longLosers, iterable);
            }
        }
        // ruffers receives the same set object as longWinners, so a later reassignment of
        // longWinners leaves ruffers unchanged.
        if (asTrumps) {
            this.ruffers = this.longWinners;
        }
    }

    /**
     * The size of the a_2.N0 result for partnerNonWinners and partnerFeeders is the count handed
     * to q_2.C1, together with this hand's nonWinnersInitial and feeders result. A size of 2
     * passes 2; a size of 0 passes 0.
     */
    public final void updateLongLosers(Set partnerNonWinners, Set partnerFeeders, boolean asTrumps) {
        Intrinsics.s("partnerNonWinners", partnerNonWinners);
        Intrinsics.s("partnerFeeders", partnerFeeders);
        Set losers = q_2.J1(q_2.C1((Iterable) a_2.N0(this.nonWinnersInitial, (Iterable) this.feeders), a_2.N0(partnerNonWinners, (Iterable) partnerFeeders).size()));
        this.doubleLosers = losers;
        // longLosers is built from the same nonWinnersInitial and feeders combination, then run
        // through a_2.N0 with losers, so doubleLosers must be computed first.
        Set remaining = a_2.N0(a_2.N0(this.nonWinnersInitial, (Iterable) this.feeders), (Iterable) losers);
        this.longLosers = remaining;
        // For a side suit, ruffables becomes the very set now stored in longLosers. For trumps it
        // keeps its previous value.
        if (!asTrumps) {
            this.ruffables = remaining;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuitWinnersAndLosers)) {
            return false;
        }
        SuitWinnersAndLosers other = (SuitWinnersAndLosers) o;
        if (this.suit != other.suit) {
            return false;
        }
        if (this.trumps != other.trumps) {
            return false;
        }
        if (!Intrinsics.e(this.cards, other.cards)) {
            return false;
        }
        if (!Intrinsics.e(this.winnersInitial, other.winnersInitial)) {
            return false;
        }
        if (!Intrinsics.e(this.nonWinnersInitial, other.nonWinnersInitial)) {
            return false;
        }
        if (!Intrinsics.e(this.entries, other.entries)) {
            return false;
        }
        if (!Intrinsics.e(this.orphanWinners, other.orphanWinners)) {
            return false;
        }
        if (!Intrinsics.e(this.longWinners, other.longWinners)) {
            return false;
        }
        if (!Intrinsics.e(this.feeders, other.feeders)) {
            return false;
        }
        if (!Intrinsics.e(this.doubleLosers, other.doubleLosers)) {
            return false;
        }
        if (!Intrinsics.e(this.longLosers, other.longLosers)) {
            return false;
        }
        if (!Intrinsics.e(this.ruffables, other.ruffables)) {
            return false;
        }
        if (!Intrinsics.e(this.ruffers, other.ruffers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.suit.hashCode() * 31;
        result = CompositeHelper.combineBoolean(this.trumps, result, 31);
        result = (this.cards.hashCode() + result) * 31;
        result = (this.winnersInitial.hashCode() + result) * 31;
        result = (this.nonWinnersInitial.hashCode() + result) * 31;
        result = (this.entries.hashCode() + result) * 31;
        result = (this.orphanWinners.hashCode() + result) * 31;
        result = (this.longWinners.hashCode() + result) * 31;
        result = (this.feeders.hashCode() + result) * 31;
        result = (this.doubleLosers.hashCode() + result) * 31;
        result = (this.longLosers.hashCode() + result) * 31;
        result = (this.ruffables.hashCode() + result) * 31;
        return this.ruffers.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SuitWinnersAndLosers(suit=" + this.suit + ", trumps=" + this.trumps + ", cards=" + this.cards
                + ", winnersInitial=" + this.winnersInitial + ", nonWinnersInitial=" + this.nonWinnersInitial
                + ", entries=" + this.entries + ", orphanWinners=" + this.orphanWinners + ", longWinners="
                + this.longWinners + ", feeders=" + this.feeders + ", doubleLosers=" + this.doubleLosers
                + ", longLosers=" + this.longLosers + ", ruffables=" + this.ruffables + ", ruffers=" + this.ruffers
                + ")";
    }
}

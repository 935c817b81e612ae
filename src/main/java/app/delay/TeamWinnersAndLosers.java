/*
 * Holds per-suit SuitWinnersAndLosers records for the two hands of one partnership and answers
 * counting and planning questions from them. Callers fill both maps through putRecord, one record
 * per suit and hand. Most queries then look up every Suit value, so a missing suit ends in a
 * NullPointerException; every suit must be recorded for both hands before querying. The list
 * getters join one category of each record across suits in Suit.values() order. The long-suit and
 * ruff predicates combine several categories of both hands. validateTrickCount checks that all
 * categories add up to the cards the partnership has not yet played.
 */
package app.delay;

import app.auction.Trick;
import app.bridge.bidding.Card;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TeamWinnersAndLosers {
    /**
     * Records for the first hand, keyed by suit. Insertion order is kept, so values() follows the
     * order of putRecord calls, not Suit order.
     */
    public final Map<Suit,SuitWinnersAndLosers> player1Cards;
    /**
     * Records for the second hand. Every method that takes a boolean hand selector reads
     * player1Cards when it is true and this map when it is false.
     */
    public final Map<Suit,SuitWinnersAndLosers> player2Cards;
    /**
     * In this class it is only compared in equals, mixed into hashCode and printed by toString; no
     * query reads it.
     */
    public final boolean ownTeam;

    public TeamWinnersAndLosers(final boolean ownTeam) {
        player1Cards = new LinkedHashMap<>();
        player2Cards = new LinkedHashMap<>();
        this.ownTeam = ownTeam;
    }

    /**
     * Entries of one hand across all suits.
     */
    public ArrayList<Integer> getHands(boolean of1) {
        // Entries of the chosen hand are appended suit by suit in Suit.values() order. The result
        // is a list, so the same value from two suits appears twice.
        var list = new ArrayList<Integer>();

        for (var suit : Suit.values()) {
            if (of1) {
                var o = player1Cards.get(suit);
                list.addAll(o.entries);
            } else {
                var o = player2Cards.get(suit);
                list.addAll(o.entries);
            }
        }

        return list;
    }

    /**
     * Joins the feeders of one hand across all suits, in Suit.values() order.
     */
    public ArrayList<Integer> getTricks(boolean hand1) {
        ArrayList<Integer> list = new ArrayList<>();

        for (Suit suit : Suit.values()) {
            if (hand1) {
                SuitWinnersAndLosers o = player1Cards.get(suit);
                list.addAll(o.feeders);
            } else {
                SuitWinnersAndLosers o = player2Cards.get(suit);
                list.addAll(o.feeders);
            }
        }

        return list;
    }

    public int maxCardCount(Suit suit) {
        // The sum starts at the first hand's card count and then keeps the larger of that and the
        // second hand's count. With 3 and 5 cards the result is 5; with 4 and 2 it is 4.
        int ret = 0;

        var o = player1Cards.get(suit);
        ret += o.cards.size();
        var o2 = player2Cards.get(suit);
        ret = Math.max(ret, o2.cards.size());

        return ret;
    }

    public ArrayList<Integer> getAllCards() {
        ArrayList<Integer> list = new ArrayList<>();

        for (var suit : Suit.values()) {
            SuitWinnersAndLosers o = Objects.requireNonNull(player1Cards.get(suit));
            SuitWinnersAndLosers o2 = Objects.requireNonNull(player2Cards.get(suit));

            // The list built from earlier suits goes through ka.q_2.X0 and is combined by
            // db.j_2.T0 with the first hand's entry cards and then with the second hand's. Each
            // suit therefore builds on the result of the suits before it.
            kotlin.sequences.Sequence sequence = db.j_2.T0(db.j_2.T0(ka.q_2.X0(list), o.getEntryCards()), o2.getEntryCards());

            list = new ArrayList<Integer>();
            var i = sequence.iterator();
            while (i.hasNext()) {
                // The Kotlin Sequence yields untyped elements, so each one is cast to Integer; any
                // other element type would throw ClassCastException.
                list.add((Integer) i.next());
            }
        }
        return list;
    }

    /**
     * Joins the ruffables of one hand across all suits, in Suit.values() order.
     */
    public ArrayList<Integer> getDiscards(boolean hand1) {
        ArrayList<Integer> list = new ArrayList<>();
        for (Suit suit : Suit.values()) {
            if (hand1) {
                SuitWinnersAndLosers o = player1Cards.get(suit);
                list.addAll(o.ruffables);
            } else {
                SuitWinnersAndLosers o = player2Cards.get(suit);
                list.addAll(o.ruffables);
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamWinnersAndLosers)) {
            return false;
        }
        TeamWinnersAndLosers otherWinners = ((TeamWinnersAndLosers) other);
        if (ownTeam != otherWinners.ownTeam) {
            return false;
        }
        // Map equality ignores insertion order, so two objects whose records were put in different
        // orders still compare equal.
        if (player1Cards.equals(otherWinners.player1Cards) == false) {
            return false;
        }
        if (player2Cards.equals(otherWinners.player2Cards) == false) {
            return false;
        }
        return true;

    }

    public int countAllCards() {
        // Adds the entry-card counts of both hands over every suit. winningTricks takes only the
        // larger hand per suit: 3 and 1 entry cards add 4 here but 3 there.
        int ret = 0;

        for (var suit : Suit.values()) {
            SuitWinnersAndLosers o = Objects.requireNonNull(this.player1Cards.get(suit));
            SuitWinnersAndLosers o2 = Objects.requireNonNull(this.player2Cards.get(suit));
            int h1 = o.getEntryCards().size();
            int h2 = o2.getEntryCards().size();
            ret += h1 + h2;
        }
        return ret;
    }

    public ArrayList<Integer> getPlayableWinnersExcept(boolean h1, Suit except) {
        ArrayList<Integer> list = new ArrayList<>();

        var suits = Suit.values();
        ArrayList<Suit> matching = new ArrayList<>();
        for (int i = 0; i < suits.length; i++) {
            var suit = suits[i];

            // A null except matches no suit, so every suit is kept.
            var f = suit != except ? true : false;
            if (f) {
                matching.add(suit);
            }
        }

        // Playable winners of the chosen hand are appended for each kept suit, in Suit.values()
        // order.
        for (var i = 0; i < matching.size(); i++) {
            var suit = matching.get(i);

            if (h1) {
                var o = this.player1Cards.get(suit);
                list.addAll(o.getPlayableWinners());
            } else {
                var o2 = this.player2Cards.get(suit);
                list.addAll(o2.getPlayableWinners());
            }
        }
        return list;
    }

    /**
     * Joins the entry cards of one hand across all suits, in Suit.values() order.
     */
    public ArrayList<Integer> getRemainingCards(boolean h1) {
        ArrayList<Integer> list = new ArrayList<>();

        for (var suit : Suit.values()) {
            if (h1) {
                SuitWinnersAndLosers o = player1Cards.get(suit);
                list.addAll(o.getEntryCards());
            } else {
                SuitWinnersAndLosers o = player2Cards.get(suit);
                list.addAll(o.getEntryCards());
            }
        }
        return list;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, each step multiplied by 31, so equal
        // objects get equal hashes.
        var ret = Boolean.hashCode(this.ownTeam);
        ret *= 31;
        ret += this.player1Cards.hashCode();
        ret *= 31;
        ret += this.player2Cards.hashCode();
        return ret;
    }

    public boolean hasLongSuitDiscrepancy(Suit suit, Suit trumpSuit) {
        var h1Card = Objects.requireNonNull(this.player1Cards.get(suit));
        var h2Card = Objects.requireNonNull(this.player2Cards.get(suit));
        // In notrumps (null trump) and in the trump suit itself, the result is always false.
        if (trumpSuit != null && trumpSuit != suit) {
            // True when the first hand has a singleton in the suit, its partner holds two or more
            // cards there, and the first hand still holds a trump. Example: 1 card against 4, with
            // two trumps in the first hand, gives true.
            if (h1Card.cards.size() == 1 && h2Card.cards.size() > 1 && this.player1Cards.get(trumpSuit).cards.isEmpty() == false) {
                return true;
            }
            // The same test with the hands swapped: the second hand has the singleton and the
            // trumps.
            var f = h2Card.cards.size() == 1 && h1Card.cards.size() > 1 && this.player2Cards.get(trumpSuit).cards.isEmpty() == false;
            if (f) {
                return true;
            }
        }
        return false;
    }

    public boolean canWinLongSuit(Suit suit, int lowestPartnerCount,
                                  int lowestOppCount) {
        // Only the first hand's record is read. The result needs some losers (long or double), at
        // least one entry, and no playable winner above lowestOppCount.
        SuitWinnersAndLosers h1Info = this.player1Cards.get(suit);
        var h1Count = h1Info.longLosers.size() + h1Info.doubleLosers.size();

        var h1HasLosers = h1Count > 0;
        var h1HasWinners = h1Info.entries.isEmpty() == false;

        boolean h1PlayablePossible;
        // Playable winners are scanned only when the partner count is at most the opponents'
        // count; otherwise the flag stays false and the other two conditions decide. Example:
        // counts 2 and 3 with playable winners {2, 4}: 4 > 3 sets the flag, so the method returns
        // false.
        if (lowestPartnerCount <= lowestOppCount) {
            var h1Playable = h1Info.getPlayableWinners();
            h1PlayablePossible = false;
            var iterator = h1Playable.iterator();
            while (iterator.hasNext()) {
                int card = (Integer) iterator.next();

                if (card > lowestOppCount) {
                    h1PlayablePossible = true;
                    break;
                }
            }
        } else {
            h1PlayablePossible = false;
        }

        return h1HasLosers && h1HasWinners && h1PlayablePossible == false ?
                true : false;
    }

    public boolean canLoseLongSuit(Suit suit,
                                   Suit trumpSuit) {
        // The five conditions are applied only after the loop, so every suit is visited and the
        // sets are complete before any test.
        var ret = true;
        var finished = false;

        Set<Integer> r = Collections.emptySet();
        Set<Integer> s = Collections.emptySet();
        Set<Integer> suitEntries = Collections.emptySet();
        Set<Integer> t = Collections.emptySet();

        var suits = Suit.values();
        var i = 0;
        while (i < suits.length) {
            var h = suits[i];
            var h1Card = Objects.requireNonNull(this.player1Cards.get(h));
            var h2Card = Objects.requireNonNull(this.player2Cards.get(h));

            // r gathers the first hand's long winners from every suit through ya.a_2.O0, and it
            // must end non-empty.
            r = ya.a_2.O0(r, h1Card.longWinners);

            // Entries outside the given suit go into s, which must end empty. In the suit itself,
            // the first hand's entries must be non-empty, and t, built from the second hand's
            // entries and long winners, must be empty.
            if (h != suit) {
                s = ya.a_2.O0(s, h1Card.entries);
            } else {
                suitEntries = h1Card.entries;
                t = ya.a_2.O0(h2Card.entries, h2Card.longWinners);
            }

            // once a trump-out is found it stays found
            if (trumpSuit != null && h != trumpSuit && finished == false) {
                // A trump-out needs three things: the second hand has ruffables here, the first
                // hand holds no cards in this suit, and the first hand has ruffers in trumps.
                // Finding one in any side suit makes the method return false. The trump record is
                // read without a null check.
                var canTrumpOut = h2Card.ruffables.isEmpty() == false && h1Card.cards.isEmpty()
                        && this.player1Cards.get(trumpSuit).ruffers.isEmpty() == false;
                if (canTrumpOut) {
                    finished = true;
                }
            }

            i++;
        }
        ret = ret && s.isEmpty();
        ret = ret && suitEntries.isEmpty() == false;
        ret = ret && t.isEmpty();
        ret = ret && r.isEmpty() == false;
        ret = ret && finished == false;

        return ret;
    }

    public boolean canRuffSuit(Suit suit, Suit trumpSuit) {

        boolean ret;
        var finished = false;

        Set<Integer> cannotCashWinners = Collections.emptySet();
        Set<Integer> h11 = Collections.emptySet();
        Set<Integer> canRuff = Collections.emptySet();

        var suits = Suit.values();
        var i = 0;
        while (i < suits.length) {
            var h = suits[i];
            SuitWinnersAndLosers h1Card = Objects.requireNonNull(this.player1Cards.get(h));
            SuitWinnersAndLosers h2Card = Objects.requireNonNull(this.player2Cards.get(h));

            // The first hand's feeders from all suits must end empty, and the second hand's long
            // winners from all suits must end non-empty.
            cannotCashWinners = ya.a_2.O0(cannotCashWinners, h1Card.feeders);
            h11 = ya.a_2.O0(h11, h2Card.longWinners);

            // Only in the given suit are the first hand's entries and long winners taken into
            // canRuff, which must end empty.
            if (h == suit) {
                canRuff = ya.a_2.O0(canRuff, h1Card.entries);
                canRuff = ya.a_2.O0(canRuff, h1Card.longWinners);
            }

            // once a trump-out is found it stays found
            if (trumpSuit != null && h != trumpSuit && finished == false) {
                // The roles are swapped compared with canLoseLongSuit. The first hand supplies the
                // ruffables, and the second hand must hold no cards here and have ruffers in
                // trumps. Finding one makes the result false.
                var mayTrumpOut = h1Card.ruffables.isEmpty() == false && h2Card.cards.isEmpty()
                        && this.player2Cards.get(trumpSuit).ruffers.isEmpty() == false;
                if (mayTrumpOut) {
                    finished = true;
                }
            }
            i++;
        }
        ret = cannotCashWinners.isEmpty();
        ret = ret && canRuff.isEmpty();
        ret = ret && h11.isEmpty() == false;
        ret = ret && finished == false;

        return ret;
    }

    public void updateWinners(Suit suit, int h1Ruff, int h2Ruff,
                              int h2Entry, int h1Entry, int h1Length,
                              int h2Length, int partnerLength,
                              boolean h1Trump, boolean h2Trump) {
        // Both records receive the same partnerLength and both trump flags. h2Entry comes before
        // h1Entry in the parameter list, so callers must pass the values in that order.
        SuitWinnersAndLosers h1 = player1Cards.get(suit);
        h1.updateLongWinners(h1Ruff, h1Entry, h1Length, partnerLength, h1Trump, h2Trump);

        SuitWinnersAndLosers h2 = player2Cards.get(suit);
        h2.updateLongWinners(h2Ruff, h2Entry, h2Length, partnerLength, h1Trump, h2Trump);
    }

    public void putRecord(boolean hand1, SuitWinnersAndLosers winnersAndLosers) {
        // The key comes from the record itself, so a second record for the same suit and hand
        // replaces the first one.
        Suit suit = winnersAndLosers.suit;
        if (hand1) {
            player1Cards.put(suit, winnersAndLosers);
        } else {
            player2Cards.put(suit, winnersAndLosers);
        }
    }


    public void validateTrickCount(List<Trick> trickList, boolean hand1) {
        // Adds up, over both hands and all recorded suits, the sizes of entries, feeders,
        // orphanWinners, doubleLosers, longWinners and longLosers. The total must equal 26 minus
        // the distinct cards this side has played; otherwise a checked Exception is thrown.
        int role1ResidualPlayerCount = 0;
        int role2ResidualPlayerCount = 0;
        int role1ResidualCount;
        int totalCards;

        for (SuitWinnersAndLosers val : this.player1Cards.values()) {
            role1ResidualCount = val.entries.size();
            role1ResidualPlayerCount += role1ResidualCount;
        }

        int role2ResidualCount;

        for (SuitWinnersAndLosers val : this.player2Cards.values()) {
            role2ResidualCount = val.entries.size();

            role2ResidualPlayerCount += role2ResidualCount;
        }

        int bothResidualPlayersCount;

        bothResidualPlayersCount = role1ResidualPlayerCount + role2ResidualPlayerCount;

        int someCardPlayedCount;

        var player1Values = this.player1Cards.values();
        var player1Iterator = player1Values.iterator();
        someCardPlayedCount = 0;
        while (player1Iterator.hasNext()) {
            var val = player1Iterator.next();
            someCardPlayedCount += val.feeders.size();
        }

        int fromRole2PlayerRuffsOut;

        fromRole2PlayerRuffsOut = 0;
        var player2Values = this.player2Cards.values();
        var player2Iterator = player2Values.iterator();
        while (player2Iterator.hasNext()) {
            var val = player2Iterator.next();
            fromRole2PlayerRuffsOut += val.feeders.size();
        }

        someCardPlayedCount += fromRole2PlayerRuffsOut;

        // Here the running total covers both hands' feeders and entries; the orphan winners,
        // double losers and both kinds of long cards follow.
        someCardPlayedCount += bothResidualPlayersCount;

        int transClaimWinnerCount;
        transClaimWinnerCount = 0;
        {
            var values = this.player1Cards.values();
            var iterator = values.iterator();
            while (iterator.hasNext()) {
                var val = iterator.next();
                transClaimWinnerCount += val.orphanWinners.size();
            }
        }
        {
            var values = this.player2Cards.values();
            var iterator = values.iterator();
            while (iterator.hasNext()) {
                var val = iterator.next();
                transClaimWinnerCount += val.orphanWinners.size();
            }
        }

        someCardPlayedCount += transClaimWinnerCount;

        int role1ResidualCardCount;

        role1ResidualCardCount = 0;
        {
            var values = this.player1Cards.values();
            var iterator = values.iterator();
            while (iterator.hasNext()) {
                var val = iterator.next();
                role1ResidualCardCount += val.doubleLosers.size();
            }
        }
        int role2ResidualCardCount;
        role2ResidualCardCount = 0;
        {
            var values = this.player2Cards.values();
            var iterator = values.iterator();
            while (iterator.hasNext()) {
                var val = iterator.next();
                role2ResidualCardCount += val.doubleLosers.size();
            }
        }

        someCardPlayedCount += role1ResidualCardCount;
        someCardPlayedCount += role2ResidualCardCount;


        int role1LongSuitWinnerCount;

        role1LongSuitWinnerCount = 0;
        {
            var values = this.player1Cards.values();
            var iterator = values.iterator();
            while (iterator.hasNext()) {
                var val = iterator.next();
                role1LongSuitWinnerCount += val.longWinners.size();
            }
        }
        int role2LongSuitWinnerCount;

        role2LongSuitWinnerCount = 0;

        {
            var values = this.player2Cards.values();
            var iterator = values.iterator();
            while (iterator.hasNext()) {
                var val = iterator.next();
                role2LongSuitWinnerCount += val.longWinners.size();
            }
        }

        someCardPlayedCount += role1LongSuitWinnerCount;
        someCardPlayedCount += role2LongSuitWinnerCount;

        int otherRole1LongSuitWinnerCount;

        otherRole1LongSuitWinnerCount = 0;
        {
            var values = this.player1Cards.values();
            var iterator = values.iterator();
            while (iterator.hasNext()) {
                var val = iterator.next();
                otherRole1LongSuitWinnerCount += val.longLosers.size();
            }
        }

        int otherRole2LongSuitWinnerCount;
        otherRole2LongSuitWinnerCount = 0;
        {
            var values = this.player2Cards.values();
            var iterator = values.iterator();
            while (iterator.hasNext()) {
                var val = iterator.next();
                otherRole2LongSuitWinnerCount += val.longLosers.size();
            }
        }

        int sixCardPlayedCount;

        // Long losers are added last, giving the full count of cards the records still account
        // for.
        sixCardPlayedCount = someCardPlayedCount;
        sixCardPlayedCount += otherRole1LongSuitWinnerCount;
        sixCardPlayedCount += otherRole2LongSuitWinnerCount;

        // Ordinals of the cards this team has already played in the trick list
        Set<Integer> cardsPlayedByTeam = new LinkedHashSet<>();

        // When true, the cards of the north-south side are collected. If a north-south seat leads,
        // that side plays the first and third cards of the trick; otherwise it plays the second
        // and fourth. The else branch takes the opposite positions.
        if (hand1) {
            for (Trick trick : trickList) {
                // A "-" marks a trick not yet led or a position not yet played. Such entries are
                // skipped, so a partly played trick adds only the cards already in it.
                if (!"-".equals(trick.ledBy)) {
                    Seat leader = Seat.Companion.fromString(trick.ledBy);
                    if (!"-".equals(trick.cardLed) && leader.isNorthSouth()) {
                        // Ordinals go into a set, so a card listed twice counts once.
                        cardsPlayedByTeam.add(Card.Companion.fromString(trick.cardLed).ordinal());
                    }
                    if (!"-".equals(trick.cardSecond) && !leader.isNorthSouth()) {
                        cardsPlayedByTeam.add(Card.Companion.fromString(trick.cardSecond).ordinal());
                    }
                    if (!"-".equals(trick.cardThird) && leader.isNorthSouth()) {
                        cardsPlayedByTeam.add(Card.Companion.fromString(trick.cardThird).ordinal());
                    }
                    if (!"-".equals(trick.cardFourth) && !leader.isNorthSouth()) {
                        cardsPlayedByTeam.add(Card.Companion.fromString(trick.cardFourth).ordinal());
                    }
                }
            }
        } else {
            for (Trick trick : trickList) {
                if (!"-".equals(trick.ledBy)) {
                    Seat leader = Seat.Companion.fromString(trick.ledBy);
                    if (!"-".equals(trick.cardLed) && !leader.isNorthSouth()) {
                        cardsPlayedByTeam.add(Card.Companion.fromString(trick.cardLed).ordinal());
                    }
                    if (!"-".equals(trick.cardSecond) && leader.isNorthSouth()) {
                        cardsPlayedByTeam.add(Card.Companion.fromString(trick.cardSecond).ordinal());
                    }
                    if (!"-".equals(trick.cardThird) && !leader.isNorthSouth()) {
                        cardsPlayedByTeam.add(Card.Companion.fromString(trick.cardThird).ordinal());
                    }
                    if (!"-".equals(trick.cardFourth) && leader.isNorthSouth()) {
                        cardsPlayedByTeam.add(Card.Companion.fromString(trick.cardFourth).ordinal());
                    }
                }
            }
        }

        int inferredSixCardCount;

        // A team holds 26 cards; those already played are no longer counted.
        inferredSixCardCount = 26 - cardsPlayedByTeam.size();
        // Example: after three full tricks this side has played 6 distinct cards, so the records
        // must total 20.
        totalCards = sixCardPlayedCount;

        if (totalCards != inferredSixCardCount) {
            // sneakyThrow lets this checked Exception escape even though the method declares none.
            // The leading throw tells the compiler the statement never completes normally.
            throw sneakyThrow(new Exception("totalCards != 26 - cardsPlayedByTeam.size"));
        }
        return;
    }


    @Override
    public String toString() {
        var b = new StringBuilder();
        b.append("TeamWinnersAndLosers(ownTeam=");
        b.append(this.ownTeam);
        b.append(", player1Cards=");
        b.append(this.player1Cards);
        b.append(", player2Cards=");
        b.append(this.player2Cards);
        b.append(")");
        return b.toString();
    }

    /**
     * The tricks the two hands can take with their sure winners: in each suit, the winners of the
     * hand holding more of them (the other hand's follow under them).
     */
    public int winningTricks() {
        int ret = 0;
        for (var suit : Suit.values()) {
            // Example: spades with 3 entry cards in one hand and 1 in the other add 3, not 4.
            ret += Math.max(player1Cards.get(suit).getEntryCards().size(), player2Cards.get(suit).getEntryCards().size());
        }
        return ret;
    }

    /** Whether either hand, void in suit, holds a trump to ruff it with (never in notrumps or in trumps). */
    public boolean canRuff(Suit suit, Suit trumpSuit) {
        if (trumpSuit == null || suit == trumpSuit) {
            return false;
        }
        return player1Cards.get(suit).cards.isEmpty() && !player1Cards.get(trumpSuit).cards.isEmpty()
                || player2Cards.get(suit).cards.isEmpty() && !player2Cards.get(trumpSuit).cards.isEmpty();
    }

    /** Whether a sure winner of the suit outranks rank while the hands still hold count cards of it. */
    public boolean canWinInSuit(Suit suit, int rank, int count) {
        // Entry cards of both hands are pooled, and each ordinal is turned back into a Card to
        // compare ranks. Example: rank 10 and count 3, with a winner of rank 12 and 2 + 2 cards
        // held, gives true; with only 2 cards held it gives false.
        var winners = new ArrayList<Integer>(getEntryCards(player1Cards.get(suit)));
        winners.addAll(getEntryCards(player2Cards.get(suit)));
        boolean higher = false;
        for (int card : winners) {
            // Once one card outranks rank, the || skips the remaining rank lookups.
            higher = higher || Card.Companion.fromOrdinal(card).rank > rank;
        }
        return higher && player1Cards.get(suit).cards.size() + player2Cards.get(suit).cards.size() >= count;
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> getEntryCards(SuitWinnersAndLosers record) {
        return record.getEntryCards();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so callers need no throws clause.
        // The cast to the erased type does nothing at runtime, and the given Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}

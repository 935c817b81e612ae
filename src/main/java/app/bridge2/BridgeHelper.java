/*
 * Holds bridge helpers of two sorts: instance getters that turn codes, letters, ordinals and short
 * names into enum values, and static routines for hand evaluation, contract-code arithmetic,
 * card-name parsing and card choice during play. The kind field picks the static lookup map that
 * every instance getter reads, so each getter gives a usable result only on an instance built with
 * the matching kind. Hands are int arrays of card ordinals; splitHandBySuit turns them into spade,
 * heart, diamond and club lists of Card, and most evaluation routines then scan those lists by
 * honorPoints and length. Contract codes are integer strings with five strains per level, so the
 * level and strain come from division and remainder by 5. An Android line-path builder, a
 * confirm-dialog factory and a lazily built shared map of card drawables complete the set.
 */
package app.bridge2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.c3_2;

import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BiddingSystem;
import app.bridge.bidding.Board;
import app.bridge.bidding.ButtonDrawables;
import app.bridge.bidding.Card;
import app.bridge.bidding.CardRank;
import app.bridge.bidding.ConfirmDialogFragment;
import app.bridge.bidding.HandOwner;
import app.bridge.bidding.HandScores;
import app.bridge.bidding.Seat;
import app.bridge.bidding.SelectionReason;
import app.bridge.bidding.Suit;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.TableCache;
import app.bridge.bidding.Tricks;
import app.bridge.bidding.Vulnerability;

import app.auction.Trick;

import app.delay.CardSelectionResult;
import app.delay.SuitedSelectionResult;

import app.model.ValueFunction;

import app.rank.RankValue;

import app.suit.SuitValue;

import bid.storage.SystemsBid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class BridgeHelper implements ValueFunction {

    /**
     * Chooses the map returned by getValueMap, getSelectionReasonMap and getSystemShortNameMap. It
     * is public and mutable, so changing it after construction redirects every later lookup made
     * through this instance.
     */
    public int kind;

    /**
     * Stores kind unchanged, so any int is accepted. Kinds that getValueMap does not list fall
     * through to its default branch, the AnnouncementTypes caption map.
     */
    public BridgeHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Filters kind through knownKindOrZero, and the second argument is never read. For example, 12
     * is stored as 0 while 27 is kept as 27.
     */
    public BridgeHelper(int kind, int ignored) {
        this(knownKindOrZero(kind));
    }

    /**
     * Kind 10 is absent from knownKindOrZero's list, but it is stored directly here. getValueMap
     * therefore sends it to the caption map.
     */
    public BridgeHelper() {
        this.kind = 10;
    }

    // Kinds without a known mapping fall back to 0.
    private static int knownKindOrZero(int kind) {
        // Passes 1 to 9 and 16 to 29 through unchanged. Every other value becomes 0, including 10
        // to 15, negatives and anything from 30 up.
        switch (kind) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
            return kind;
        default:
            return 0;
        }
    }

    /**
     * Reuses the helper cached in refHolder.w while the x9.b_2.e check against its stored database
     * w passes. When the holder is empty, or the check fails for a different database, a new
     * w4.b_2 is built around sqLiteDatabase and written back into refHolder.w. The next call with
     * the same database then finds it there.
     */
    public static w4.b_2 getOrCreateDatabaseHelper(q4.d_2 refHolder, SQLiteDatabase sqLiteDatabase) {
        x9.b_2.s("refHolder", refHolder);
        x9.b_2.s("sqLiteDatabase", sqLiteDatabase);
        w4.b_2 databaseHelper = (w4.b_2) refHolder.w;
        if (databaseHelper == null || !x9.b_2.e(databaseHelper.w, sqLiteDatabase)) {
            databaseHelper = new w4.b_2(sqLiteDatabase);
            refHolder.w = databaseHelper;
        }
        return databaseHelper;
    }

    /**
     * Only kind 27 reads the SelectionReason ordinal map, and every other kind gets the Suit
     * ordinal map. getSelectionReasonByOrdinal therefore needs an instance of kind 27.
     */
    public final Map getSelectionReasonMap() {
        switch (this.kind) {
        case 27:
            return (Map) SelectionReason.byOrdinal.getValue();
        default:
            return (Map) Suit.byOrdinal.getValue();
        }
    }

    /**
     * Kind 21 reads HandOwner short names, and all other kinds read BiddingSystem short names.
     * getBiddingSystemByShortName needs kind 21, while getBiddingSystemOptionByShortName needs any
     * kind other than 21.
     */
    public final Map getSystemShortNameMap() {
        switch (this.kind) {
        case 21:
            return (Map) HandOwner.byShortName.getValue();
        default:
            return (Map) BiddingSystem.byShortName.getValue();
        }
    }

    /**
     * Casts the argument to c3_2 and returns the result of its b(). An argument of any other type
     * raises ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        return ((c3_2) o).b();
    }

    /**
     * The letters C, D, H and S become their suit symbols before the lookup, and any other text
     * such as "NT" is looked up as given. The hashCode switch only narrows the candidates; the
     * equals test keeps another string with the same hash from being converted. The values are
     * Suit2 only for kind 19 (Suit2.byLetter). An unknown abbreviation throws
     * IllegalArgumentException.
     */
    public final Suit2 getBidSuitByAbbreviation(String mappedValue) {
        x9.b_2.s("mappedValue", mappedValue);
        String symbol;
        switch (mappedValue.hashCode()) {
        case 67:
            symbol = !mappedValue.equals("C") ? mappedValue : "♣";
            break;
        case 68:
            symbol = !mappedValue.equals("D") ? mappedValue : "♦";
            break;
        case 72:
            symbol = !mappedValue.equals("H") ? mappedValue : "♥";
            break;
        case 83:
            symbol = !mappedValue.equals("S") ? mappedValue : "♠";
            break;
        default:
            symbol = mappedValue;
            break;
        }
        Suit2 value = (Suit2) getValueMap().get(symbol);
        if (value == null) {
            throw new IllegalArgumentException("BidSuit illegal mapped abbreviation: " + mappedValue);
        }
        return value;
    }

    /**
     * Looks the abbreviation up exactly as given, with no symbol conversion. The map holds Tricks
     * values only when kind is 20.
     */
    public final Tricks getBidTypeByAbbreviation(String mappedValue) {
        x9.b_2.s("mappedValue", mappedValue);
        Tricks value = (Tricks) getValueMap().get(mappedValue);
        if (value == null) {
            throw new IllegalArgumentException("BidType illegal mapped abbreviation: " + mappedValue);
        }
        return value;
    }

    /**
     * Reads the caption as a first character followed by a suit part. A suit letter in second
     * place becomes its symbol, so "3H" is looked up as "3♥" and anything after that letter is
     * ignored. Any other second character keeps the rest of the string, so "3NT" stays "3NT".
     * Captions shorter than two characters throw StringIndexOutOfBoundsException at charAt(1). The
     * caption map is reached with kind 24 or any unlisted kind.
     */
    public final AnnouncementTypes getContractCodeByCaption(String mappedCaption) {
        x9.b_2.s("mappedCaption", mappedCaption);
        char charAt = mappedCaption.charAt(0);
        char suitChar = mappedCaption.charAt(1);
        String suitPart;
        if (suitChar == 'C') {
            suitPart = "♣";
        } else if (suitChar == 'D') {
            suitPart = "♦";
        } else if (suitChar == 'H') {
            suitPart = "♥";
        } else if (suitChar == 'S') {
            suitPart = "♠";
        } else {
            suitPart = mappedCaption.substring(1);
            x9.b_2.q("substring(...)", suitPart);
        }
        // The right operand is a String, so char + String concatenates text here instead of adding
        // numbers.
        AnnouncementTypes value = (AnnouncementTypes) getValueMap().get(charAt + suitPart);
        if (value == null) {
            throw new IllegalArgumentException("ContractCode illegal mapped caption: " + mappedCaption);
        }
        return value;
    }

    /**
     * The int key is boxed to Integer for the lookup. HandOwner values come back only for kind 21
     * (HandOwner.byKey).
     */
    public final HandOwner getBiddingSystemByKey(int mappedKey) {
        HandOwner value = (HandOwner) getValueMap().get(mappedKey);
        if (value == null) {
            throw new IllegalArgumentException("BiddingSystem illegal mapped key: " +  mappedKey);
        }
        return value;
    }

    /**
     * This lookup yields BiddingSystem values only for kind 22 (BiddingSystem.byKey).
     */
    public final BiddingSystem getBiddingSystemOptionByKey(int mappedKey) {
        BiddingSystem value = (BiddingSystem) getValueMap().get(mappedKey);
        if (value == null) {
            throw new IllegalArgumentException("BiddingSystemOption illegal mapped key: " +  mappedKey);
        }
        return value;
    }

    /**
     * Applies the same letter-to-symbol step as getBidSuitByAbbreviation, but against the
     * card-suit letter map used by kind 28.
     */
    public final Suit getCardSuitByLetter(String mappedValue) {
        x9.b_2.s("mappedValue", mappedValue);
        String symbol;
        switch (mappedValue.hashCode()) {
        case 67:
            symbol = !mappedValue.equals("C") ? mappedValue : "♣";
            break;
        case 68:
            symbol = !mappedValue.equals("D") ? mappedValue : "♦";
            break;
        case 72:
            symbol = !mappedValue.equals("H") ? mappedValue : "♥";
            break;
        case 83:
            symbol = !mappedValue.equals("S") ? mappedValue : "♠";
            break;
        default:
            symbol = mappedValue;
            break;
        }
        Suit value = (Suit) getValueMap().get(symbol);
        if (value == null) {
            throw new IllegalArgumentException("CardSuit Illegal mapped letter: " + mappedValue);
        }
        return value;
    }

    /**
     * This lookup yields Board values only for kind 23 (Board.byNumber).
     */
    public final Board getBoardByNumber(int mappedNumber) {
        Board value =  (Board) getValueMap().get(mappedNumber);
        if (value == null) {
            throw new IllegalArgumentException("Board illegal mapped number: " + mappedNumber);
        }
        return value;
    }

    /**
     * This lookup yields Card values only for kind 25. getCardFromPlayer calls it too, so it needs
     * the same kind.
     */
    public final Card getCardByOrdinal(int mappedOrdinal) {
        Card value =  (Card) getValueMap().get(mappedOrdinal);
        if (value == null) {
            throw new IllegalArgumentException("Card illegal mapped ordinal: " +  mappedOrdinal);
        }
        return value;
    }

    /**
     * Reverses the letter-to-symbol step: each of the four suit symbols becomes its letter and any
     * other text comes back unchanged. For example, "♥" gives "H" and "NT" stays "NT". A
     * one-character string hashes to its char value, which is why the cases are the symbols' code
     * points.
     */
    public static String symbolToLetter(String symbol) {
        x9.b_2.s("symbol", symbol);
        switch (symbol.hashCode()) {
        case 9824:
            return !symbol.equals("♠") ? symbol : "S";
        case 9827:
            return !symbol.equals("♣") ? symbol : "C";
        case 9829:
            return !symbol.equals("♥") ? symbol : "H";
        case 9830:
            return !symbol.equals("♦") ? symbol : "D";
        default:
            return symbol;
        }
    }

    /**
     * This lookup yields CardRank values only for kind 26 (CardRank.byOrdinal).
     */
    public final CardRank getCardRankByOrdinal(int mappedOrdinal) {
        CardRank value = (CardRank) getValueMap().get(mappedOrdinal);
        if (value == null) {
            throw new IllegalArgumentException("CardRank illegal mapped ordinal: " + mappedOrdinal);
        }
        return value;
    }

    /**
     * Kind 24 shares the default branch, so every kind not listed reads the AnnouncementTypes
     * caption map. That includes 0 from knownKindOrZero and the default 10. Each getter casts the
     * map's values to one type, so a mismatched kind gives a map of another type. The getter then
     * throws IllegalArgumentException when the key is absent, or ClassCastException when the key
     * is present with a value of another type.
     */
    public final Map getValueMap() {
        switch (this.kind) {
        case 18:
            return (Map) Vulnerability.byKey.getValue();
        case 19:
            return (Map) Suit2.byLetter.getValue();
        case 20:
            return (Map) Tricks.byKey.getValue();
        case 21:
            return (Map) HandOwner.byKey.getValue();
        case 22:
            return (Map) BiddingSystem.byKey.getValue();
        case 23:
            return (Map) Board.byNumber.getValue();
        case 24:
        default:
            return (Map) AnnouncementTypes.byCaption.getValue();
        case 25:
            return (Map) Card.byOrdinal.getValue();
        case 26:
            return (Map) CardRank.byOrdinal.getValue();
        case 28:
            return (Map) Suit.byLetter.getValue();
        }
    }

    /**
     * Reads getSelectionReasonMap rather than getValueMap, so it resolves only on a kind-27
     * instance.
     */
    public final SelectionReason getSelectionReasonByOrdinal(int mappedOrdinal) {
        SelectionReason value = (SelectionReason) getSelectionReasonMap().get(mappedOrdinal);
        if (value == null) {
            throw new IllegalArgumentException("CardSelectionReason illegal mapped ordinal: " + mappedOrdinal);
        }
        return value;
    }

    /**
     * Reads getSystemShortNameMap, which holds HandOwner values only for kind 21.
     */
    public final HandOwner getBiddingSystemByShortName(String shortName) {
        HandOwner value = (HandOwner) getSystemShortNameMap().get(shortName);
        if (value == null) {
            throw new IllegalArgumentException("BiddingSystem illegal mapped shortName: " + shortName);
        }
        return value;
    }

    /**
     * Reads the same short-name map, which holds BiddingSystem values for every kind except 21.
     */
    public final BiddingSystem getBiddingSystemOptionByShortName(String shortName) {
        BiddingSystem value = (BiddingSystem) getSystemShortNameMap().get(shortName);
        if (value == null) {
            throw new IllegalArgumentException("BiddingSystemOption illegal mapped shortName: " + shortName);
        }
        return value;
    }

    /**
     * Groups a strain as "SH" for majors, "DC" for minors and "NT" for the no-trump strain. Any
     * strain that fits none of these throws at the end. The abbreviation is resolved through
     * getBidSuitByAbbreviation first, so the instance must be of kind 19.
     */
    public final String getBidSuitGroup(String str) {
        Suit2 bidSuitByAbbreviation = getBidSuitByAbbreviation(str);
        if (bidSuitByAbbreviation.isMajor()) {
            return "SH";
        }
        if (bidSuitByAbbreviation.isMinor()) {
            return "DC";
        }
        // Tests membership in the collection g5.a_2.t0 builds from BS_NOTRUMPS.
        if (g5.a_2.t0(Suit2.BS_NOTRUMPS).contains(bidSuitByAbbreviation)) {
            return "NT";
        }
        throw new IllegalArgumentException("BidSuit: should not get here 1");
    }

    /**
     * Builds the card ordinal as rank index plus a suit offset. Suit index 0 adds 13, 2 adds 26, 3
     * adds 39, and 1 or any other value adds 0. These offsets match the 13-card blocks that
     * splitHandBySuit tells apart by dividing by 13. For example, suit index 2 with rank index 5
     * gives ordinal 31. The final lookup needs kind 25.
     */
    public final Card getCardFromPlayer(kotlin.Pair pair) {
        int rankIndex = ((RankValue) pair.getSecond()).getRankIndex();
        int suitIndex = ((SuitValue) pair.getFirst()).getSuitIndex();
        return getCardByOrdinal(rankIndex + (suitIndex != 0 ? suitIndex != 2 ? suitIndex != 3 ? 0 : 39 : 26 : 13));
    }

    /**
     * Returns the four suit lists of splitHandBySuit reordered by rotateSuitLists. When the check
     * on the suit lengths exceeds seven, the first of clubs, diamonds and hearts holding more than
     * seven cards is put first. Spades is the fallback, which also covers a long spade suit. Every
     * layout rotateSuitLists produces alternates black and red suits.
     */
    public static List[] arrangeSuitsForBid(int[] hand) {
        x9.b_2.s("hand", hand);
        List[] lists = splitHandBySuit(hand);
        // A hand whose check result is seven or fewer always gets the spade-first layout: spades,
        // hearts, clubs, diamonds.
        if (ka.n_2.K0(getSuitLengths(lists))[0] > 7) {
            Suit clubs = Suit.CLUBS;
            if (countCardsInSuit(hand, clubs) > 7) {
                return rotateSuitLists(lists, clubs);
            }
            Suit diamonds = Suit.DIAMONDS;
            if (countCardsInSuit(hand, diamonds) > 7) {
                return rotateSuitLists(lists, diamonds);
            }
            Suit hearts = Suit.HEARTS;
            return countCardsInSuit(hand, hearts) > 7 ? rotateSuitLists(lists, hearts) : rotateSuitLists(lists, Suit.SPADES);
        }
        return rotateSuitLists(lists, Suit.SPADES);
    }

    /**
     * Computes the contract code as (level − 1) × 5 + strain ordinal + 1, so each level takes five
     * consecutive codes starting at 1. For example, level "2" with a strain of ordinal 1 gives 5 +
     * 1 + 1 = 7. A level that is not an integer throws NumberFormatException.
     */
    public static int bidIndex(String suit, String level) {
        x9.b_2.s("suit", suit);
        x9.b_2.s("level", level);
        int ordinal = Suit2.Companion.getBidSuitByAbbreviation(suit).ordinal();
        return (Integer.parseInt(level) - 1) * 5 + ordinal + 1;
    }

    /**
     * Expects a card name made of a face followed by a suit letter, where "10" is the only
     * two-character face. So "10H" is looked up as "10♥" and "QS" as "Q♠". Names shorter than two
     * characters raise a checked Exception through sneakyThrow. The name "10" alone throws
     * StringIndexOutOfBoundsException at charAt(2).
     */
    public static Card getCardByName(String mappedValue) {
        x9.b_2.s("mappedValue", mappedValue);
        Map captions = (Map) Card.byCaption.getValue();
        if (mappedValue.length() < 2) {
            throw sneakyThrow(new Exception("Bad card  name: " + mappedValue));
        }
        String prefix = mappedValue.substring(0, 2);
        x9.b_2.q("substring(...)", prefix);
        // face is a String for "10" and a Character otherwise. Both turn into plain text when
        // concatenated into the lookup key.
        Object face = x9.b_2.e(prefix, "10") ? prefix : Character.valueOf(mappedValue.charAt(0));
        char suitLetter;
        if (x9.b_2.e(prefix, "10")) {
            suitLetter = mappedValue.charAt(2);
        } else {
            suitLetter = mappedValue.charAt(1);
        }
        // A suit character other than C, D, H or S is kept as it is. The lookup then usually
        // misses and throws IllegalArgumentException.
        String symbol = suitLetter == 'C' ? "♣"
                : suitLetter == 'D' ? "♦"
                : suitLetter == 'H' ? "♥" : suitLetter == 'S' ? "♠" : String.valueOf(suitLetter);
        Card value = (Card) captions.get(face + symbol);
        if (value == null) {
            throw new IllegalArgumentException("Card illegal mapped caption: " + mappedValue);
        }
        return value;
    }

    /**
     * Returns an empty list when the bid suit has no card suit, which is when getSuit() gives
     * null. Otherwise the list and the suit's indices go through ka.q_2.f1 and ka.q_2.G1, and the
     * result is returned as an ArrayList.
     */
    public static ArrayList getSuitCards(Suit2 suit, List list) {
        x9.b_2.s("suit", suit);
        ArrayList emptyList = new ArrayList();
        Suit cardSuit = suit.getSuit();
        return cardSuit != null ? ka.q_2.G1((Collection) ka.q_2.f1(list, (Iterable) cardSuit.getIndices())) : emptyList;
    }

    /**
     * Makes the same ka.q_2.f1 and G1 call as getSuitCards, but with a card suit given directly,
     * so there is no null branch.
     */
    public static ArrayList filterCardsBySuit(List hand, Suit suit) {
        x9.b_2.s("hand", hand);
        x9.b_2.s("suit", suit);
        return ka.q_2.G1((Collection) ka.q_2.f1(hand, (Iterable) suit.getIndices()));
    }

    /**
     * Gathers the ordinal of every card played in the tricks and skips "-" entries. The
     * LinkedHashSet drops repeated ordinals and keeps first-seen order before the suit selection.
     * Every entry that is not "-" must be a name getCardByName accepts, or it throws.
     */
    public static ArrayList getTrickCardsOfSuit(List tricks, Suit suit) {
        x9.b_2.s("tricks", tricks);
        x9.b_2.s("suit", suit);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = tricks.iterator();
        while (it.hasNext()) {
            Trick trick = (Trick) it.next();
            if (!x9.b_2.e(trick.cardLed, "-")) {
                linkedHashSet.add(getCardByName(trick.cardLed).ordinal());
            }
            if (!x9.b_2.e(trick.cardSecond, "-")) {
                linkedHashSet.add(getCardByName(trick.cardSecond).ordinal());
            }
            if (!x9.b_2.e(trick.cardThird, "-")) {
                linkedHashSet.add(getCardByName(trick.cardThird).ordinal());
            }
            if (!x9.b_2.e(trick.cardFourth, "-")) {
                linkedHashSet.add(getCardByName(trick.cardFourth).ordinal());
            }
        }
        return ka.q_2.G1((Collection) ka.q_2.f1(linkedHashSet, (Iterable) suit.getIndices()));
    }

    /**
     * The char form of symbolToLetter: each suit symbol becomes its letter and any other char
     * comes back unchanged.
     */
    public static char suitSymbolToLetter(char c) {
        if (c == '♣') {
            return 'C';
        }
        return c == '♦' ? 'D' : c == '♥' ? 'H' : c == '♠' ? 'S' : c;
    }

    /**
     * The numeric casts are the code points of ♣, ♦, ♥ and ♠, the same values that symbolToLetter
     * switches on. Chars that are not suit letters come back unchanged.
     */
    public static char letterToSuitSymbol(char c) {
        if (c == 'C') {
            return (char) 9827;
        }
        return c == 'D' ? (char) 9830 : c == 'H' ? (char) 9829 : c == 'S' ? (char) 9824 : c;
    }

    /**
     * Returns the size of what ka.q_2.f1 gives for the suit's indices and the hand converted by
     * ka.n_2.O0. longestSuit, countTrumpLosers, countDistributionPoints and arrangeSuitsForBid all
     * depend on this count.
     */
    public static int countCardsInSuit(int[] hand, Suit suit) {
        x9.b_2.s("hand", hand);
        x9.b_2.s("suit", suit);
        return ka.q_2.f1((Iterable) suit.getIndices(), (Iterable) ka.n_2.O0(hand)).size();
    }

    /**
     * Tests the hand for card.ordinal(), so the hand must hold ordinals numbered the same way as
     * Card.
     */
    public static boolean containsCard(int[] hand, Card card) {
        x9.b_2.s("hand", hand);
        x9.b_2.s("card", card);
        return ka.n_2.r0(hand, card.ordinal());
    }

    /**
     * Converts each ordinal in suit to its card's rank, then requires every entry of ranks to be
     * among them. An empty ranks list returns true. A rank repeated in ranks needs only one
     * matching card.
     */
    public static boolean containsAllRanks(List suit, List ranks) {
        x9.b_2.s("suit", suit);
        ArrayList arrayList = new ArrayList();
        Iterator it = suit.iterator();
        while (it.hasNext()) {
            arrayList.add(CardRank.Companion.getCardRankByOrdinal(Card.Companion.getCardByOrdinal(((Number) it.next()).intValue()).rank));
        }
        Iterator it2 = ranks.iterator();
        while (it2.hasNext()) {
            if (!arrayList.contains((CardRank) it2.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for an empty list, and otherwise the card with the smallest ordinal. With cards
     * from several suits, the 13-card blocks decide before rank does.
     */
    public static Card lowestCard(ArrayList cards) {
        if (cards.isEmpty()) {
            return null;
        }
        Iterator it = cards.iterator();
        int lowest = ((Number) it.next()).intValue();
        while (it.hasNext()) {
            int next = ((Number) it.next()).intValue();
            if (lowest > next) {
                lowest = next;
            }
        }
        return Card.Companion.getCardByOrdinal(lowest);
    }

    /**
     * Suit ordinals 1, 2 and 3 pick the diamond, heart and spade king. Any other ordinal,
     * including 0, falls through to the club king.
     */
    public static Card getHighCardOfSuit(Suit suit) {
        int ordinal = suit.ordinal();
        return ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? Card.KING_CLUBS : Card.KING_SPADES : Card.KING_HEARTS : Card.KING_DIAMONDS;
    }

    /**
     * Uses the same ordinal dispatch as getHighCardOfSuit, with the queen of each suit.
     */
    public static Card getFaceCardOfSuit(Suit suit) {
        int ordinal = suit.ordinal();
        return ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? Card.QUEEN_CLUBS : Card.QUEEN_SPADES : Card.QUEEN_HEARTS : Card.QUEEN_DIAMONDS;
    }

    /**
     * Uses the same ordinal dispatch, with the FIRST_ card constant of each suit.
     */
    public static Card getSuitFirstCard(Suit suit) {
        int ordinal = suit.ordinal();
        return ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? Card.FIRST_CLUBS : Card.FIRST_SPADES : Card.FIRST_HEARTS : Card.FIRST_DIAMONDS;
    }

    /**
     * Uses the same ordinal dispatch, with the SECOND_ card constant of each suit.
     */
    public static Card getSuitSecondCard(Suit cardSuit) {
        x9.b_2.s("cardSuit", cardSuit);
        int ordinal = cardSuit.ordinal();
        return ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? Card.SECOND_CLUBS : Card.SECOND_SPADES : Card.SECOND_HEARTS : Card.SECOND_DIAMONDS;
    }

    // Position of the suit in the lists returned by splitHandBySuit.
    public static int suitListIndex(Suit suit) {
        // Maps ordinal 1 to 2, 2 to 1, 3 to 0 and anything else to 3. For example, the heart suit,
        // which is ordinal 2 as getHighCardOfSuit uses it, sits at list index 1.
        int ordinal = suit.ordinal();
        int index = 2;
        if (ordinal != 1) {
            if (ordinal != 2) {
                index = 3;
                if (ordinal == 3) {
                    index = 0;
                }
            } else {
                index = 1;
            }
        }
        return index;
    }

    /**
     * Treats honorPoints 3 as the king. The list must hold Card objects, not ordinals, or the cast
     * fails.
     */
    public static boolean containsKing(List cards) {
        Iterator it = cards.iterator();
        while (it.hasNext()) {
            if (((Card) it.next()).honorPoints == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as containsKing, matching honorPoints 2.
     */
    public static boolean containsQueen(List cards) {
        Iterator it = cards.iterator();
        while (it.hasNext()) {
            if (((Card) it.next()).honorPoints == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan, matching honorPoints 1. countTrumpLosers and countDistributionPoints use it to
     * score a singleton jack as 1.
     */
    public static boolean hasJack(List cards) {
        Iterator it = cards.iterator();
        while (it.hasNext()) {
            if (((Card) it.next()).honorPoints == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds up honorPoints over every ordinal in the hand. An empty hand scores 0.
     */
    public static int sumRankValues(int[] hand) {
        x9.b_2.s("hand", hand);
        int i = 0;
        for (int cardOrdinal : hand) {
            i += Card.Companion.getCardByOrdinal(cardOrdinal).honorPoints;
        }
        return i;
    }

    /**
     * Returns "-" as it is. Any other name picks the caption of the Suit2 value at (code − 1) mod
     * 5, so "7" gives index 1. Code 0 gives index −1 because Java's remainder keeps the sign, and
     * that throws ArrayIndexOutOfBoundsException. Text that is not an integer throws
     * NumberFormatException.
     */
    public static String bidSuitName(String bidShortName) {
        x9.b_2.s("bidShortName", bidShortName);
        return x9.b_2.e(bidShortName, "-") ? bidShortName : Suit2.values()[(Integer.parseInt(bidShortName) - 1) % 5].caption;
    }

    /** The strain code ("C" ... "NT") of a contract code ("15" gives "NT"). */
    public static String strainPart(String bidShortName) {
        // Throws for "-" and for any text that is not an integer, because the name goes straight
        // to parseInt.
        return getContractCode(Integer.parseInt(bidShortName)).suitCode;
    }

    /** The level of a contract code as text ("15" gives "3"). */
    public static String levelPart(String bidShortName) {
        return bidLevelString(bidShortName);
    }

    /** The contract code of a strain ("♣" ... "NT") and level. */
    public static int bidRank(String suit, String level) {
        return bidIndex(suit, level);
    }

    /** The card suit of a contract code, or null for no trumps and the calls that are no bids. */
    public static Suit suitOf(String bidShortName) {
        // The strain comes from getBidSuit, and its letter is then resolved through Suit.fromCode.
        Suit2 strain = getBidSuit(bidShortName);
        return strain == null || strain == Suit2.BS_NOTRUMPS ? null : Suit.fromCode(strain.letter);
    }

    /** The symbol of a suit letter ('S' gives "♠"). */
    public static char suitSymbol(char letter) {
        return letterToSuitSymbol(letter);
    }

    public static boolean hasCards(List suit, List ranks) {
        // Gives the same result as containsAllRanks: suit holds card ordinals and ranks holds
        // CardRank values.
        return containsAllRanks(suit, ranks);
    }

    /**
     * "-" gives "0", because bidLevel maps it to level 0.
     */
    public static String bidLevelString(String bidShortName) {
        x9.b_2.s("bidShortName", bidShortName);
        return String.valueOf(bidLevel(bidShortName));
    }

    /**
     * Converts the short name into a strain caption and level text, then back through bidIndex.
     * When the caption resolves to the same strain, the result equals the numeric code; for
     * example, "7" gives level "2" and index 1, which becomes 7 again.
     */
    public static int bidToIndex(SystemsBid bid) {
        x9.b_2.s("bid", bid);
        return bidIndex(bidSuitName(bid.bidShortName), bidLevelString(bid.bidShortName));
    }

    /**
     * Computes the level as ((code − 1) / 5) + 1, so "15" gives 3 and "16" gives 4. "-" gives 0.
     */
    public static int bidLevel(String bidShortName) {
        x9.b_2.s("bidShortName", bidShortName);
        return x9.b_2.e(bidShortName, "-") ? 0 : ((Integer.parseInt(bidShortName) - 1) / 5) + 1;
    }

    /**
     * Returns null for "-" and when the ka.n_2.s0 check against BidRules.specialBidNames()
     * matches. Every other name must parse as an int present in AnnouncementTypes.byOrdinal, and
     * that entry's suit letter picks the strain.
     */
    public static Suit2 getBidSuit(String bidShortName) {
        x9.b_2.s("bidShortName", bidShortName);
        if (!x9.b_2.e(bidShortName, "-")) {
            if (!ka.n_2.s0(BidRules.specialBidNames(), bidShortName)) {
                AnnouncementTypes contractCode = getContractCode(Integer.parseInt(bidShortName));
                return Suit2.Companion.getBidSuitByAbbreviation(contractCode.suitLetter);
            }
        }
        return null;
    }

    /**
     * Adds shortness points for each suit other than the trump strain. A void scores 3 when trumps
     * number three or fewer and 4 otherwise. A singleton king or queen scores 0, a singleton jack
     * 1 and any other singleton 2. A doubleton scores 1 and longer suits 0. For example, hearts
     * trumps with five hearts, a club void, a small singleton diamond and a doubleton spade gives
     * 4 + 2 + 1 = 7. A null suit2 counts trump length 0 and skips no suit.
     */
    public static int countTrumpLosers(int[] hand, Suit2 suit2) {
        x9.b_2.s("hand", hand);
        Suit suit = suit2 != null ? suit2.getSuit() : null;
        int trumpLength = suit != null ? countCardsInSuit(hand, suit) : 0;
        List[] lists = splitHandBySuit(hand);
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            List list = lists[i2];
            // List positions 0 to 3 are spades, hearts, diamonds and clubs, as splitHandBySuit
            // returns them, so only the trump strain's own list is skipped. The no-trump strain
            // matches no position.
            boolean isTrump = i2 == 0 && suit2 == Suit2.BS_SPADES || i2 == 1 && suit2 == Suit2.BS_HEARTS
                    || i2 == 2 && suit2 == Suit2.BS_DIAMONDS || i2 == 3 && suit2 == Suit2.BS_CLUBS;
            if (!isTrump) {
                int points = 4;
                int size = list.size();
                if (size != 0) {
                    if (size != 1) {
                        points = size == 2 ? 1 : 0;
                    } else if (!containsKing(list) && !containsQueen(list)) {
                        points = hasJack(list) ? 1 : 2;
                    } else {
                        points = 0;
                    }
                } else if (trumpLength <= 3) {
                    points = 3;
                }
                i += points;
            }
        }
        return i;
    }

    /**
     * Adds one point for each card beyond four in every suit. For example, a 6-5-1-1 hand scores 2
     * + 1 = 3.
     */
    public static int countLengthPoints(int[] hand) {
        x9.b_2.s("hand", hand);
        int[] suitLengths = getSuitLengths(splitHandBySuit(hand));
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            int i3 = suitLengths[i2];
            if (i3 > 4) {
                i += i3 - 4;
            }
        }
        return i;
    }

    // Counts length beyond four cards only in suits headed by an ace, a king, or a queen with the jack.
    public static int countStrongSuitLengthPoints(int[] hand) {
        // Detects the ace inline through honorPoints 4 before asking containsKing, containsQueen
        // and hasJack. A six-card suit with a king adds 2. A six-card suit with a queen but no
        // jack, ace or king adds nothing.
        x9.b_2.s("hand", hand);
        List[] lists = splitHandBySuit(hand);
        int points = 0;
        for (int i = 0; i < 4; i++) {
            List list = lists[i];
            boolean hasAce = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((Card) it.next()).honorPoints == 4) {
                    hasAce = true;
                    break;
                }
            }
            boolean strong = hasAce || containsKing(list) || (containsQueen(list) && hasJack(list));
            if (list.size() > 4 && strong) {
                points += list.size() - 4;
            }
        }
        return points;
    }

    /**
     * Picks the list by letter: "C" uses position 3, "D" position 2, "H" position 1, and anything
     * else, including "S", position 0. An empty suit counts as true unless str equals suit2's
     * letter. A non-empty suit counts only when its first card, in splitHandBySuit's sorted order,
     * has honorPoints 4.
     */
    public static boolean hasAceInSuit(List[] lists, String str, Suit2 suit2) {
        List list;
        switch (str.hashCode()) {
        case 67:
            list = !str.equals("C") ? lists[0] : lists[3];
            break;
        case 68:
            list = !str.equals("D") ? lists[0] : lists[2];
            break;
        case 72:
            list = !str.equals("H") ? lists[0] : lists[1];
            break;
        default:
            list = lists[0];
            break;
        }
        boolean isPartnerSuit = suit2 != null && x9.b_2.e(suit2.letter, str);
        return list.isEmpty() ? !isPartnerSuit : ((Card) list.get(0)).honorPoints == 4;
    }

    /**
     * Tests C, D, H and S in turn with hasAceInSuit, starting from ka.u_2.w. Each passing letter
     * is folded in through ya.a_2.O0, so the result holds Character letters.
     */
    public static Set getSuitsWithAce(int[] hand, Suit2 suit2) {
        x9.b_2.s("hand", hand);
        Set suits = ka.u_2.w;
        List[] lists = splitHandBySuit(hand);
        if (hasAceInSuit(lists, "C", suit2)) {
            suits = ya.a_2.O0(suits, (Iterable) g5.a_2.t0('C'));
        }
        if (hasAceInSuit(lists, "D", suit2)) {
            suits = ya.a_2.O0(suits, (Iterable) g5.a_2.t0('D'));
        }
        if (hasAceInSuit(lists, "H", suit2)) {
            suits = ya.a_2.O0(suits, (Iterable) g5.a_2.t0('H'));
        }
        return hasAceInSuit(lists, "S", suit2) ? ya.a_2.O0(suits, (Iterable) g5.a_2.t0(Character.valueOf('S'))) : suits;
    }

    /**
     * Picks the list the same way as hasAceInSuit. A void or singleton counts as stopped unless
     * str is suit2's letter. A longer suit counts as stopped when its first card has honorPoints
     * 3, or its first two have 4 and 3. For example, 4 then 3 stops, 4 then 2 does not, and a
     * first card of 2 does not.
     */
    public static boolean hasStopperInSuit(List[] lists, String str, Suit2 suit2) {
        List list;
        switch (str.hashCode()) {
        case 67:
            list = !str.equals("C") ? lists[0] : lists[3];
            break;
        case 68:
            list = !str.equals("D") ? lists[0] : lists[2];
            break;
        case 72:
            list = !str.equals("H") ? lists[0] : lists[1];
            break;
        default:
            list = lists[0];
            break;
        }
        boolean isPartnerSuit = suit2 != null && x9.b_2.e(suit2.letter, str);
        int size = list.size();
        boolean notStopped = size != 0 && size != 1
                ? ((Card) list.get(0)).honorPoints != 3
                        && (((Card) list.get(0)).honorPoints != 4 || ((Card) list.get(1)).honorPoints != 3)
                : isPartnerSuit;
        return !notStopped;
    }

    /**
     * Builds the set the same way as getSuitsWithAce, but with hasStopperInSuit deciding each
     * letter.
     */
    public static Set getStoppersForBid(int[] hand, Suit2 suit2) {
        x9.b_2.s("hand", hand);
        Set suits = ka.u_2.w;
        List[] lists = splitHandBySuit(hand);
        if (hasStopperInSuit(lists, "C", suit2)) {
            suits = ya.a_2.O0(suits, (Iterable) g5.a_2.t0('C'));
        }
        if (hasStopperInSuit(lists, "D", suit2)) {
            suits = ya.a_2.O0(suits, (Iterable) g5.a_2.t0('D'));
        }
        if (hasStopperInSuit(lists, "H", suit2)) {
            suits = ya.a_2.O0(suits, (Iterable) g5.a_2.t0('H'));
        }
        return hasStopperInSuit(lists, "S", suit2) ? ya.a_2.O0(suits, (Iterable) g5.a_2.t0(Character.valueOf('S'))) : suits;
    }

    /**
     * Picks the list the same way as hasAceInSuit, but suit must not be null. A void is never
     * guarded. A singleton needs honorPoints 4 on its first card, and a doubleton 3 or 4. Three or
     * more cards need 2, 3 or 4 on the first card, so a queen with two small cards counts while a
     * queen with one does not.
     */
    public static boolean hasHonorGuard(List[] lists, String suit) {
        List list;
        x9.b_2.s("suit", suit);
        switch (suit.hashCode()) {
        case 67:
            list = !suit.equals("C") ? lists[0] : lists[3];
            break;
        case 68:
            list = !suit.equals("D") ? lists[0] : lists[2];
            break;
        case 72:
            list = !suit.equals("H") ? lists[0] : lists[1];
            break;
        default:
            list = lists[0];
            break;
        }
        int size = list.size();
        return size != 0
                ? size != 1
                ? size != 2
                ? g5.a_2.u0(new Integer[]{2, 3, 4}).contains(Integer.valueOf(((Card) list.get(0)).honorPoints))
                : g5.a_2.u0(new Integer[]{3, 4}).contains(Integer.valueOf(((Card) list.get(0)).honorPoints))
                : g5.a_2.t0(Integer.valueOf(4)).contains(Integer.valueOf(((Card) list.get(0)).honorPoints))
                : false;
    }

    /**
     * Compares the largest ordinal in each list, and a tie returns false. An empty secondSuit
     * returns true before cards is read. An empty cards list with a non-empty secondSuit throws
     * NoSuchElementException.
     */
    public static boolean hasHigherCardThan(List cards, List secondSuit) {
        x9.b_2.s("secondSuit", secondSuit);
        if (secondSuit.isEmpty()) {
            return true;
        }
        Iterator it = cards.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        int highest = ((Number) it.next()).intValue();
        while (it.hasNext()) {
            int next = ((Number) it.next()).intValue();
            if (highest < next) {
                highest = next;
            }
        }
        Iterator it2 = secondSuit.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        int highestSecond = ((Number) it2.next()).intValue();
        while (it2.hasNext()) {
            int next = ((Number) it2.next()).intValue();
            if (highestSecond < next) {
                highestSecond = next;
            }
        }
        return highest > highestSecond;
    }

    /**
     * Returns null, not an empty list, when filterSuit is null or equals suit. Callers must check
     * for null.
     */
    public static ArrayList filterBySuitIfDifferent(ArrayList cards, Suit suit, Suit filterSuit) {
        if (filterSuit == null || filterSuit == suit) {
            return null;
        }
        return filterCardsBySuit(cards, filterSuit);
    }

    /**
     * trumpCards must not be empty, or NoSuchElementException is thrown. The default choice is its
     * lowest ordinal, with reason RUFFING when ruffing and FOLLOW_LOW otherwise. When jackCards is
     * non-empty, its highest ordinal is the mark. The lowest trumpCards entry above that mark
     * replaces the default, with reason RUFFING or FOLLOW_WINNER. For example, trumpCards {3, 7,
     * 10} against jackCards {5, 8} picks 10. Against jackCards {11}, nothing is above the mark and
     * 3 stays.
     */
    public static CardSelectionResult selectDefensiveCard(ArrayList trumpCards, ArrayList jackCards, boolean ruffing, Suit cardSuit, Seat partner) {
        Iterator it = trumpCards.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        int lowest = ((Number) it.next()).intValue();
        while (it.hasNext()) {
            int next = ((Number) it.next()).intValue();
            if (lowest > next) {
                lowest = next;
            }
        }
        CardSelectionResult cardSelectionResult = ruffing
                ? new SuitedSelectionResult(Card.Companion.getCardByOrdinal(lowest), SelectionReason.CSR_RUFFING, cardSuit, partner)
                : new CardSelectionResult(Card.Companion.getCardByOrdinal(lowest), SelectionReason.CSR_FOLLOW_LOW);
        if (!jackCards.isEmpty()) {
            Iterator it2 = jackCards.iterator();
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            int highestPlayed = ((Number) it2.next()).intValue();
            while (it2.hasNext()) {
                int next = ((Number) it2.next()).intValue();
                if (highestPlayed < next) {
                    highestPlayed = next;
                }
            }
            ArrayList arrayList = new ArrayList();
            Iterator it3 = trumpCards.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (((Number) next).intValue() > highestPlayed) {
                    arrayList.add(next);
                }
            }
            ArrayList winners = ka.q_2.G1(arrayList);
            if (!winners.isEmpty()) {
                Iterator it4 = winners.iterator();
                if (!it4.hasNext()) {
                    throw new NoSuchElementException();
                }
                int lowestWinner = ((Number) it4.next()).intValue();
                while (it4.hasNext()) {
                    int next = ((Number) it4.next()).intValue();
                    if (lowestWinner > next) {
                        lowestWinner = next;
                    }
                }
                if (ruffing) {
                    cardSelectionResult = new SuitedSelectionResult(Card.Companion.getCardByOrdinal(lowestWinner), SelectionReason.CSR_RUFFING, cardSuit, partner);
                } else {
                    cardSelectionResult = new CardSelectionResult(Card.Companion.getCardByOrdinal(lowestWinner), SelectionReason.CSR_FOLLOW_WINNER);
                }
            }
        }
        return cardSelectionResult;
    }

    /**
     * Builds a new Path holding one straight segment on every call; the caller owns the returned
     * object.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Every element of suits must be a String letter, or the cast fails. Each letter is judged
     * with hasHonorGuard, not hasStopperInSuit. An empty set returns true.
     */
    public static boolean hasStoppersInAllSuits(int[] hand, Set suits) {
        x9.b_2.s("hand", hand);
        List[] lists = splitHandBySuit(hand);
        Iterator it = suits.iterator();
        while (it.hasNext()) {
            if (!hasHonorGuard(lists, (String) it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * min is the smaller of i and the longer list's size. The loop counts leading entries of the
     * list built from both inputs that exceed i2, stops at the first one that does not, and
     * succeeds when the count reaches min. For example, i = 3 with lists of four and two cards
     * needs the first three entries above i2. When min is 0, the result is true.
     */
    public static boolean hasEnoughTopCards(int i, int i2, List suitCards, List partnerCards) {
        x9.b_2.s("suitCards", suitCards);
        x9.b_2.s("partnerCards", partnerCards);
        int min = Math.min(i, Math.max(suitCards.size(), partnerCards.size()));
        List sortDescending = ka.q_2.x1(ka.q_2.K1(suitCards, partnerCards));
        int i3 = 0;
        while (i3 < min && ((Number) sortDescending.get(i3)).intValue() > i2) {
            i3++;
        }
        return i3 >= min;
    }

    /**
     * Scales by 10 to the power i, rounds with Math.rint and scales back. For example, i = 2 and f
     * = 3.14159 gives 314.159, then 314, then 3.14. Ties round to the even neighbour, so 2.5 with
     * i = 0 gives 2.0. An i of zero or below rounds to a whole number. The result is a float, so
     * it may not be an exact decimal.
     */
    public static float roundToDecimals(int i, float f) {
        float f2 = 1.0f;
        for (int i2 = 0; i2 < i; i2++) {
            f2 *= 10;
        }
        return ((float) Math.rint(f * f2)) / f2;
    }

    /**
     * Left-pads codes below 10 with a zero. For example, level "1" with a strain of ordinal 2
     * gives code 3, shown as "03". Codes from 10 up are unchanged.
     */
    public static String formatBidCode(String suit, String level) {
        int bidIndex = bidIndex(suit, level);
        return (bidIndex < 10 ? "0" : "") + bidIndex;
    }

    // Reorders the spade, heart, diamond and club lists so that the given suit comes first.
    public static List[] rotateSuitLists(List[] originalSuits, Suit trumpSuit) {
        // The input must be in splitHandBySuit's spade, heart, diamond, club order. Ordinal 0
        // gives clubs, hearts, spades, diamonds. Ordinal 1 gives diamonds, spades, hearts, clubs.
        // Ordinal 2 gives hearts, spades, diamonds, clubs. Ordinal 3 gives spades, hearts, clubs,
        // diamonds. The same list objects are placed in the new array, not copies. Any other
        // ordinal reaches the g4.a0_2 throw.
        List spadeCards = originalSuits[0];
        List heartCards = originalSuits[1];
        List diamondCards = originalSuits[2];
        List clubCards = originalSuits[3];
        List[] listArr = new List[4];
        switch (trumpSuit.ordinal()) {
        case 0:
            listArr[0] = clubCards;
            break;
        case 1:
            listArr[0] = diamondCards;
            break;
        case 2:
            listArr[0] = heartCards;
            break;
        case 3:
            listArr[0] = spadeCards;
            break;
        default:
            throw new g4.a0_2();
        }
        switch (trumpSuit.ordinal()) {
        case 0:
            listArr[1] = heartCards;
            break;
        case 1:
        case 2:
            listArr[1] = spadeCards;
            break;
        case 3:
            listArr[1] = heartCards;
            break;
        default:
            throw new g4.a0_2();
        }
        switch (trumpSuit.ordinal()) {
        case 0:
            listArr[2] = spadeCards;
            break;
        case 1:
            listArr[2] = heartCards;
            break;
        case 2:
            listArr[2] = diamondCards;
            break;
        case 3:
            listArr[2] = clubCards;
            break;
        default:
            throw new g4.a0_2();
        }
        switch (trumpSuit.ordinal()) {
        case 0:
            listArr[3] = diamondCards;
            break;
        case 1:
        case 2:
            listArr[3] = clubCards;
            break;
        case 3:
            listArr[3] = diamondCards;
            break;
        default:
            throw new g4.a0_2();
        }
        return listArr;
    }

    /**
     * Builds the shared table once, using a null check before and after taking the lock. It holds
     * one ButtonDrawables for null, meaning no card, plus one per Card, each keyed by its ordinal
     * field in insertion order. The Context given on the first build is the one all drawables use,
     * and later contexts are ignored.
     */
    public final Map getCardViewMap(Context context) {
        if (TableCache.entries == null) {
            synchronized (this) {
                if (TableCache.entries == null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new ButtonDrawables(null, context));
                    for (Card card : Card.values()) {
                        arrayList.add(new ButtonDrawables(card, context));
                    }
                    // The initial capacity is ha.a_2.M of the entry count, raised to at least 16.
                    int capacity = ha.a_2.M(ya.a_2.I0(arrayList));
                    Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object drawables : arrayList) {
                        map.put(Integer.valueOf(((ButtonDrawables) drawables).ordinal), (ButtonDrawables) drawables);
                    }
                    TableCache.entries = map;
                }
            }
        }
        Map entries = TableCache.entries;
        x9.b_2.o(entries);
        return entries;
    }

    /**
     * Nine consecutive values starting at 13, the start of the second block that splitHandBySuit
     * tells apart by dividing by 13.
     */
    public static Set getHighRanks() {
        return g5.a_2.u0(new Integer[]{13, 14, 15, 16, 17, 18, 19, 20, 21});
    }

    /**
     * Nine consecutive values from 0, the first 13-card block.
     */
    public static Set getLowRanks() {
        return g5.a_2.u0(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
    }

    /**
     * Nine consecutive values from 26, the third 13-card block.
     */
    public static Set getMiddleRanks() {
        return g5.a_2.u0(new Integer[]{26, 27, 28, 29, 30, 31, 32, 33, 34});
    }

    /**
     * Nine consecutive values from 39, the fourth 13-card block.
     */
    public static Set getUpperRanks() {
        return g5.a_2.u0(new Integer[]{39, 40, 41, 42, 43, 44, 45, 46, 47});
    }

    /**
     * Returns 0 for a hand that BidRules.classifyShape calls BALANCED. Otherwise the longest suit
     * is treated as trumps and the other three suits are scored on countTrumpLosers's shortness
     * scale. For example, five spades, five hearts, three diamonds and a club void pick spades on
     * the tie. The club void then scores 4 because trumps exceed three, so the total is 4.
     */
    public static int countDistributionPoints(int[] hand) {
        x9.b_2.s("hand", hand);
        int[] suitLengths = getSuitLengths(splitHandBySuit(hand));
        if (BidRules.classifyShape(suitLengths) == HandScores.BALANCED) {
            return 0;
        }
        Suit longestSuit = longestSuit(hand);
        int ordinal = longestSuit.ordinal();
        Suit2 trump;
        // Suit ordinals 0 to 2 choose the club, diamond and heart strains, and anything else
        // spades. The loop below repeats countTrumpLosers's scoring with this strain.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    trump = Suit2.BS_SPADES;
                } else {
                    trump = Suit2.BS_HEARTS;
                }
            } else {
                trump = Suit2.BS_DIAMONDS;
            }
        } else {
            trump = Suit2.BS_CLUBS;
        }
        int trumpLength = countCardsInSuit(hand, longestSuit);
        List[] lists = splitHandBySuit(hand);
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            List list = lists[i2];
            boolean isTrump = i2 == 0 && trump == Suit2.BS_SPADES || i2 == 1 && trump == Suit2.BS_HEARTS
                    || i2 == 2 && trump == Suit2.BS_DIAMONDS || i2 == 3 && trump == Suit2.BS_CLUBS;
            if (!isTrump) {
                int points = 4;
                int size = list.size();
                if (size != 0) {
                    if (size != 1) {
                        points = size == 2 ? 1 : 0;
                    } else if (!containsKing(list) && !containsQueen(list)) {
                        points = hasJack(list) ? 1 : 2;
                    } else {
                        points = 0;
                    }
                } else if (trumpLength <= 3) {
                    points = 3;
                }
                i += points;
            }
        }
        return i;
    }

    /**
     * Throws IllegalArgumentException for any code missing from AnnouncementTypes.byOrdinal,
     * including 0 and negatives unless the map holds them.
     */
    public static AnnouncementTypes getContractCode(int rank) {
        AnnouncementTypes contractCode = (AnnouncementTypes) ((Map) AnnouncementTypes.byOrdinal.getValue()).get(rank);
        if (contractCode == null) {
            throw new IllegalArgumentException("ContractCode illegal mapped rank: " + rank);
        }
        return contractCode;
    }

    /** The strain of a bid short name that is a contract code ("15" gives NT); null for pass, double, redouble. */
    public static Suit2 parseBidSuit(String bidShortName) {
        // Any non-digit character, including a minus sign, returns null before parsing, so "-"
        // gives null. A digit string too long for an int still throws NumberFormatException.
        for (int i = 0; i < bidShortName.length(); i++) {
            if (!Character.isDigit(bidShortName.charAt(i))) {
                return null;
            }
        }
        return bidShortName.isEmpty() ? null : getContractCode(Integer.parseInt(bidShortName)).strain;
    }

    /**
     * Joins the level text and the strain caption. "-" gives "0-", because bidLevel returns 0 and
     * bidSuitName returns "-".
     */
    public static String getBidCaption(String bidShortName) {
        x9.b_2.s("bidShortName", bidShortName);
        return bidLevelString(bidShortName) + bidSuitName(bidShortName);
    }

    /**
     * Picks the ordinals of each suit by membership in Suit.getIndices() and passes each group
     * through ka.q_2.v1. The groups are joined as spades, hearts, clubs, diamonds, which differs
     * from splitHandBySuit's order. Ordinals outside all four index sets are dropped.
     */
    public static int[] sortBySuitOrder(ArrayList cards) {
        ArrayList spadeCards = ka.q_2.G1(cards);
        ArrayList arrayList = new ArrayList();
        Iterator it = spadeCards.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Number number = (Number) next;
            if (Suit.SPADES.getIndices().contains(number.intValue())) {
                arrayList.add(next);
            }
        }
        ArrayList spadeCards2 = ka.q_2.G1(arrayList);
        ka.q_2.v1(spadeCards2);
        ArrayList heartCards = ka.q_2.G1(cards);
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = heartCards.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            Number number2 = (Number) next2;
            if (Suit.HEARTS.getIndices().contains(number2.intValue())) {
                arrayList2.add(next2);
            }
        }
        ArrayList heartCards2 = ka.q_2.G1(arrayList2);
        ka.q_2.v1(heartCards2);
        ArrayList clubCards = ka.q_2.G1(cards);
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = clubCards.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            Number number3 = (Number) next3;
            if (Suit.CLUBS.getIndices().contains(number3.intValue())) {
                arrayList3.add(next3);
            }
        }
        ArrayList clubCards2 = ka.q_2.G1(arrayList3);
        ka.q_2.v1(clubCards2);
        ArrayList diamondCards = ka.q_2.G1(cards);
        ArrayList arrayList4 = new ArrayList();
        Iterator it4 = diamondCards.iterator();
        while (it4.hasNext()) {
            Object next4 = it4.next();
            Number number4 = (Number) next4;
            if (Suit.DIAMONDS.getIndices().contains(number4.intValue())) {
                arrayList4.add(next4);
            }
        }
        ArrayList diamondCards2 = ka.q_2.G1(arrayList4);
        ka.q_2.v1(diamondCards2);
        // The order of these addAll calls alone fixes the suit order of the returned array.
        spadeCards2.addAll(heartCards2);
        spadeCards2.addAll(clubCards2);
        spadeCards2.addAll(diamondCards2);
        return ka.q_2.E1(spadeCards2);
    }

    /**
     * Performs the same check as containsAllRanks, but reads the ordinals from a Set and the ranks
     * from an ArrayList. An empty ranks list returns true.
     */
    public static boolean allRanksPresent(ArrayList ranks, Set indices) {
        Set presentRanks = new LinkedHashSet();
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            presentRanks.add(CardRank.Companion.getCardRankByOrdinal(Card.Companion.getCardByOrdinal(((Number) it.next()).intValue()).rank));
        }
        Iterator it2 = ranks.iterator();
        while (it2.hasNext()) {
            if (!presentRanks.contains((CardRank) it2.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A void scores 0, and a singleton scores 1 unless its card has honorPoints 4. A doubleton
     * starts at 2, minus one per card valued 3 or 4. A longer suit starts at 3, minus one per card
     * valued 2 to 4 anywhere in it. For example, honor values 3, 2 and two zeros give 3 − 2 = 1,
     * and 4, 3, 2, 1, 0 gives 0 because 1 is not counted.
     */
    public static int countSuitLosers(List cards) {
        int size = cards.size();
        if (size == 0) {
            return 0;
        }
        if (size == 1) {
            return ((Card) cards.get(0)).honorPoints != 4 ? 1 : 0;
        }
        if (size != 2) {
            int losers = 3;
            Iterator it = cards.iterator();
            while (it.hasNext()) {
                if (g5.a_2.u0(new Integer[]{2, 3, 4}).contains(((Card) it.next()).honorPoints)) {
                    losers--;
                }
            }
            return losers;
        }
        int i = 2;
        Iterator it2 = cards.iterator();
        while (it2.hasNext()) {
            if (g5.a_2.u0(new Integer[]{3, 4}).contains(((Card) it2.next()).honorPoints)) {
                i--;
            }
        }
        return i;
    }

    /**
     * Adds countSuitLosers over the four suit lists. For example, suits scoring 1, 2, 0 and 3 give
     * 6.
     */
    public static int countLosingTricks(int[] hand) {
        x9.b_2.s("hand", hand);
        List[] lists = splitHandBySuit(hand);
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            i += countSuitLosers(lists[i2]);
        }
        return i;
    }

    /**
     * Compares clubs, diamonds, hearts and spades in turn with >=, so ties go to the later suit.
     * Four hearts and four clubs give hearts. An empty hand gives spades.
     */
    public static Suit longestSuit(int[] hand) {
        x9.b_2.s("hand", hand);
        Suit suit = Suit.CLUBS;
        int countCardsInSuit = countCardsInSuit(hand, suit);
        Suit suit2 = Suit.DIAMONDS;
        int countCardsInSuit2 = countCardsInSuit(hand, suit2);
        if (countCardsInSuit2 >= countCardsInSuit) {
            suit = suit2;
            countCardsInSuit = countCardsInSuit2;
        }
        Suit suit3 = Suit.HEARTS;
        int countCardsInSuit3 = countCardsInSuit(hand, suit3);
        if (countCardsInSuit3 >= countCardsInSuit) {
            suit = suit3;
            countCardsInSuit = countCardsInSuit3;
        }
        Suit suit4 = Suit.SPADES;
        return countCardsInSuit(hand, suit4) >= countCardsInSuit ? suit4 : suit;
    }

    /**
     * Among cards whose rank field is at least minRank.ordinal(), returns the one with the
     * smallest rank. Equal ranks keep the first found. Returns null when no card qualifies or the
     * list is empty.
     */
    public static Card findLowestCardAtLeast(List cards, CardRank minRank) {
        Card card = null;
        for (Card card2 : (List<Card>) cards) {
            if (card2.rank >= minRank.ordinal() && (card == null || card.rank > card2.rank)) {
                card = card2;
            }
        }
        return card;
    }

    /**
     * A baseScore of 0 gives "-", and points of 0 give a check mark. Negative values keep their
     * own minus sign, and positive values get "+". For example, (3, 10) gives "+3" and (−2, 10)
     * gives "-2".
     */
    public static String formatSignedValue(int points, int baseScore) {
        return baseScore == 0 ? "-" : points == 0 ? "✓" : points < 0 ? String.valueOf(points) : "+" + points;
    }

    /**
     * Returns the card of the first ordinal in suit whose rank maps to targetRank, or null when
     * none does.
     */
    public static Card findCardOfRank(List suit, CardRank targetRank) {
        x9.b_2.s("suit", suit);
        for (Number number : (List<Number>) suit) {
            int cardOrdinal = number.intValue();
            if (CardRank.Companion.getCardRankByOrdinal(Card.Companion.getCardByOrdinal(cardOrdinal).rank) == targetRank) {
                return Card.Companion.getCardByOrdinal(cardOrdinal);
            }
        }
        return null;
    }

    /**
     * Picks partnerSuit's cards from the hand, with strain ordinals 0 to 3 choosing clubs to
     * spades and any other ordinal using ka.u_2.w. It then maps each card to its rank field. The
     * result counts whether rank values 13 and 12 appear, so it is 0, 1 or 2. A null partnerSuit
     * throws NullPointerException.
     */
    public static int countTopHonors(int[] cards, Suit2 partnerSuit) {
        Set cardIds = ka.n_2.O0(cards);
        Iterable iterable;
        switch (partnerSuit.ordinal()) {
        case 0:
            iterable = ka.q_2.f1((Iterable) Suit.CLUBS.getIndices(), (Iterable) cardIds);
            break;
        case 1:
            iterable = ka.q_2.f1((Iterable) Suit.DIAMONDS.getIndices(), (Iterable) cardIds);
            break;
        case 2:
            iterable = ka.q_2.f1((Iterable) Suit.HEARTS.getIndices(), (Iterable) cardIds);
            break;
        case 3:
            iterable = ka.q_2.f1((Iterable) Suit.SPADES.getIndices(), (Iterable) cardIds);
            break;
        default:
            iterable = ka.u_2.w;
            break;
        }
        ArrayList arrayList = new ArrayList(ya.a_2.I0(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(Card.Companion.getCardByOrdinal(((Number) it.next()).intValue()).rank));
        }
        int i2 = arrayList.contains(13) ? 1 : 0;
        return arrayList.contains(Integer.valueOf(12)) ? i2 + 1 : i2;
    }

    /**
     * Lists, in Suit.values() order, every suit for which filterCardsBySuit finds no cards. An
     * empty hand lists every suit.
     */
    public static ArrayList getVoidSuits(List hand) {
        x9.b_2.s("hand", hand);
        ArrayList voidSuits = new ArrayList();
        for (Suit suit : Suit.values()) {
            if (filterCardsBySuit(hand, suit).isEmpty()) {
                voidSuits.add(suit);
            }
        }
        return voidSuits;
    }

    /**
     * Returns "-" for an empty hand and for a hand with no voids. Otherwise it joins the void
     * suits' letters in Suit order, so a hand void in two suits gives their two letters.
     */
    public static String getVoidSuitLetters(List hand) {
        x9.b_2.s("hand", hand);
        if (!hand.isEmpty()) {
            ArrayList voidSuits = getVoidSuits(hand);
            if (!voidSuits.isEmpty()) {
                String letters = "";
                for (Object suit : voidSuits) {
                    letters = letters + ((Suit) suit).letter;
                }
                return letters;
            }
        }
        return "-";
    }

    /**
     * Writes each list's size at the position ka.n_2.F0 returns for it in lists. The result always
     * has four slots.
     */
    public static int[] getSuitLengths(List[] lists) {
        int[] lengths = new int[4];
        for (List list : lists) {
            lengths[ka.n_2.F0(lists, list)] = list.size();
        }
        return lengths;
    }

    // Groups the hand into sorted spade, heart, diamond and club lists, in that order.
    public static List[] splitHandBySuit(int[] numericHand) {
        // Each ordinal divided by 13 chooses the group: 3 gives spades, 2 hearts, 1 clubs, and 0
        // or any other quotient diamonds. For example, 40 goes to spades and 5 to diamonds. Every
        // call builds new lists.
        x9.b_2.s("numericHand", numericHand);
        ArrayList spadeCards = new ArrayList();
        ArrayList heartCards = new ArrayList();
        ArrayList diamondCards = new ArrayList();
        ArrayList clubCards = new ArrayList();
        for (int cardOrdinal : numericHand) {
            int suitIndex = cardOrdinal / 13;
            if (suitIndex != 1) {
                if (suitIndex != 2) {
                    if (suitIndex != 3) {
                        diamondCards.add(Card.Companion.getCardByOrdinal(cardOrdinal));
                    } else {
                        spadeCards.add(Card.Companion.getCardByOrdinal(cardOrdinal));
                    }
                } else {
                    heartCards.add(Card.Companion.getCardByOrdinal(cardOrdinal));
                }
            } else {
                clubCards.add(Card.Companion.getCardByOrdinal(cardOrdinal));
            }
        }
        ka.q_2.v1(spadeCards);
        ka.q_2.v1(heartCards);
        ka.q_2.v1(clubCards);
        ka.q_2.v1(diamondCards);
        return new List[]{spadeCards, heartCards, diamondCards, clubCards};
    }

    /**
     * Passes the texts through the arguments Bundle under the keys "title", "message",
     * "positiveCaption" and "negativeCaption". The negative key is left out entirely when its
     * value is null. The caller still has to show the returned fragment.
     */
    public static ConfirmDialogFragment newConfirmDialog(String title, String message, String positiveCaption, String negativeCaption) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("positiveCaption", positiveCaption);
        if (negativeCaption != null) {
            bundle.putString("negativeCaption", negativeCaption);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Exception propagates unchanged.
        // The RuntimeException return type lets a call site write throw sneakyThrow(...), even
        // though the method never returns normally.
        throw (T) thrown;
    }
}

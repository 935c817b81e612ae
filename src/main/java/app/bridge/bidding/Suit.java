package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The four card suits in rank order. The card ordinals are grouped by suit in blocks of 13:
 * diamonds 0-12, clubs 13-25, hearts 26-38, spades 39-51 (see Card).
 */
public enum Suit {
    CLUBS("C", "♣", 13),
    DIAMONDS("D", "♦", 0),
    HEARTS("H", "♥", 26),
    SPADES("S", "♠", 39);

    public static final Lookup Companion = new Lookup();
    public static final Lookup LOOKUP = Companion;
    public static final Suit2 BS_NOTRUMPS = Suit2.BS_NOTRUMPS;

    /** Each suit by its symbol ("♣" ...). */
    public static final Lazy byLetter = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (Suit suit : values()) {
            map.put(suit.symbol, suit);
        }
        return map;
    });

    public static final Lazy byOrdinal = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (Suit suit : values()) {
            map.put(suit.ordinal(), suit);
        }
        return map;
    });

    public final String letter;
    public final String code;
    public final String shortName;
    public final String symbol;
    /** The key of the lookup maps: the symbol. */
    public final String key;
    /** Ordinal of this suit's two; the ace is firstCard + 12. */
    public final int firstCard;

    Suit(String letter, String symbol, int firstCard) {
        this.letter = letter;
        this.code = letter;
        this.shortName = letter;
        this.symbol = symbol;
        this.key = symbol;
        this.firstCard = firstCard;
    }

    /** The ordinals of the 13 cards of this suit, two to ace. */
    public Set<Integer> getIndices() {
        Set<Integer> indices = new LinkedHashSet<>();
        for (int i = 0; i < 13; i++) {
            indices.add(firstCard + i);
        }
        return indices;
    }

    public Set<Integer> cardOrdinals() { return getIndices(); }

    /** The 13 cards of this suit, two to ace, as the ordinals a hand holds (the play engine's follow-suit test). */
    public Set<Integer> cards() {
        return getIndices();
    }

    public boolean contains(int cardOrdinal) {
        return cardOrdinal >= firstCard && cardOrdinal < firstCard + 13;
    }

    /** Accepts the letter, the symbol or the enum name. */
    public static Suit fromCode(String code) {
        for (Suit suit : values()) {
            if (suit.letter.equalsIgnoreCase(code) || suit.symbol.equals(code) || suit.name().equalsIgnoreCase(code)) {
                return suit;
            }
        }
        throw new IllegalArgumentException("CardSuit illegal code: " + code);
    }

    public static Suit fromCode(char code) { return fromCode(String.valueOf(code)); }
    public static Suit get(String code) { return fromCode(code); }
    public static Suit fromKey(String code) { return fromCode(code); }
    public static Suit getCardSuitByLetter(String letter) { return fromCode(letter); }
    public static String codeOf(String code) { return fromCode(code).letter; }

    /** The suit of a card ordinal. */
    public static Suit ofCard(int cardOrdinal) {
        for (Suit suit : values()) {
            if (suit.contains(cardOrdinal)) {
                return suit;
            }
        }
        throw new IllegalArgumentException("Card illegal ordinal: " + cardOrdinal);
    }

    /** "C" gives "♣"; anything else ("NT", "-") is returned unchanged. */
    public static String letterToSuitSymbol(String letter) {
        for (Suit suit : values()) {
            if (suit.letter.equals(letter)) {
                return suit.symbol;
            }
        }
        return letter;
    }

    public static String letterToSuitSymbol(char letter) { return letterToSuitSymbol(String.valueOf(letter)); }
    public static String toSymbol(String letter) { return letterToSuitSymbol(letter); }
    public static String toSymbol(char letter) { return letterToSuitSymbol(String.valueOf(letter)); }

    /** "♣" gives "C"; anything else is returned unchanged. */
    public static String suitSymbolToLetter(String symbol) {
        for (Suit suit : values()) {
            if (suit.symbol.equals(symbol)) {
                return suit.letter;
            }
        }
        return symbol;
    }

    public static String suitSymbolToLetter(char symbol) { return suitSymbolToLetter(String.valueOf(symbol)); }
    public static String symbolToLetter(String symbol) { return suitSymbolToLetter(symbol); }
    public static String symbolToLetter(char symbol) { return suitSymbolToLetter(String.valueOf(symbol)); }

    /** Hearts and spades are the major suits. */
    public boolean isMajor() { return this == HEARTS || this == SPADES; }

    /** The lookups reached through Suit.Companion. */
    public static final class Lookup {
        public Suit fromCode(String code) { return Suit.fromCode(code); }
        public Suit fromKey(String code) { return Suit.fromCode(code); }
        public Suit getCardSuitByLetter(String letter) { return Suit.fromCode(letter); }
        public Suit suitOf(String letter) { return Suit.fromCode(letter); }
        /** The suit of a bid's suit symbol (SystemsBid.getSuitSymbol); null for no trumps or another strain. */
        public Suit suitFromSymbol(String symbol) {
            for (Suit suit : values()) {
                if (suit.symbol.equals(symbol) || suit.letter.equals(symbol)) {
                    return suit;
                }
            }
            return null;
        }
    }
}

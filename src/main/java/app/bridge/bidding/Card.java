package app.bridge.bidding;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The 52 cards. The ordinal is the card id stored in the databases and used in the hand arrays:
 * diamonds 0-12, clubs 13-25, hearts 26-38, spades 39-51, each block from the two to the ace.
 * rank runs from 1 (two) to 13 (ace).
 */
public enum Card {
    TWO_DIAMONDS("D"), THREE_DIAMONDS("D"), FOUR_DIAMONDS("D"), FIVE_DIAMONDS("D"), SIX_DIAMONDS("D"), SEVEN_DIAMONDS("D"), EIGHT_DIAMONDS("D"), NINE_DIAMONDS("D"), TEN_DIAMONDS("D"), JACK_DIAMONDS("D"), QUEEN_DIAMONDS("D"), KING_DIAMONDS("D"), ACE_DIAMONDS("D"),
    TWO_CLUBS("C"), THREE_CLUBS("C"), FOUR_CLUBS("C"), FIVE_CLUBS("C"), SIX_CLUBS("C"), SEVEN_CLUBS("C"), EIGHT_CLUBS("C"), NINE_CLUBS("C"), TEN_CLUBS("C"), JACK_CLUBS("C"), QUEEN_CLUBS("C"), KING_CLUBS("C"), ACE_CLUBS("C"),
    TWO_HEARTS("H"), THREE_HEARTS("H"), FOUR_HEARTS("H"), FIVE_HEARTS("H"), SIX_HEARTS("H"), SEVEN_HEARTS("H"), EIGHT_HEARTS("H"), NINE_HEARTS("H"), TEN_HEARTS("H"), JACK_HEARTS("H"), QUEEN_HEARTS("H"), KING_HEARTS("H"), ACE_HEARTS("H"),
    TWO_SPADES("S"), THREE_SPADES("S"), FOUR_SPADES("S"), FIVE_SPADES("S"), SIX_SPADES("S"), SEVEN_SPADES("S"), EIGHT_SPADES("S"), NINE_SPADES("S"), TEN_SPADES("S"), JACK_SPADES("S"), QUEEN_SPADES("S"), KING_SPADES("S"), ACE_SPADES("S");

    // Cards some callers name by their place in the suit.
    public static final Card FIRST_CLUBS = JACK_CLUBS;
    public static final Card FIRST_DIAMONDS = JACK_DIAMONDS;
    public static final Card FIRST_HEARTS = JACK_HEARTS;
    public static final Card FIRST_SPADES = JACK_SPADES;
    public static final Card SECOND_CLUBS = TEN_CLUBS;
    public static final Card SECOND_DIAMONDS = TEN_DIAMONDS;
    public static final Card SECOND_HEARTS = TEN_HEARTS;
    public static final Card SECOND_SPADES = TEN_SPADES;

    public static final Lookup Companion = new Lookup();
    public static final Lookup HELPER = Companion;
    public static final Lookup CARD_SET = Companion;
    public static final Lookup NAMES = Companion;
    /** All cards by ordinal. */
    public static final List<Card> CARDS = Arrays.asList(values());

    public static final Lazy byOrdinal = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (Card card : values()) {
            map.put(card.ordinal(), card);
        }
        return map;
    });

    /** Each card by its caption ("A♠", "10♥"). */
    public static final Lazy byCaption = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (Card card : values()) {
            map.put(card.caption, card);
        }
        return map;
    });


    /** 1 for the two up to 13 for the ace. */
    public final int rank;
    /** High-card points: ace 4, king 3, queen 2, jack 1. */
    public final int honorPoints;
    public final int points;
    /** The high-card points, as the odds weigh the card (0 below the jack). */
    public final int weight;
    /** The suit letter, "C", "D", "H" or "S". */
    public final String suitCode;
    public final String suitKey;
    /** The suit symbol, "♣" ... "♠". */
    public final String suit;
    /** Rank then suit letter, T for the ten: "AS", "TH" (bs_card.card_name). */
    public final String code;
    /** Rank then suit symbol: "A♠", "10♥". */
    public final String caption;
    /** The caption, under the name the crash summary reads. */
    public final String symbol;
    public final String label;
    public final String frenchName;
    /** Suit letter then rank letter, T for the ten: "SA", "HT". */
    public final String pbnCard;

    Card(String suitLetter) {
        int index = ordinal() % 13;
        this.rank = index + 1;
        this.honorPoints = Math.max(0, index - 8);
        this.points = honorPoints;
        this.weight = honorPoints;
        this.suitCode = suitLetter;
        this.suitKey = suitLetter;
        this.suit = Suit.letterToSuitSymbol(suitLetter);
        this.code = (index == 8 ? "T" : Ranks.RANK_CHARS[index]) + suitLetter;
        this.caption = Ranks.RANK_CHARS[index] + suit;
        this.label = caption;
        this.symbol = caption;
        this.frenchName = Ranks.FRENCH_RANK_CHARS[index] + suit;
        this.pbnCard = suitLetter + (index == 8 ? "T" : Ranks.RANK_CHARS[index]);
    }

    public Suit getSuit() { return Suit.fromCode(suitCode); }

    /** The caption in the language of the systems database ("fr" gives French rank letters). */
    public String displayName(String lang) { return "fr".equals(lang) ? frenchName : caption; }

    public String localizedName(String lang) { return displayName(lang); }

    public static Card fromIndex(int ordinal) {
        if (ordinal < 0 || ordinal >= 52) {
            throw new IllegalArgumentException("Card illegal mapped ordinal: " + ordinal);
        }
        return values()[ordinal];
    }

    public static Card fromOrdinal(int ordinal) { return fromIndex(ordinal); }
    public static Card getCardByOrdinal(int ordinal) { return fromIndex(ordinal); }
    public static Card fromId(int ordinal) { return fromIndex(ordinal); }

    /** Accepts the code ("AS", "TH" or "10H"), the PBN form ("SA", "HT") or the caption ("A♠"). */
    public static Card fromCode(String code) {
        for (Card card : values()) {
            if (card.code.equalsIgnoreCase(code) || card.pbnCard.equalsIgnoreCase(code) || card.caption.equals(code)
                    || (Ranks.RANK_CHARS[card.rank - 1] + card.suitCode).equalsIgnoreCase(code)) {
                return card;
            }
        }
        throw new IllegalArgumentException("Card illegal code: " + code);
    }

    public static Card fromString(String code) { return fromCode(code); }
    public static Card getCardByName(String code) { return fromCode(code); }
    public static Card fromPbnCard(String pbnCard) { return fromCode(pbnCard); }


    // Held apart because an enum's own static fields are not yet set while its constants are built.
    private static final class Ranks {
        static final String[] RANK_CHARS = {"2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A"};
        static final String[] FRENCH_RANK_CHARS = {"2", "3", "4", "5", "6", "7", "8", "9", "10", "V", "D", "R", "A"};
    }

    /** The lookups reached through Card.Companion (also CARD_SET, NAMES, HELPER). */
    public static final class Lookup {
        public Card getCardByOrdinal(int ordinal) { return fromIndex(ordinal); }
        public Card fromIndex(int ordinal) { return Card.fromIndex(ordinal); }
        public Card fromInt(int ordinal) { return Card.fromIndex(ordinal); }
        public Card fromOrdinal(int ordinal) { return Card.fromIndex(ordinal); }
        public Card byCode(int ordinal) { return Card.fromIndex(ordinal); }
        public Card fromString(String code) { return Card.fromCode(code); }
        public Card fromCode(String code) { return Card.fromCode(code); }
        /** The caption of the card of this ordinal. */
        public String nameOf(int ordinal) { return Card.fromIndex(ordinal).caption; }
    }
}

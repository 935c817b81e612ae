package app.bridge.bidding;

/**
 * The card suit under its other name: every member hands on to Suit.
 */
public final class CardSuit {
    public static final Suit.Lookup helper = Suit.Companion;

    private CardSuit() {
    }

    public static Suit[] values() { return Suit.values(); }

    public static Suit fromCode(String code) { return Suit.fromCode(code); }

    /** A suit letter or symbol as its letter; "NT" and other strains stay as they are. */
    public static String normalize(String suit) { return Suit.suitSymbolToLetter(suit); }

    public static String symbolFor(String letter) { return Suit.letterToSuitSymbol(letter); }

    public static String symbolFor(char letter) { return Suit.letterToSuitSymbol(letter); }

    public static Suit suitFromSymbol(String symbol) { return Suit.fromCode(symbol); }

    public static String toSuitLetter(Suit suit) { return suit.letter; }

    public static String toSuitLetter(String symbol) { return Suit.suitSymbolToLetter(symbol); }
}

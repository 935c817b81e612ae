package app.bridge.bidding;

import com.quamelio.bridgetutor.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The strains of a bid, lowest first. code is what the databases store ("C" ... "NT"),
 * caption/abbreviation the text shown ("♣" ... "NT"). Five strains per level: a contract's code
 * is (level - 1) * 5 + ordinal + 1.
 */
public enum Suit2 {
    BS_CLUBS("C", "♣", "Clubs", R.string.bs_clubs),
    BS_DIAMONDS("D", "♦", "Diamonds", R.string.bs_diamonds),
    BS_HEARTS("H", "♥", "Hearts", R.string.bs_hearts),
    BS_SPADES("S", "♠", "Spades", R.string.bs_spades),
    BS_NOTRUMPS("NT", "NT", "No Trumps", R.string.bs_notrumps);

    public static final Suit2 CLUBS = BS_CLUBS;
    public static final Suit2 DIAMONDS = BS_DIAMONDS;
    public static final Suit2 HEARTS = BS_HEARTS;
    public static final Suit2 SPADES = BS_SPADES;
    public static final Suit2 NO_TRUMP = BS_NOTRUMPS;

    public static final Lookup Companion = new Lookup();
    public static final Lookup helper = Companion;
    public static final Lookup LOOKUP = Companion;

    /** Each strain by its abbreviation ("♣" ... "NT"). */
    public static final Lazy byLetter = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (Suit2 suit : values()) {
            map.put(suit.abbreviation, suit);
        }
        return map;
    });

    public final String code;
    public final String shortName;
    /** One letter: "C", "D", "H", "S" or "N". */
    public final String letter;
    public final String abbreviation;
    public final String caption;
    public final String label;
    public final String symbol;
    public final String fullName;
    /** The key of the lookup maps: the abbreviation. */
    public final String key;
    public final int nameRes;

    Suit2(String code, String abbreviation, String fullName, int nameRes) {
        this.code = code;
        this.shortName = code;
        this.letter = code.substring(0, 1);
        this.abbreviation = abbreviation;
        this.caption = abbreviation;
        this.label = abbreviation;
        this.symbol = abbreviation;
        this.fullName = fullName;
        this.key = abbreviation;
        this.nameRes = nameRes;
    }

    public boolean isMajor() { return this == BS_HEARTS || this == BS_SPADES; }

    public boolean isMinor() { return this == BS_CLUBS || this == BS_DIAMONDS; }

    public boolean isSuit() { return this != BS_NOTRUMPS; }

    /** The card suit of this strain, or null for no trumps. */
    public Suit getSuit() { return isSuit() ? Suit.fromCode(code) : null; }

    public Suit toSuit() { return getSuit(); }

    public Suit2 toStrain() { return this; }

    /** The lowest level that scores game in this strain: 3 in no trumps, 4 in a major, 5 in a minor. */
    public int gameLevel() { return this == BS_NOTRUMPS ? 3 : isMajor() ? 4 : 5; }

    /**
     * Accepts the code ("C" ... "NT", also "N"), the symbol ("♣") or the enum name, ignoring case.
     */
    public static Suit2 fromCode(String code) {
        if (code != null) {
            String trimmed = code.trim();
            for (Suit2 suit : values()) {
                if (suit.code.equalsIgnoreCase(trimmed) || suit.abbreviation.equals(trimmed)
                        || suit.letter.equalsIgnoreCase(trimmed) || suit.name().equalsIgnoreCase(trimmed)
                        || suit.fullName.equalsIgnoreCase(trimmed)) {
                    return suit;
                }
            }
        }
        throw new IllegalArgumentException("BidSuit illegal code: " + code);
    }

    public static Suit2 fromCode(char code) { return fromCode(String.valueOf(code)); }
    public static Suit2 parse(String code) { return fromCode(code); }
    public static Suit2 get(String code) { return fromCode(code); }
    public static Suit2 get(char code) { return fromCode(String.valueOf(code)); }
    public static Suit2 parseStrain(String code) { return fromCode(code); }
    public static Suit2 fromStrainCode(String code) { return fromCode(code); }
    public static Suit2 getBidSuitByAbbreviation(String abbreviation) { return fromCode(abbreviation); }

    public static Suit2 fromId(int ordinal) { return values()[ordinal]; }

    /** "SH" for a major, "DC" for a minor, "NT" for no trumps. */
    public static String getBidSuitGroup(String code) {
        Suit2 suit = fromCode(code);
        return suit.isMajor() ? "SH" : suit.isMinor() ? "DC" : "NT";
    }

    /** The lookups reached through Suit2.Companion (also helper, LOOKUP). */
    public static final class Lookup {
        public Suit2 fromCode(String code) { return Suit2.fromCode(code); }
        public Suit2 fromValue(String code) { return Suit2.fromCode(code); }
        public Suit2 denominationFromCode(String code) { return Suit2.fromCode(code); }
        public Suit2 strainOf(String code) { return Suit2.fromCode(code); }
        public Suit2 getBidSuitByAbbreviation(String abbreviation) { return Suit2.fromCode(abbreviation); }
        public String getBidSuitGroup(String code) { return Suit2.getBidSuitGroup(code); }
    }
}

package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The contract bids. The ordinal is the contract code stored in the databases (bs_bid short names,
 * auction bid codes): (level - 1) * 5 + strain + 1 with the strains C, D, H, S, NT, so 1 is 1C,
 * 5 is 1NT and 35 is 7NT. Ordinal 0 is no contract.
 */
public enum AnnouncementTypes {
    CC_NONE(0, "-"),
    BID_1C(1, "C"), BID_1D(1, "D"), BID_1H(1, "H"), BID_1S(1, "S"), BID_1NT(1, "NT"),
    BID_2C(2, "C"), BID_2D(2, "D"), BID_2H(2, "H"), BID_2S(2, "S"), BID_2NT(2, "NT"),
    BID_3C(3, "C"), BID_3D(3, "D"), BID_3H(3, "H"), BID_3S(3, "S"), BID_3NT(3, "NT"),
    BID_4C(4, "C"), BID_4D(4, "D"), BID_4H(4, "H"), BID_4S(4, "S"), BID_4NT(4, "NT"),
    BID_5C(5, "C"), BID_5D(5, "D"), BID_5H(5, "H"), BID_5S(5, "S"), BID_5NT(5, "NT"),
    BID_6C(6, "C"), BID_6D(6, "D"), BID_6H(6, "H"), BID_6S(6, "S"), BID_6NT(6, "NT"),
    BID_7C(7, "C"), BID_7D(7, "D"), BID_7H(7, "H"), BID_7S(7, "S"), BID_7NT(7, "NT");

    public static final AnnouncementTypes FOUR_CLUBS = BID_4C;
    public static final AnnouncementTypes FOUR_NO_TRUMP = BID_4NT;
    public static final AnnouncementTypes FIVE_NO_TRUMP = BID_5NT;

    public static final Lookup Companion = new Lookup();
    public static final Lookup helper = Companion;
    public static final Lookup LOOKUP = Companion;
    public static final Lookup registry = Companion;

    public static final Lazy byOrdinal = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (AnnouncementTypes code : values()) {
            map.put(code.ordinal(), code);
        }
        return map;
    });

    /** Each contract by its caption ("1♣", "3NT"). */
    public static final Lazy byCaption = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (AnnouncementTypes code : values()) {
            map.put(code.caption, code);
        }
        return map;
    });

    public final int level;
    /** The contract code, equal to the ordinal. */
    public final int value;
    public final int index;
    /** The strain code, "C" ... "NT" ("-" for no contract). */
    public final String suitCode;
    public final String suitLetter;
    /** The strain as shown: "♣" ... "NT" ("-" for no contract). */
    public final String suitAbbreviation;
    /** Level and strain code: "1C", "3NT". */
    public final String shortName;
    public final String label;
    /** Level and strain symbol: "1♣", "3NT". */
    public final String caption;
    /** The contract code as text: "15". */
    public final String key;
    /** The strain, null for no contract. */
    public final Suit2 strain;
    public final Suit2 suit;

    AnnouncementTypes(int level, String suitCode) {
        this.level = level;
        this.value = ordinal();
        this.index = ordinal();
        this.suitCode = suitCode;
        this.suitLetter = suitCode;
        this.strain = level == 0 ? null : Suit2.fromCode(suitCode);
        this.suit = strain;
        this.suitAbbreviation = level == 0 ? "-" : strain.abbreviation;
        this.shortName = level == 0 ? "-" : level + suitCode;
        this.label = shortName;
        this.caption = level == 0 ? "-" : level + strain.abbreviation;
        this.key = String.valueOf(ordinal());
    }

    public Suit2 strain() { return strain; }

    public Suit2 asSuit2() { return strain; }

    public Suit2 toSuit() { return strain; }

    public String idString() { return key; }

    /** The contract of a code: 1 to 35. */
    public static AnnouncementTypes fromBidCode(int code) {
        if (code < 0 || code >= values().length) {
            throw new IllegalArgumentException("ContractCode illegal mapped rank: " + code);
        }
        return values()[code];
    }

    public static AnnouncementTypes fromId(int code) { return fromBidCode(code); }

    /**
     * Accepts the code as text ("15"), the short name ("3NT", "4S"), the caption ("4♠") or
     * "-" / "" for no contract.
     */
    public static AnnouncementTypes fromCode(String text) {
        if (text == null || text.isEmpty() || text.equals("-")) {
            return CC_NONE;
        }
        if (text.chars().allMatch(Character::isDigit)) {
            return fromBidCode(Integer.parseInt(text));
        }
        for (AnnouncementTypes code : values()) {
            if (code.shortName.equalsIgnoreCase(text) || code.caption.equals(text) || code.name().equals(text)) {
                return code;
            }
        }
        if (text.length() >= 2 && Character.isDigit(text.charAt(0))) {
            return fromBidCode(app.bridge2.BridgeHelper.bidIndex(text.substring(1), text.substring(0, 1)));
        }
        throw new IllegalArgumentException("ContractCode illegal mapped caption: " + text);
    }

    public static AnnouncementTypes fromContract(String text) { return fromCode(text); }
    public static AnnouncementTypes parse(String text) { return fromCode(text); }
    public static AnnouncementTypes getContractCodeByCaption(String caption) { return fromCode(caption); }

    /** The lookups reached through AnnouncementTypes.Companion (also helper, LOOKUP, registry). */
    public static final class Lookup {
        public AnnouncementTypes parseContract(String text) { return fromCode(text); }
        public AnnouncementTypes lookup(String text) { return fromCode(text); }
        public AnnouncementTypes callOf(String text) { return fromCode(text); }
        public AnnouncementTypes fromCode(String text) { return AnnouncementTypes.fromCode(text); }
        public AnnouncementTypes fromBidCode(int code) { return AnnouncementTypes.fromBidCode(code); }
        public AnnouncementTypes getContractCodeByCaption(String caption) { return AnnouncementTypes.fromCode(caption); }
        public AnnouncementTypes getContractCode(int code) { return AnnouncementTypes.fromBidCode(code); }
    }
}

package app.bridge.bidding;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Every call. For a contract bid the ordinal is its code (1 = 1C ... 35 = 7NT, as in
 * AnnouncementTypes), which is also the Bid.bidCode text; pass, double and redouble are stored
 * under their names.
 */
public enum BidKind {
    NONE(0, "-"),
    BID_1C(1, "C"), BID_1D(1, "D"), BID_1H(1, "H"), BID_1S(1, "S"), BID_1NT(1, "NT"),
    BID_2C(2, "C"), BID_2D(2, "D"), BID_2H(2, "H"), BID_2S(2, "S"), BID_2NT(2, "NT"),
    BID_3C(3, "C"), BID_3D(3, "D"), BID_3H(3, "H"), BID_3S(3, "S"), BID_3NT(3, "NT"),
    BID_4C(4, "C"), BID_4D(4, "D"), BID_4H(4, "H"), BID_4S(4, "S"), BID_4NT(4, "NT"),
    BID_5C(5, "C"), BID_5D(5, "D"), BID_5H(5, "H"), BID_5S(5, "S"), BID_5NT(5, "NT"),
    BID_6C(6, "C"), BID_6D(6, "D"), BID_6H(6, "H"), BID_6S(6, "S"), BID_6NT(6, "NT"),
    BID_7C(7, "C"), BID_7D(7, "D"), BID_7H(7, "H"), BID_7S(7, "S"), BID_7NT(7, "NT"),
    PASS(0, "PASS"), DOUBLE(0, "DOUBLE"), REDOUBLE(0, "REDOUBLE");

    public static final Lookup Companion = new Lookup();
    public static final Lookup helper = Companion;

    /** Each call by its French label. */
    public static final Lazy frenchLabels = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (BidKind kind : values()) {
            map.put(kind.frenchLabel, kind);
        }
        return map;
    });

    /** Each call by its English label. */
    public static final Lazy labels = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (BidKind kind : values()) {
            map.put(kind.label, kind);
        }
        return map;
    });

    public final int level;
    /** The strain code, "C" ... "NT", or the call name for pass, double and redouble. */
    public final String code;
    /**
     * The text shown for the call, with the strain names of the bid list (bs_clubs ...): "1♣", "3NT", "Pass", "X"
     * (double), "XX" (redouble), short enough for a cell of the auction table.
     */
    public final String label;
    public final String frenchLabel;

    BidKind(int level, String code) {
        this.level = level;
        this.code = code;
        String strain = level == 0 ? null : Suit2.fromCode(code).abbreviation;
        this.label = level != 0 ? level + strain : code.equals("PASS") ? "Pass" : code.equals("DOUBLE") ? "X"
                : code.equals("REDOUBLE") ? "XX" : "-";
        this.frenchLabel = level != 0 ? level + (code.equals("NT") ? "SA" : strain) : code.equals("PASS") ? "Passe"
                : code.equals("DOUBLE") ? "Contre" : code.equals("REDOUBLE") ? "Surcontre" : "-";
    }

    /** True for pass, double and redouble. */
    public boolean isCall() { return this == PASS || this == DOUBLE || this == REDOUBLE; }

    /** The stored code: the contract number as text, or the call name. */
    public String bidCode() { return isCall() ? name() : String.valueOf(ordinal()); }

    /** The short names of the calls that are not contract bids. */
    public static List<String> nonContractCalls() { return Arrays.asList(PASS.name(), DOUBLE.name(), REDOUBLE.name()); }

    public static List<String> specialCodes() { return nonContractCalls(); }

    /** The names of the calls (pass, double, redouble). */
    public static List<String> names() { return nonContractCalls(); }

    public static List<String> exemptBidCodes() { return nonContractCalls(); }

    public static String[] nonSuitBidCodes() { return new String[]{PASS.name(), DOUBLE.name(), REDOUBLE.name()}; }

    /** The lookups reached through BidKind.Companion (also helper). */
    public static final class Lookup {
        public Map labels() { return (Map) BidKind.labels.getValue(); }
        public Map frenchLabels() { return (Map) BidKind.frenchLabels.getValue(); }
    }
}

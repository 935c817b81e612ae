/*
 * Maps the bid-type abbreviations stored in the systems database to constants, which carry an
 * English name for display. The lookup can go through fromCode, through the Lookup instance
 * (reached as Companion or helper), or through the byKey map.
 */
package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The bid types of the systems database (bs_bid.bid_type, bs_bid_type_loc). key is the stored
 * abbreviation.
 */
public enum Tricks {
    BT_OPENING("Op", "Opening"),
    BT_RESPONSE("Rsp", "Response"),
    BT_REBID("Rbd", "Rebid"),
    BT_CONVENTION("Cnv", "Convention"),
    BT_APPROACH("Appr", "Natural"),
    BT_OVERCALL("OvRv", "Overcall"),
    BT_OVERCALL_RESPONSE("OvRs", "Response to overcall"),
    BT_OVERCALLER_REBID("OvRb", "Overcaller rebid"),
    BT_TAKEOUT_DOUBLE("DbRv", "Takeout double"),
    BT_COMPETITIVE_RESPONSE("Rvl", "Competitive response"),
    BT_COMPETITIVE("Cntr", "Competitive"),
    BT_JUMP_SHIFT_REBID("JSRb", "Jump shift rebid"),
    BT_TRY("Try", "Try"),
    BT_CUE_BID_TRY("CTry", "Cue bid try"),
    BT_NO_TRUMP_TRY("NTry", "No trump try"),
    BT_PASS("Pass", "Pass"),
    BT_DOUBLE("Dbl", "Double"),
    BT_REDOUBLE("Rdbl", "Redouble");

    public static final Lookup Companion = new Lookup();
    public static final Lookup helper = Companion;

    /**
     * Built on first access, keyed by the stored abbreviation. LinkedHashMap keeps declaration
     * order when iterating.
     */
    public static final Lazy byKey = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (Tricks type : values()) {
            map.put(type.key, type);
        }
        return map;
    });

    public final String key;
    /** The English name (bs_bid_type_loc.bid_type_name). */
    public final String displayName;
    /**
     * Holds the same text as displayName.
     */
    public final String label;

    Tricks(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
        this.label = displayName;
    }

    /** Accepts the stored abbreviation ("Appr", "Natural") or the enum name. */
    public static Tricks fromCode(String key) {
        // A linear scan over the constants, which is enough for a lookup this small.
        for (Tricks type : values()) {
            // Case-sensitive. It compares the stored key and the enum name, but not displayName,
            // so "Rbd" and "BT_REBID" both give BT_REBID while "rbd" throws.
            if (type.key.equals(key) || type.name().equals(key)) {
                return type;
            }
        }
        // Also reached when key is null, because equals on a non-null key returns false.
        throw new IllegalArgumentException("BidType illegal mapped abbreviation: " + key);
    }

    /** The lookups reached through Tricks.Companion (also helper). */
    public static final class Lookup {
        /**
         * Each method of this class calls Tricks.fromCode, so all of them share its matching rules
         * and its exception.
         */
        public Tricks fromCode(String key) { return Tricks.fromCode(key); }
        public Tricks fromName(String key) { return Tricks.fromCode(key); }
        public Tricks getBidTypeByAbbreviation(String key) { return Tricks.fromCode(key); }
    }
}

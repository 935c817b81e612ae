package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The bidding conventions. The ordinal is the id of bs_convention (and team_pair's stopper
 * convention, 17 showing or 18 asking); code is its convention_code, the value of bs_bid.convention; label is the name
 * the auction shows and Bid.describeBid marks with an asterisk.
 */
public enum BiddingConventions {
    CV_NONE("-", ""),
    CV_TAKEOUT("TAKEOUT", "Takeout double"),
    CV_JACOBY_TRANSFER("JACOBY_TRANSFER", "Jacoby Transfer"),
    CV_JACOBY_RAISE("JACOBY_RAISE", "Jacoby Raise"),
    CV_STAYMAN("STAYMAN", "Stayman"),
    CV_MST("MST", "Minor Suit Transfer"),
    CV_W2F("W2F", "Weak Two Force"),
    CV_MICHAELS("MICHAELS", "Michaels Cue Bid"),
    CV_UNUSUAL2NT("UNUSUAL2NT", "Unusual 2NT"),
    CV_GERBER("GERBER", "Gerber"),
    CV_GSF("GSF", "Grand Slam Force"),
    CV_BLACKWOOD("BLACKWOOD", "Blackwood"),
    CV_STAYMAN_ACOL("STAYMAN_ACOL", "Stayman"),
    CV_RED_SUIT_TRANSFER("RED_SUIT_TRANSFER", "Red Suit Transfer"),
    CV_BARON("BARON", "Baron"),
    CV_W2F_ACOL("W2F_ACOL", "Weak Two Force"),
    CV_4SF("4SF", "Fourth Suit Forcing"),
    CV_SHOW_STOPPER("SHOW_STOPPER", "Stopper-showing"),
    CV_ASK_STOPPER("ASK_STOPPER", "Stopper-asking"),
    CV_ST_CUEBID("ST_CUEBID", "Slam Try Cue Bids"),
    CV_KCB("KCB", "Keycard Blackwood"),
    CV_DRURY("DRURY", "Drury"),
    CV_TEXAS("TEXAS", "Texas"),
    CV_MICHAELS_SEF("MICHAELS_SEF", "Micha\u00ebl pr\u00e9cis\u00e9"),
    CV_BLACKWOOD_SEF("BLACKWOOD_SEF", "Blackwood"),
    CV_STAYMAN_SEF("STAYMAN_SEF", "Stayman"),
    CV_BLACKWOOD_SEF_XC("BLACKWOOD_SEF_XC", "Blackwood excl. \u2663"),
    CV_BLACKWOOD_SEF_XD("BLACKWOOD_SEF_XD", "Blackwood excl. \u2666"),
    CV_BLACKWOOD_SEF_XH("BLACKWOOD_SEF_XH", "Blackwood excl. \u2665"),
    CV_BLACKWOOD_SEF_XS("BLACKWOOD_SEF_XS", "Blackwood excl. \u2660"),
    CV_STAYMAN_XB("STAYMAN_XB", "Check-back Stayman"),
    CV_SEF_2NT("SEF_2NT", "SEF 1SA-2SA intervention"),
    CV_SEF_4NT("SEF_4NT", "SEF 2/3/4M intervention"),
    CV_GAMBLING_3NT("GAMBLING_3NT", "Gambling 3NT"),
    CV_STAYMAN_BENJI("STAYMAN_BENJI", "Stayman"),
    CV_STAYMAN_REV_BENJI("STAYMAN_REV_BENJI", "Stayman"),
    CV_STAYMAN_ACOL_2C("STAYMAN_ACOL_2C", "Stayman");

    /** The companion, a BidRules as SystemsBid declares it (see BidRules.byCode). */
    public static final BidRules Companion = new BidRules(3, 0);
    public static final Lookup LOOKUP = new Lookup();

    public static final Lazy byKey = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (BiddingConventions convention : values()) {
            map.put(convention.key, convention);
        }
        return map;
    });

    public final String code;
    public final String key;
    /** The convention's name. */
    public final String label;
    public final String text;
    public final String displayName;

    BiddingConventions(String code, String label) {
        this.code = code;
        this.key = code;
        this.label = label;
        this.text = label;
        this.displayName = label;
    }

    /** Accepts the convention code ("STAYMAN") or the enum name. */
    public static BiddingConventions fromCode(String code) {
        // The plain pass, double and redouble rows of bs_bid hold '' as their convention.
        if (code.isEmpty()) {
            return CV_NONE;
        }
        for (BiddingConventions convention : values()) {
            if (convention.code.equals(code) || convention.name().equals(code)) {
                return convention;
            }
        }
        throw new IllegalArgumentException("Convention illegal mapped code: " + code);
    }

    /** The convention of a name as shown ("Show Stopper"). */
    public static BiddingConventions fromText(String text) {
        for (BiddingConventions convention : values()) {
            if (convention.text.equals(text)) {
                return convention;
            }
        }
        throw new IllegalArgumentException("Convention illegal text: " + text);
    }

    /** The lookups reached through BiddingConventions.LOOKUP (and BidRules for Companion). */
    public static final class Lookup {
        public BiddingConventions byCode(String code) { return fromCode(code); }
        public BiddingConventions fromName(String code) { return fromCode(code); }
        public BiddingConventions conventionFor(String code) { return fromCode(code); }
        public BiddingConventions conventionOf(String code) { return fromCode(code); }
    }
}

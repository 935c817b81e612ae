package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The bidding conventions. The ordinal is the id of bs_convention (and team_pair's stopper
 * convention, 17 showing or 18 asking); code is its convention_code, the value of bs_bid.convention.
 */
public enum BiddingConventions {
    CV_NONE("-", ""),
    CV_TAKEOUT("TAKEOUT", "Takeout double"),
    CV_JACOBY_TRANSFER("JACOBY_TRANSFER", "Jacoby transfer"),
    CV_JACOBY_RAISE("JACOBY_RAISE", "Jacoby 2NT"),
    CV_STAYMAN("STAYMAN", "Stayman"),
    CV_MST("MST", "Mst"),
    CV_W2F("W2F", "W2F"),
    CV_MICHAELS("MICHAELS", "Michaels"),
    CV_UNUSUAL2NT("UNUSUAL2NT", "Unusual 2NT"),
    CV_GERBER("GERBER", "Gerber"),
    CV_GSF("GSF", "Grand slam force"),
    CV_BLACKWOOD("BLACKWOOD", "Blackwood"),
    CV_STAYMAN_ACOL("STAYMAN_ACOL", "Stayman"),
    CV_RED_SUIT_TRANSFER("RED_SUIT_TRANSFER", "Red suit transfer"),
    CV_BARON("BARON", "Baron"),
    CV_W2F_ACOL("W2F_ACOL", "W2F Acol"),
    CV_4SF("4SF", "Fourth suit forcing"),
    CV_SHOW_STOPPER("SHOW_STOPPER", "Show Stopper"),
    CV_ASK_STOPPER("ASK_STOPPER", "Ask Stopper"),
    CV_ST_CUEBID("ST_CUEBID", "St Cuebid"),
    CV_KCB("KCB", "Keycard Blackwood"),
    CV_DRURY("DRURY", "Drury"),
    CV_TEXAS("TEXAS", "Texas"),
    CV_MICHAELS_SEF("MICHAELS_SEF", "Michaels Sef"),
    CV_BLACKWOOD_SEF("BLACKWOOD_SEF", "Blackwood"),
    CV_STAYMAN_SEF("STAYMAN_SEF", "Stayman"),
    CV_BLACKWOOD_SEF_XC("BLACKWOOD_SEF_XC", "Blackwood Sef Xc"),
    CV_BLACKWOOD_SEF_XD("BLACKWOOD_SEF_XD", "Blackwood Sef Xd"),
    CV_BLACKWOOD_SEF_XH("BLACKWOOD_SEF_XH", "Blackwood Sef Xh"),
    CV_BLACKWOOD_SEF_XS("BLACKWOOD_SEF_XS", "Blackwood Sef Xs"),
    CV_STAYMAN_XB("STAYMAN_XB", "Stayman Xb"),
    CV_SEF_2NT("SEF_2NT", "Sef 2Nt"),
    CV_SEF_4NT("SEF_4NT", "Sef 4Nt"),
    CV_GAMBLING_3NT("GAMBLING_3NT", "Gambling 3NT"),
    CV_STAYMAN_BENJI("STAYMAN_BENJI", "Stayman Benji"),
    CV_STAYMAN_REV_BENJI("STAYMAN_REV_BENJI", "Stayman Rev Benji"),
    CV_STAYMAN_ACOL_2C("STAYMAN_ACOL_2C", "Stayman Acol 2C");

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

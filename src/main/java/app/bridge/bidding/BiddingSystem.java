package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The bidding system options. id is the system_id of the systems database (bs_system,
 * bs_system_bids) and team_pair.bidding_system_option_id; code is bs_system.system_code;
 * shortName is the value of the acol_system_option preference. Declared in id order, which is the order the
 * teams screens read by ordinal (OptionSwitchMaps, BidOptionsFragment.selectSystemOption), and an SEF pair
 * takes option 4 (PlayViewModel.setBidDivisor).
 */
public enum BiddingSystem {
    BSO_SAYC(1, "SAYC", HandOwner.BS_SAYC),
    BSO_ACOL_STRONG_2(2, "Acol(S)", HandOwner.BS_ACOL),
    BSO_ACOL_WEAK_2(3, "Acol(W)", HandOwner.BS_ACOL),
    BSO_SEF(4, "SEF", HandOwner.BS_SEF),
    BSO_ACOL_BENJI(5, "Acol(B)", HandOwner.BS_ACOL),
    BSO_ACOL_REV_BENJI(6, "Acol(RB)", HandOwner.BS_ACOL);

    public static final Lookup Companion = new Lookup();
    public static final Lookup helper = Companion;

    public static final Lazy byKey = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (BiddingSystem option : values()) {
            map.put(option.key, option);
        }
        return map;
    });

    public static final Lazy byShortName = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (BiddingSystem option : values()) {
            map.put(option.shortName, option);
        }
        return map;
    });

    public final int id;
    public final int key;
    public final String code;
    public final String shortName;
    /** The system this option belongs to. */
    public final HandOwner category;
    /** The id of that system. */
    public final int systemType;

    BiddingSystem(int id, String shortName, HandOwner category) {
        this.id = id;
        this.key = id;
        this.code = name();
        this.shortName = shortName;
        this.category = category;
        this.systemType = category.id;
    }

    public static BiddingSystem fromId(int id) {
        for (BiddingSystem option : values()) {
            if (option.id == id) {
                return option;
            }
        }
        throw new IllegalArgumentException("BiddingSystemOption illegal mapped key: " + id);
    }

    public static BiddingSystem fromIndex(int id) { return fromId(id); }

    /** Accepts the short name ("Acol(S)"), the code ("BSO_SEF") or a system name ("Acol"). */
    public static BiddingSystem fromName(String name) {
        for (BiddingSystem option : values()) {
            if (option.shortName.equals(name) || option.code.equals(name)) {
                return option;
            }
        }
        return HandOwner.fromName(name).defaultOption();
    }

    /** The lookups reached through BiddingSystem.Companion (also helper). */
    public static final class Lookup {
        public BiddingSystem fromId(int id) { return BiddingSystem.fromId(id); }
        public BiddingSystem systemFromId(int id) { return BiddingSystem.fromId(id); }
        public BiddingSystem getBiddingSystemByKey(int key) { return BiddingSystem.fromId(key); }
        public BiddingSystem getBiddingSystemOptionByKey(int key) { return BiddingSystem.fromId(key); }
        public BiddingSystem getBiddingSystemOptionByShortName(String name) { return BiddingSystem.fromName(name); }
    }

    /** The bid adjustment of the bidding rules, under the name the auction code calls. */
    public static final Adjuster INSTANCE = new Adjuster();

    public static final class Adjuster {
        /** BidRules.buildBid: the bid as the auction records it (deemed length, points, agreed suit). */
        public bid.storage.SystemsBid adjustBid(bid.storage.SystemsBid bid, java.util.List bids, java.util.List systems, Seat seat,
                app.auction.Bid call) {
            java.util.ArrayList systemList = systems instanceof java.util.ArrayList ? (java.util.ArrayList) systems : new java.util.ArrayList(systems);
            return bridge.bidding.Defaults.DEFAULT_PARAMS.buildBid(bid, bids, systemList, seat, call);
        }
    }
}

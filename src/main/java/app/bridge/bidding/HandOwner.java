package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The bidding systems (team_pair.bidding_system_id, the default_bidding_system preference).
 * Each system has one or more options, the BiddingSystem values.
 */
public enum HandOwner {
    BS_SAYC(1, "SAYC"),
    BS_ACOL(2, "Acol"),
    BS_SEF(3, "SEF");

    public static final Lookup Companion = new Lookup();

    public static final Lazy byKey = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (HandOwner system : values()) {
            map.put(system.key, system);
        }
        return map;
    });

    public static final Lazy byShortName = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (HandOwner system : values()) {
            map.put(system.shortName, system);
        }
        return map;
    });

    public final int id;
    public final int key;
    public final String shortName;
    public final String text;

    HandOwner(int id, String shortName) {
        this.id = id;
        this.key = id;
        this.shortName = shortName;
        this.text = shortName;
    }

    /** The option used when the system has only one, or the first of its options. */
    public BiddingSystem defaultOption() {
        for (BiddingSystem option : BiddingSystem.values()) {
            if (option.category == this) {
                return option;
            }
        }
        throw new IllegalStateException("No option for " + this);
    }

    public static HandOwner fromId(int id) {
        for (HandOwner system : values()) {
            if (system.id == id) {
                return system;
            }
        }
        throw new IllegalArgumentException("BiddingSystem illegal mapped key: " + id);
    }

    /** Accepts the short name ("SAYC", "Acol", "SEF") or the enum name. */
    public static HandOwner fromName(String name) {
        for (HandOwner system : values()) {
            if (system.shortName.equalsIgnoreCase(name) || system.name().equals(name)) {
                return system;
            }
        }
        throw new IllegalArgumentException("BiddingSystem illegal mapped shortName: " + name);
    }

    /** The system an option code ("BSO_ACOL_WEAK_2") or short name ("Acol(W)") belongs to. */
    public static HandOwner describe(String optionCode) {
        return BiddingSystem.fromName(optionCode).category;
    }

    /** The lookups reached through HandOwner.Companion. */
    public static final class Lookup {
        public HandOwner fromId(int id) { return HandOwner.fromId(id); }
        public HandOwner getBiddingSystemByKey(int key) { return HandOwner.fromId(key); }
        public HandOwner getBiddingSystemByShortName(String name) { return HandOwner.fromName(name); }
        public HandOwner fromName(String name) { return HandOwner.fromName(name); }
        public HandOwner describe(String optionCode) { return HandOwner.describe(optionCode); }
    }
}

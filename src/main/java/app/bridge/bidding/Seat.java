package app.bridge.bidding;

import com.quamelio.bridgetutor.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The four seats. The ordinal order is South, West, North, East, which is also the order of
 * play (each seat's left-hand opponent is the next one); ordinals index the hand arrays.
 * code, letter, key, value, label and id are all the one-letter code stored in the databases.
 */
public enum Seat implements SeatEntry {
    SOUTH("S", "South", "Sud", R.string.p_south),
    WEST("W", "West", "Ouest", R.string.p_west),
    NORTH("N", "North", "Nord", R.string.p_north),
    EAST("E", "East", "Est", R.string.p_east);

    // Short names used by some callers: E..H follow the ordinal order.
    public static final Seat E = SOUTH;
    public static final Seat F = WEST;
    public static final Seat G = NORTH;
    public static final Seat H = EAST;
    public static final Seat S = SOUTH;
    public static final Seat W = WEST;
    /** The user's seat, whose bidding system the system-wide queries use. */
    public static final Seat SYSTEM_SEAT = SOUTH;

    public static final Lookup Companion = new Lookup();
    public static final Lookup LOOKUP = Companion;

    public static final Lazy byKey = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (Seat seat : values()) {
            map.put(seat.key, seat);
        }
        return map;
    });

    public final String code;
    public final String letter;
    public final String key;
    public final String value;
    public final String label;
    public final String id;
    public final String englishName;
    public final String frenchName;
    /** The code ("N") and the English name ("North"), as the game summary writes them. */
    public final String shortName;
    public final String displayName;
    public final int nameRes;

    Seat(String code, String englishName, String frenchName, int nameRes) {
        this.code = code;
        this.letter = code;
        this.key = code;
        this.value = code;
        this.label = code;
        this.id = code;
        this.englishName = englishName;
        this.frenchName = frenchName;
        this.shortName = code;
        this.displayName = englishName;
        this.nameRes = nameRes;
    }

    @Override
    public String getCode() { return code; }

    /** The one-letter symbol of the seat (N, E, S, W) shown on the table. */
    public int getSymbolRes() {
        return this == SOUTH ? R.string.p_s : this == WEST ? R.string.p_w : this == NORTH ? R.string.p_n : R.string.p_e;
    }





    /** The seat that plays after this one (the left-hand opponent). */
    public Seat next() { return values()[(ordinal() + 1) % 4]; }

    /** The seat that played before this one (the right-hand opponent). */
    public Seat previous() { return values()[(ordinal() + 3) % 4]; }

    public Seat partner() { return values()[(ordinal() + 2) % 4]; }

    public Seat nextSeat() { return next(); }
    public Seat secondSeat() { return next(); }
    public Seat leftOpponent() { return next(); }
    public Seat leftHandOpponent() { return next(); }
    public Seat lho() { return next(); }
    public Seat left() { return next(); }
    public Seat previousSeat() { return previous(); }
    public Seat fourthSeat() { return previous(); }
    public Seat rightOpponent() { return previous(); }
    public Seat rightHandOpponent() { return previous(); }
    public Seat rho() { return previous(); }
    public Seat right() { return previous(); }
    public Seat thirdSeat() { return partner(); }
    public Seat plusOne() { return next(); }
    public Seat plusTwo() { return partner(); }
    public Seat plusThree() { return previous(); }
    public Seat opposite() { return partner(); }
    public Seat oppositeSeat() { return partner(); }
    public Seat theOther() { return partner(); }

    public boolean isNorthSouth() { return this == NORTH || this == SOUTH; }

    public boolean isNS() { return isNorthSouth(); }

    public boolean isEastWest() { return !isNorthSouth(); }

    /** The seat name in the language of the systems database ("fr" gives French). */
    public String localizedName(String lang) {
        return "fr".equals(lang) ? frenchName : englishName;
    }

    /**
     * Accepts the one-letter code and, ignoring case, the full English or French name.
     */
    public static Seat fromCode(String code) {
        if (code != null) {
            for (Seat seat : values()) {
                if (seat.code.equalsIgnoreCase(code) || seat.name().equalsIgnoreCase(code)
                        || seat.englishName.equalsIgnoreCase(code) || seat.frenchName.equalsIgnoreCase(code)) {
                    return seat;
                }
            }
        }
        throw new IllegalArgumentException("Seat illegal code: " + code);
    }

    public static Seat fromLetter(String letter) { return fromCode(letter); }
    public static Seat fromName(String name) { return fromCode(name); }
    public static Seat fromString(String name) { return fromCode(name); }
    public static Seat fromValue(String value) { return fromCode(value); }
    public static Seat fromLabel(String label) { return fromCode(label); }
    public static Seat seatFromCode(String code) { return fromCode(code); }
    public static Seat fromIndex(String code) { return fromCode(code); }

    public static Seat fromIndex(int ordinal) { return values()[ordinal]; }

    /** The seat that follows the seat of this code. */
    public static Seat seatAfter(String code) { return fromCode(code).next(); }

    /** The lookups reached through Seat.Companion (also LOOKUP). */
    public static final class Lookup {
        public Seat fromCode(String code) { return Seat.fromCode(code); }
        public Seat fromName(String code) { return Seat.fromCode(code); }
        public Seat fromString(String code) { return Seat.fromCode(code); }
        public Seat fromValue(String code) { return Seat.fromCode(code); }
        public Seat fromLabel(String code) { return Seat.fromCode(code); }
        public Seat seatFromCode(String code) { return Seat.fromCode(code); }
        public Seat seatOf(String code) { return Seat.fromCode(code); }
        public Seat parse(String code) { return Seat.fromCode(code); }
        public Seat fromIndex(String code) { return Seat.fromCode(code); }
        public Seat fromIndex(int ordinal) { return Seat.fromIndex(ordinal); }
    }
}

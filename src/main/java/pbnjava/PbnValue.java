package pbnjava;

import ranks.RankBits;

/**
 * A small PBN value whose meaning is given by its kind: a direction (0 S, 1 W, 2 N, 3 E), a suit
 * (0 C, 1 D, 2 H, 3 S), a denomination (suits, 4 NT, 5 none), a doubling (0 none, 1 X, 2 XX), a
 * vulnerability (0 None, 1 NS, 2 EW, 3 All) or a note number; or, made with a null second
 * argument, the set of ranks held in one suit.
 */
public final class PbnValue {
    public static final int DOUBLED = 2, DIRECTION = 3, SUIT = 5, DENOMINATION = 6, VULNERABILITY = 7, RANKS = 8;
    private static final String[] DIRECTIONS = {"S", "W", "N", "E"};
    private static final String[] DENOMINATIONS = {"C", "D", "H", "S", "NT", ""};
    private static final String[] DOUBLINGS = {"", "X", "XX"};
    private static final String[] VULNERABILITIES = {"None", "NS", "EW", "All"};

    public int value;
    public final int kind;
    /** The ranks held (RankBits values or-ed), for a rank set. */
    public int bits;

    /** A direction (0 S, 1 W, 2 N, 3 E). */
    public PbnValue(int value) {
        this(value, DIRECTION, 0);
    }

    public PbnValue(int value, int kind, int bits) {
        this.value = value;
        this.kind = kind;
        this.bits = bits;
    }

    /** An empty rank set (value unused). */
    public PbnValue(int value, Object unused) {
        this(value, RANKS, 0);
    }

    /** A copy of other. */
    public PbnValue(PbnValue other, Object unused) {
        this(other.value, other.kind, other.bits);
    }

    public int index() {
        return value;
    }

    public void add(RankBits rank) {
        bits |= rank.value;
    }

    /** For a note reference: sets the note number. */
    public void set(int value) {
        this.value = value;
    }

    /** For a note reference: true when a note number is set. */
    public boolean isSet() {
        return value > 0;
    }

    /** For a direction: true for North and South. */
    public boolean isNorthSouth() {
        return value == 0 || value == 2;
    }

    @Override
    public String toString() {
        String[] names;
        switch (kind) {
            case DIRECTION: names = DIRECTIONS; break;
            case SUIT: names = DENOMINATIONS; break;
            case DENOMINATION: names = DENOMINATIONS; break;
            case DOUBLED: names = DOUBLINGS; break;
            case VULNERABILITY: names = VULNERABILITIES; break;
            default: return String.valueOf(value);
        }
        return value >= 0 && value < names.length ? names[value] : "";
    }
}

package ranks;

/** One card rank as a bit: two is bit 1 (value 2) ... ace is bit 13 (value 8192); 0 is no card. */
public final class RankBits {
    public int value;

    public RankBits(int value) {
        this.value = value;
    }

    public RankBits(RankBits other) {
        this.value = other.value;
    }

    /** The rank index, two = 0 ... ace = 12 (-1 for no card). */
    public int index() {
        return value == 0 ? -1 : 30 - Integer.numberOfLeadingZeros(value);
    }

    /** The bit of rank index i (two = 0). */
    public static int bitAt(int i) {
        return 1 << (i + 1);
    }
}

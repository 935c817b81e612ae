package values;

/** A fixed array of PBN values: the four suits of a hand, the four cards of a trick, or comment lines. */
public final class ValueArray {
    public Object items;

    public ValueArray(Object items) {
        this.items = items;
    }
}

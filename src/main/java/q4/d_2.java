package q4;

/** Holds the current database wrapper of an open helper (androidx sqlite's DBRefHolder); w is the wrapper. */
public final class d_2 {
    public Object w;

    public d_2(Object w) {
        this.w = w;
    }
}

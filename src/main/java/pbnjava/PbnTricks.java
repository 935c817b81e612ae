package pbnjava;

/** The number of tricks of a Result tag, unset (-1) until set. */
public final class PbnTricks {
    public int tricks = -1;

    public void set(int tricks) {
        this.tricks = tricks;
    }

    @Override
    public String toString() {
        return tricks < 0 ? "" : String.valueOf(tricks);
    }
}

package rank;

/* Stand-in for a small library value holder that jalberix.PlayEngine's merged singletons create: an int value. */
public final class Rank {
    public final int value;

    public Rank(int value) {
        this.value = value;
    }
}

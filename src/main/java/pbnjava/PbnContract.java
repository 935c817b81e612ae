package pbnjava;

/** The contract of a PBN game: declarer (a direction), level, trump (a denomination) and doubling. */
public final class PbnContract {
    public PbnValue declarer = new PbnValue(-1);
    public int level;
    public PbnValue trump = new PbnValue(5, PbnValue.DENOMINATION, 0);
    public PbnValue doubled = new PbnValue(0, PbnValue.DOUBLED, 0);
}

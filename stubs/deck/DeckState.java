package deck;

/* Stand-in for a small library state holder that jalberix.PlayEngine's merged singletons create: an int value. */
public final class DeckState {
    public final int value;

    public DeckState(int value) {
        this.value = value;
    }
}

package app.cards;

/** The deck helpers the deal editor reaches through Deck.cardArrays. */
public final class Deck {
    public static final CardArrays cardArrays = new CardArrays();

    private Deck() {
    }
}

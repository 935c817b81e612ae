package pbnjava;

import ranks.RankBits;
import values.ValueArray;

/**
 * A pair of PBN values x and y. It is the game setup (dealer, vulnerability), a card (suit, rank),
 * the deal (x: the four hands by direction, each a ValueArray of four rank sets by suit), the play
 * (x: the tricks, each a ValueArray of four cards by direction) or, made by an exporter, the line
 * of play being written.
 */
public class PbnPair {
    public Object x;
    public Object y;
    private final PbnExporter exporter;

    public PbnPair(Object x, Object y) {
        this.x = x;
        this.y = y;
        this.exporter = null;
    }

    PbnPair(PbnExporter exporter) {
        this.exporter = exporter;
    }

    /** An empty deal: four hands of four empty suits. */
    public static PbnPair newDeal() {
        ValueArray[] hands = new ValueArray[4];
        for (int d = 0; d < 4; d++) {
            PbnValue[] suits = new PbnValue[4];
            for (int s = 0; s < 4; s++) suits[s] = new PbnValue(s, null);
            hands[d] = new ValueArray(suits);
        }
        return new PbnPair(hands, null);
    }

    /** A card: suit (0 C, 1 D, 2 H, 3 S) and rank bit; a rank of 0 is no card. */
    public static PbnPair card(int suit, int rankBit) {
        return new PbnPair(new PbnValue(suit, PbnValue.SUIT, 0), new RankBits(rankBit));
    }

    /** Deal role: sets the ranks held in one suit of the hand at direction. */
    public void c(PbnValue direction, PbnValue suit, PbnValue ranks) {
        ((PbnValue[]) ((ValueArray[]) x)[direction.index()].items)[suit.index()] = new PbnValue(suit.index(), PbnValue.RANKS, ranks.bits);
    }

    /** Line role: ends the line. */
    public void a() throws java.io.IOException {
        exporter.endRow();
    }

    /** Line role: adds a token to the line. */
    public void d(String token) {
        exporter.addToken(token);
    }

    /** Card role: the card as PBN text ("SA"), "-" for no card. */
    @Override
    public String toString() {
        int rank = ((RankBits) y).index();
        return rank < 0 ? "-" : ((PbnValue) x).toString() + PbnGame.RANKS.charAt(rank);
    }
}

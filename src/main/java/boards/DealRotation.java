package boards;

import app.bridge.bidding.Board;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Vulnerability;

/** Dealer and vulnerability of each deal number, repeating the 16 boards of the duplicate cycle. */
public final class DealRotation {

    /** Deal 1 is board 1, deal 17 is board 1 again. */
    public Entry forDeal(int dealNumber) {
        Board board = Board.values()[Math.floorMod(dealNumber - 1, 16)];
        return new Entry(board.dealer(), board.vulnerability());
    }

    public static final class Entry {
        public final Seat dealer;
        public final Vulnerability vulnerability;

        public Entry(Seat dealer, Vulnerability vulnerability) {
            this.dealer = dealer;
            this.vulnerability = vulnerability;
        }
    }
}

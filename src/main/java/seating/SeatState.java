package seating;

import app.bridge.bidding.Seat;
import kotlin.jvm.functions.Function0;

/**
 * What the auction table's seat panels read: the seat to bid, North's points and suits, West's and East's summaries
 * and suits, and the import and info buttons. BiddingState fills it from the screen's values.
 */
public class SeatState {
    public final boolean hasExtras;
    public final Seat seat;
    public final String hcp;
    public final String[] shape;
    public final String westSummary;
    public final String[] westSuits;
    public final String eastSummary;
    public final String[] eastSuits;
    public final Function0 onImport;
    public final boolean importEnabled;
    public final Function0 onInfo;
    public final boolean infoEnabled;
    /** The auction table's 20 cells: seat labels, then the calls. */
    public final String[] answerTexts;

    public SeatState(boolean hasExtras, Seat seat, String hcp, String[] shape, String westSummary, String[] westSuits, String eastSummary,
            String[] eastSuits, Function0 onImport, boolean importEnabled, Function0 onInfo, boolean infoEnabled, String[] answerTexts) {
        this.hasExtras = hasExtras;
        this.seat = seat;
        this.hcp = hcp;
        this.shape = shape;
        this.westSummary = westSummary;
        this.westSuits = westSuits;
        this.eastSummary = eastSummary;
        this.eastSuits = eastSuits;
        this.onImport = onImport;
        this.importEnabled = importEnabled;
        this.onInfo = onInfo;
        this.infoEnabled = infoEnabled;
        this.answerTexts = answerTexts;
    }
}

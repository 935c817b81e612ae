package app.bridge.bidding;

/**
 * What a seat offers to the code that only needs its one-letter code.
 */
public interface SeatEntry {
    String getCode();
}

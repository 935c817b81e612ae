package app.auction;

/**
 * The companion of AuctionState: the receiver the row readers of app.cursor.CursorMapper are bound to
 * (the reading itself is done there, by kind). It holds no state.
 */
public final class AuctionDefaults {
}

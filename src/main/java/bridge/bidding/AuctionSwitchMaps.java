/*
 * Declares an empty abstract class with no fields or methods.
 */
package bridge.bidding;

public abstract class AuctionSwitchMaps {
}

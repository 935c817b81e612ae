package bridge.bidding;

/**
 * Owner of a bid help list (BidInfoAdapter); a tap on a row only moves the selection.
 */
public interface BidClickListener {
}

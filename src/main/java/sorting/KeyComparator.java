package sorting;

import app.auction.Bid;
import java.util.Comparator;
import parsing.BidNumberParser;

/**
 * Orders bid options by their call code: the non-numeric calls (PASS, DOUBLE, REDOUBLE) first,
 * then the contract calls by their number (1 = 1C up to 35 = 7NT). AuctionManager sorts the offered
 * options with kind 16 and the distinct calls with kind 18; both use this order.
 */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Integer firstCode = BidNumberParser.parseOrNull(((Bid) first).bidCode);
        Integer secondCode = BidNumberParser.parseOrNull(((Bid) second).bidCode);
        if (firstCode == null) {
            return secondCode == null ? 0 : -1;
        }
        return secondCode == null ? 1 : Integer.compare(firstCode, secondCode);
    }
}

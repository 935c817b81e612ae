package bridge.bidding;

import static org.junit.Assert.assertEquals;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.HandScores;
import app.bridge.ui.BidRepository;
import app.db.cursor.SystemsDbHelper;
import bid.storage.SystemsBid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dealer's opening call (SeatZeroAuction round 1: listAlternatives, chooseBidFrom) from the SAYC tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EngineOpeningTest {
    // Card ordinals: diamonds 0-12, clubs 13-25, hearts 26-38, spades 39-51, the two first.
    private static String opening(int[] hand) {
        int[] lengths = new int[4];
        for (int card : hand) {
            lengths[card / 13]++;
        }
        // As BidEngine.selectBidFromCandidates: filterByHand with the neutral style, then pickBid.
        SystemsBid bid = BidRules.pickBid(null, hand, BidRules.filterByHand(hand, BidRepository.findOpeningBids(1), 0, null),
                HandScores.of(lengths), false);
        return bid == null ? "PASS" : bid.bidShortName;
    }

    @Test
    public void dealerOpensFromTheSystemTables() {
        SystemsDbHelper.instance = null;
        SystemsDbHelper.Companion.init(RuntimeEnvironment.getApplication());
        // 16 points, 4-3-3-3: 1NT (code 5) before 1S, 1D and 1C
        assertEquals("5", opening(new int[]{51, 45, 41, 40, 37, 36, 26, 12, 3, 1, 23, 22, 13}));
        // 13 points with five spades: 1S (code 4)
        assertEquals("4", opening(new int[]{51, 50, 44, 42, 41, 36, 32, 27, 11, 4, 22, 15, 13}));
        // 8 points, no long suit: no opening
        assertEquals("PASS", opening(new int[]{49, 44, 41, 40, 37, 32, 29, 9, 4, 0, 23, 16, 14}));
    }
}

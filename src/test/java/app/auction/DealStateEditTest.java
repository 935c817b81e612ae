/*
 * Checks that DealState.normalize sorts a scrambled hand and recounts its high-card points, and
 * that isReady needs four 13-card hands.
 */
package app.auction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The deal editor's OK (job 7): the edited hands are sorted again and their points recounted. */
public class DealStateEditTest {

    /**
     * Thirteen consecutive card ordinals from first, one whole suit in order.
     */
    private static int[] suit(int first) {
        int[] cards = new int[13];
        for (int i = 0; i < 13; i++) {
            cards[i] = first + i;
        }
        return cards;
    }

    @Test
    public void normalizeSortsTheHandsAndRecountsThePoints() {
        DealState deal = new DealState();
        deal.southHand = new int[]{12, 0, 11, 1, 10, 2, 9, 3, 8, 4, 7, 5, 6};
        deal.westHand = suit(13);
        deal.northHand = suit(26);
        deal.eastHand = suit(39);
        deal.normalize();
        assertArrayEquals(suit(0), deal.southHand);
        // A full suit holds the ace, king, queen and jack: 4 + 3 + 2 + 1 = 10 points.
        assertEquals(10, deal.southHcp);
        assertTrue(deal.isReady());
        deal.eastHand = new int[12];
        assertFalse(deal.isReady());
    }
}

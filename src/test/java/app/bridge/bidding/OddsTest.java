package app.bridge.bidding;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OddsTest {

    @Test
    public void lengthsOfOneUnseenHandSumToOne() {
        float total = 0f;
        for (int length = 0; length <= 9; length++) {
            total += DealOdds.lengthProbability(4, length);
        }
        assertEquals(1f, total, 1e-4f);
        // Holding all 13 of a suit, the other hands hold none.
        assertEquals(1f, DealOdds.lengthProbability(13, 0), 1e-6f);
    }

    @Test
    public void patternsOfOneUnseenHandSumToOne() {
        float total = 0f;
        for (TrickMapper pattern : TrickMapper.values()) {
            total += DealOdds.patternProbability(pattern.rank, new int[]{4, 3, 3, 3});
        }
        assertEquals(1f, total, 1e-4f);
    }

    @Test
    public void pointsOfOneUnseenHand() {
        // We hold no honour: the 16 unseen honours hold 40 points.
        List<Integer> honours = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            honours.addAll(Arrays.asList(4, 3, 2, 1));
        }
        assertEquals(1f, DealOdds.pointsProbability(0, 40, honours), 1e-4f);
        // No honour at all: every hand of 13 from 23 spot cards out of 39.
        float none = DealOdds.pointsProbability(0, 0, honours);
        assertEquals(1144066.0 / 8122425444.0, none, 1e-6);
    }
}

/*
 * Checks the trick scores, overtrick bonuses and undertrick penalties that GameStateHelper
 * computes for a contract's suit, tricks and double state, and the IMP table in ScoreBand. The
 * score tests compare fixed calls with expected point totals. The IMP test first looks for
 * overlapping bands, then checks chosen differences against their IMP values.
 */
package app.games.io;

import static org.junit.Assert.assertEquals;

import app.bridge.bidding.DoubleState;
import app.bridge.bidding.Suit2;
import game.ScoreBand;
import org.junit.Test;

/** The scoring rules the view model scores each deal by (GameStateHelper) and the IMP scale of match play. */
public class ScoringTest {

    @Test
    public void contractTrickPoints() {
        // Each heart trick counts 30, so four tricks make 120.
        assertEquals(120, GameStateHelper.computeScore(Suit2.BS_HEARTS, 4, DoubleState.DS_UNDOUBLED));
        // At notrump the first trick counts 40 and later ones 30: 40 + 30 + 30 = 100.
        assertEquals(100, GameStateHelper.computeScore(Suit2.BS_NOTRUMPS, 3, DoubleState.DS_UNDOUBLED));
        assertEquals(100, GameStateHelper.computeScore(Suit2.BS_CLUBS, 5, DoubleState.DS_UNDOUBLED));
        // Doubling twice the trick value: 2 × 30 × 2 = 120; redoubling quadruples it, so 1NT
        // redoubled is 40 × 4 = 160.
        assertEquals(120, GameStateHelper.computeScore(Suit2.BS_SPADES, 2, DoubleState.DS_PENALTY_DOUBLED));
        assertEquals(160, GameStateHelper.computeScore(Suit2.BS_NOTRUMPS, 1, DoubleState.DS_REDOUBLED));
    }

    @Test
    public void overtricks() {
        assertEquals(40, GameStateHelper.computeBonus(2, DoubleState.DS_UNDOUBLED, Suit2.BS_DIAMONDS, true));
        assertEquals(30, GameStateHelper.computeBonus(1, DoubleState.DS_UNDOUBLED, Suit2.BS_NOTRUMPS, false));
        assertEquals(100, GameStateHelper.computeBonus(1, DoubleState.DS_PENALTY_DOUBLED, Suit2.BS_CLUBS, false));
        assertEquals(200, GameStateHelper.computeBonus(1, DoubleState.DS_PENALTY_DOUBLED, Suit2.BS_CLUBS, true));
        assertEquals(400, GameStateHelper.computeBonus(1, DoubleState.DS_REDOUBLED, Suit2.BS_HEARTS, true));
    }

    @Test
    public void undertricks() {
        assertEquals(150, GameStateHelper.computeTally(3, false, DoubleState.DS_UNDOUBLED));
        assertEquals(200, GameStateHelper.computeTally(2, true, DoubleState.DS_UNDOUBLED));
        assertEquals(500, GameStateHelper.computeTally(3, false, DoubleState.DS_PENALTY_DOUBLED));
        // The expected values grow per trick: 100 for the first, 200 each for the second and third
        // (500), then 300 for the fourth (800).
        assertEquals(800, GameStateHelper.computeTally(4, false, DoubleState.DS_PENALTY_DOUBLED));
        assertEquals(500, GameStateHelper.computeTally(2, true, DoubleState.DS_PENALTY_DOUBLED));
        assertEquals(400, GameStateHelper.computeTally(1, true, DoubleState.DS_REDOUBLED));
    }

    /**
     * Returns the imps of the band whose inclusive range holds the difference, or -1 if none does;
     * a second matching band fails the assertion.
     */
    private static int imps(int difference) {
        int found = -1;
        for (ScoreBand band : ScoreBand.values()) {
            if (band.minPoints <= difference && difference <= band.maxPoints) {
                assertEquals("one band per difference", -1, found);
                found = band.imps;
            }
        }
        return found;
    }

    @Test
    public void impScale() {
        // Checks every multiple of 10 up to 6000 for overlapping bands only; a difference no band
        // covers returns -1 without failing.
        for (int d = 0; d <= 6000; d += 10) {
            imps(d);
        }
        assertEquals(0, imps(10));
        assertEquals(1, imps(30));
        assertEquals(6, imps(230));
        assertEquals(9, imps(420));
        assertEquals(10, imps(430));
        assertEquals(13, imps(790));
        assertEquals(24, imps(5000));
    }
}

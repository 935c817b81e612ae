package app.bridge.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.auction.BidSystem;
import app.auction.PerceivedPoints;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModelTest {

    @Test
    public void boardVulnerabilityAndDealer() {
        // Board vulnerability repeats every 16 boards.
        assertSame(Vulnerability.ALL_NONVUL, Vulnerability.forDeal(1));
        assertSame(Vulnerability.NS_VUL, Vulnerability.forDeal(2));
        assertSame(Vulnerability.ALL_VUL, Vulnerability.forDeal(4));
        assertSame(Vulnerability.EW_VUL, Vulnerability.forDeal(9));
        assertSame(Vulnerability.EW_VUL, Vulnerability.forDeal(16));
        assertSame(Vulnerability.ALL_NONVUL, Vulnerability.forDeal(17));
        // Board 1 is dealt by North, then the deal turns clockwise.
        assertSame(Seat.NORTH, Board.B1.dealer());
        assertSame(Seat.EAST, Board.B2.dealer());
        assertSame(Seat.WEST, Board.B16.dealer());
    }

    @Test
    public void doublingAfterCalls() {
        assertSame(DoubleState.DS_TAKEOUT_DOUBLED, DoubleState.DS_UNDOUBLED.afterCall("DOUBLE", "TAKEOUT"));
        assertSame(DoubleState.DS_PENALTY_DOUBLED, DoubleState.DS_UNDOUBLED.afterCall("DOUBLE", ""));
        assertSame(DoubleState.DS_REDOUBLED, DoubleState.DS_PENALTY_DOUBLED.afterCall("REDOUBLE", ""));
        assertSame(DoubleState.DS_PENALTY_DOUBLED, DoubleState.DS_PENALTY_DOUBLED.afterCall("PASS", ""));
        assertSame(DoubleState.DS_UNDOUBLED, DoubleState.DS_REDOUBLED.afterCall("12", ""));
    }

    @Test
    public void handTypes() {
        assertSame(HandScores.BALANCED, HandScores.of(new int[]{3, 4, 3, 3}));
        assertSame(HandScores.SEMI_BALANCED, HandScores.of(new int[]{5, 2, 4, 2}));
        assertSame(HandScores.UNBALANCED, HandScores.of(new int[]{5, 4, 4, 0}));
    }

    @Test
    public void handRequirementsOfABid() {
        // S A K 5 4, H Q 7 3, D K 9, C 8 6 4 2 (card ordinals: diamonds 0-12, clubs 13-25, hearts 26-38, spades 39-51).
        int[] hand = {51, 50, 42, 41, 36, 31, 27, 11, 7, 19, 17, 15, 13};
        // Losers: one in spades, two in hearts, one in diamonds, three in clubs.
        assertTrue(BidRules.matchesLosingTrickCount(hand, 7));
        assertFalse(BidRules.matchesLosingTrickCount(hand, 6));
        // Stoppers: A in spades, Q third in hearts, K second in diamonds; none in clubs.
        assertTrue(BidRules.hasStoppers("SHD", hand));
        assertFalse(BidRules.hasStoppers("Y", hand));
        assertTrue(BidRules.hasStoppers("N", hand));
        // One ace; second-round controls: the king of spades behind the ace and the king of diamonds.
        assertTrue(BidRules.hasFirstRoundControls(hand, "1", null));
        assertFalse(BidRules.hasFirstRoundControls(hand, "2", null));
        assertTrue(BidRules.hasSecondRoundControls(hand, "2", Suit.CLUBS));
        assertFalse(BidRules.hasSecondRoundControls(hand, "3", Suit.CLUBS));
    }

    @Test
    public void perceivedPointsGrowSurerAndStayInRange() {
        List<PerceivedPoints> views = new ArrayList<>();
        views.add(new PerceivedPoints(1, 1, 1, "N", "S", 0, 10, 50, "-", 0, 0, 30, 0, 0, "", "", "", "-"));
        assertEquals(75, BidRules.computeConfidence(Seat.SOUTH, "1", null, views));
        views.get(0).certaintyLevel = 90;
        assertEquals(100, BidRules.computeConfidence(Seat.SOUTH, "4", null, views));
        views.get(0).points = 35;
        BidRules.finalizePoints(1, views);
        assertEquals(30, views.get(0).points);
        assertEquals(15, views.get(0).margin);
    }

    private static BidSystem call(String shortName) {
        return new BidSystem(0, 0, 0, 0, 0, shortName, shortName, "", null, null, null, null, null, null, null, null, null,
                null, "", null, null, null, null, null, null, null, null, null, null, null, false,
                false, null, null, null, null, false, null, true, null, null, null, null, null, null, null);
    }

    @Test
    public void theCallsABidAnswersListTheOpeningOnce() {
        // South opens 1D, West and North pass, East doubles, South and West pass: North answers 1D
        // and the two passes of its side, and no pass stands where the convention code reads a bid
        // (third of four).
        List<BidSystem> history = new ArrayList<>();
        for (String name : new String[]{"2", "PASS", "PASS", "DOUBLE", "PASS", "PASS"}) history.add(call(name));
        List<BidSystem> answered = BidRules.historyCandidates(2, false, 2, new ArrayList<>(), history);
        assertEquals(3, answered.size());
        assertSame(history.get(0), answered.get(0));
        assertSame(history.get(4), answered.get(2));
    }
}

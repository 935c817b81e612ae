package app.bridge.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.auction.PerceivedPoints;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModelTest {

    @Test
    public void seatOrderAndRotation() {
        // Ordinals index the hand arrays: South, West, North, East; play goes clockwise.
        assertEquals(0, Seat.SOUTH.ordinal());
        assertEquals(3, Seat.EAST.ordinal());
        assertSame(Seat.WEST, Seat.SOUTH.next());
        assertSame(Seat.SOUTH, Seat.EAST.next());
        assertSame(Seat.NORTH, Seat.SOUTH.partner());
        assertSame(Seat.EAST, Seat.SOUTH.previous());
        assertSame(Seat.EAST, Seat.fromCode("E"));
        assertTrue(Seat.NORTH.isNorthSouth());
        assertFalse(Seat.WEST.isNorthSouth());
    }

    @Test
    public void cardOrdinalsAndSuitOrder() {
        // Card ids are stored in the databases: diamonds 0-12, clubs 13-25, hearts 26-38, spades 39-51.
        assertEquals("2D", Card.fromIndex(0).code);
        assertEquals("2C", Card.fromIndex(13).code);
        assertEquals("TC", Card.fromIndex(21).code);
        assertEquals("AS", Card.fromIndex(51).code);
        assertEquals(13, Card.ACE_SPADES.rank);
        assertEquals(4, Card.ACE_HEARTS.honorPoints);
        assertEquals(1, Card.JACK_CLUBS.honorPoints);
        assertSame(Card.TEN_HEARTS, Card.fromCode("HT"));
        assertSame(Suit.CLUBS, Suit.ofCard(13));
        assertTrue(Suit.SPADES.getIndices().contains(39));
        assertEquals(3, Suit.SPADES.ordinal());
        assertEquals(4, Suit2.BS_NOTRUMPS.ordinal());
    }

    @Test
    public void contractCodes() {
        // (level - 1) * 5 + strain + 1, as bs_bid stores the bids.
        assertEquals(1, AnnouncementTypes.BID_1C.ordinal());
        assertEquals(15, AnnouncementTypes.fromCode("3NT").ordinal());
        assertSame(AnnouncementTypes.BID_4S, AnnouncementTypes.fromCode("19"));
        assertSame(AnnouncementTypes.BID_4S, AnnouncementTypes.getContractCodeByCaption("4S"));
        assertEquals("15", AnnouncementTypes.levelCode("3", "NT"));
        assertEquals("07", AnnouncementTypes.levelCode("2", "D"));
        assertEquals(7, BidKind.BID_2D.ordinal());
    }

    @Test
    public void storedOptionIdsAndVulnerability() {
        assertEquals(2, BiddingSystem.fromName("Acol(S)").id);
        assertEquals(6, BiddingSystem.BSO_SEF.id);
        assertSame(HandOwner.BS_ACOL, BiddingSystem.BSO_ACOL_WEAK_2.category);
        assertSame(Vulnerability.ALL_NONVUL, Vulnerability.fromValue("Not vul"));
        assertEquals(1, Vulnerability.NS_VUL.ordinal());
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
        assertEquals(39, TrickMapper.values().length);
        assertSame(HandScores.BALANCED, HandScores.of(new int[]{3, 4, 3, 3}));
        assertSame(HandScores.SEMI_BALANCED, HandScores.of(new int[]{5, 2, 4, 2}));
        assertSame(HandScores.UNBALANCED, HandScores.of(new int[]{5, 4, 4, 0}));
    }

    @Test
    public void perceivedPointsGrowSurerAndStayInRange() {
        List<PerceivedPoints> views = new ArrayList<>();
        views.add(new PerceivedPoints(1, 1, 1, "N", "S", 0, 10, 50, "=", 0, 0, 30, 0, 0, "", "", "", "-"));
        assertEquals(75, BidRules.computeConfidence(Seat.SOUTH, "1", null, views));
        views.get(0).certaintyLevel = 90;
        assertEquals(100, BidRules.computeConfidence(Seat.SOUTH, "4", null, views));
        views.get(0).points = 35;
        BidRules.finalizePoints(1, views);
        assertEquals(30, views.get(0).points);
        assertEquals(15, views.get(0).margin);
    }
}

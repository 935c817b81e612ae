package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bridge.bidding.Card;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import org.junit.Test;

public class CardPlayTest {

    @Test
    public void mustFollowSuit() {
        List<Card> hand = Arrays.asList(Card.ACE_SPADES, Card.TWO_HEARTS, Card.KING_CLUBS);
        assertTrue(CardPlay.isLegal(hand, Card.FIVE_HEARTS, Card.TWO_HEARTS));
        assertFalse(CardPlay.isLegal(hand, Card.FIVE_HEARTS, Card.ACE_SPADES));
        assertTrue(CardPlay.isLegal(hand, Card.FIVE_DIAMONDS, Card.ACE_SPADES));
        assertFalse(CardPlay.isLegal(hand, null, Card.ACE_HEARTS));
    }

    @Test
    public void winsCheaplyInLastSeatAndRuffsWhenVoid() {
        List<Card> played = Arrays.asList(Card.TEN_HEARTS, Card.TWO_HEARTS, Card.JACK_HEARTS);
        Card last = CardPlay.pickCard(
                Arrays.asList(Card.ACE_HEARTS, Card.QUEEN_HEARTS, Card.THREE_HEARTS), played, "S", false).getFirst();
        assertEquals(Card.QUEEN_HEARTS, last);
        Card ruff = CardPlay.pickCard(
                Arrays.asList(Card.FIVE_SPADES, Card.NINE_SPADES, Card.KING_CLUBS), played, "S", false).getFirst();
        assertEquals(Card.FIVE_SPADES, ruff);
    }

    /** Whole deals played by the chooser: every card is legal and each is played once. */
    @Test
    public void playsWholeDealsLegally() {
        Random random = new Random(7);
        for (int deal = 0; deal < 50; deal++) {
            List<Card> pack = new ArrayList<>(Arrays.asList(Card.values()));
            Collections.shuffle(pack, random);
            List<List<Card>> hands = new ArrayList<>();
            for (int s = 0; s < 4; s++) {
                hands.add(new ArrayList<>(pack.subList(s * 13, s * 13 + 13)));
            }
            String trump = deal % 5 == 4 ? null : new String[]{"C", "D", "H", "S"}[deal % 5];
            int leader = deal % 4;
            int played = 0;
            for (int trick = 0; trick < 13; trick++) {
                List<Card> cards = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    List<Card> hand = hands.get((leader + i) % 4);
                    Card card = CardPlay.pickCard(hand, cards, trump, trick == 0).getFirst();
                    assertTrue(CardPlay.isLegal(hand, cards.isEmpty() ? null : cards.get(0), card));
                    hand.remove(card);
                    cards.add(card);
                    played++;
                }
                leader = (leader + CardPlay.winningIndex(cards, trump)) % 4;
            }
            assertEquals(52, played);
        }
    }
}

package app.lesson;

import java.util.ArrayList;
import java.util.List;

/**
 * One seat's own view of its cards at a point of a lesson's play (lesson copy of a trick player
 * view, without the other seats' cards).
 */
public final class RestrictedPlayerView {
    public int playStateId;
    public int auctionId;
    public int playId;
    public String seat;
    public int viewNumber;
    public String position;
    public List cardsInHand;
    public int cardInPlay;
    public List cardsPlayed;

    public RestrictedPlayerView(int playStateId, int auctionId, int playId, String seat, int viewNumber, String position,
                                List cardsInHand, int cardInPlay, List cardsPlayed) {
        this.playStateId = playStateId;
        this.auctionId = auctionId;
        this.playId = playId;
        this.seat = seat;
        this.viewNumber = viewNumber;
        this.position = position;
        this.cardsInHand = cardsInHand;
        this.cardInPlay = cardInPlay;
        this.cardsPlayed = cardsPlayed;
    }

    /** Puts the card in play back into the hand (used when a play is stepped back). */
    public void returnCardToHand() {
        if (cardInPlay >= 0) {
            ArrayList hand = new ArrayList(cardsInHand);
            hand.add(cardInPlay);
            cardsInHand = hand;
            cardInPlay = -1;
        }
    }
}

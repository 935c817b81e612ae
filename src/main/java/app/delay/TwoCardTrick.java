package app.delay;

import app.bridge.bidding.Card;
import app.bridge.bidding.Seat;

/**
 * Card led with an accompanying card from the next player.
 */
public class TwoCardTrick extends CardLed {
    public final Card secondCard;

    /**
     * The superclass constructor takes the card before the seat, the reverse of this constructor's
     * order.
     */
    public TwoCardTrick(Seat onLeadPlayer, Card cardLed, Card secondCard) {
        super(cardLed, onLeadPlayer);
        this.secondCard = secondCard;
    }

    /**
     * Builds a new ThreeCardTrick and leaves this trick unchanged.
     */
    public ThreeCardTrick withThirdCard(Card _thirdCard) {
        return new ThreeCardTrick(this.leadPlayer, this.cardLed, this.secondCard, _thirdCard);
    }
}

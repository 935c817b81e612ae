package hands;

import app.auction.DealState;
import app.bridge.bidding.Seat;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;

/** Hand layouts filled from the deal. */
public final class HandLayouts {
    private HandLayouts() {
    }

    /** Shows the cards the deal gives the layout's owner. */
    public static void spreadHand(DealState deal, HandSpreadingLayout layout) {
        layout.setCards(deal.getHand(Seat.Companion.fromValue(layout.getMHandOwner())));
    }
}

package gameplay;

import java.util.ArrayList;
import java.util.List;

import app.auction.PlayerView;
import app.bidding.viewmodel.TutorPlayViewModel;
import app.bridge.bidding.Seat;

/**
 * The cards dealt to the declarer of a table (1 or 2): still held, in play and played, as the play
 * screens read them (empty only before the play's views exist).
 */
public final class SeatHand {
    public final List<Integer> cards;

    @SuppressWarnings("unchecked")
    public SeatHand(PlayerView view) {
        cards = new ArrayList<>();
        if (view != null && view.cardsInHand != null) {
            cards.addAll(view.cardsInHand);
            cards.addAll(view.cardsPlayed);
            if (view.cardInPlay != -1) cards.add(view.cardInPlay);
        }
    }

    /** No hand when there is no contract (no declarer) or no view of the declarer's cards yet. */
    public static SeatHand of(TutorPlayViewModel viewModel, int tableId) {
        Seat seat = viewModel.getBidderSeat(tableId);
        List<PlayerView> views = seat == null ? null : viewModel.getPlayerView(tableId).getPlayerViewCards(seat);
        return new SeatHand(views == null || views.isEmpty() ? null : views.get(0));
    }
}

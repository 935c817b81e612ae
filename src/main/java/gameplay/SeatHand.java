package gameplay;

import java.util.Collections;
import java.util.List;

import app.auction.PlayerView;
import app.bidding.viewmodel.TutorPlayViewModel;
import app.bridge.bidding.Seat;

/** The cards the declarer of a table (1 or 2) still holds, as the play screens read them. */
public final class SeatHand {
    public final List<Integer> cards;

    @SuppressWarnings("unchecked")
    public SeatHand(PlayerView view) {
        cards = view == null || view.cardsInHand == null ? Collections.<Integer>emptyList() : (List<Integer>) view.cardsInHand;
    }

    /** No hand when there is no contract (no declarer) or no view of the declarer's cards yet. */
    public static SeatHand of(TutorPlayViewModel viewModel, int tableId) {
        Seat seat = viewModel.getBidderSeat(tableId);
        List<PlayerView> views = seat == null ? null : viewModel.getPlayerView(tableId).getPlayerViewCards(seat);
        return new SeatHand(views == null || views.isEmpty() ? null : views.get(0));
    }
}

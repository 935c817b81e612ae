package app.deal.async;

import androidx.recyclerview.widget.RecyclerView;

import deal.CardEntry;

/**
 * A seat's card list on the deal editor. A tap on a row (ClickHandler kind 1) moves
 * selectedPosition and hands the card to selectCard. A selectedPosition of -1 means no row is
 * highlighted.
 */
public abstract class BiddingAdapter extends RecyclerView.Adapter {

	public int selectedPosition = -1;

	/** Takes the tapped card as the seat's selected card. */
	public abstract void selectCard(CardEntry card);
}

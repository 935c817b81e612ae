/*
 * Binds a list of Bid objects to rows built by BidInfoViewHolder and marks one row as selected.
 * onBindViewHolder fills the contract, the type with an optional convention suffix, and the help
 * text, then attaches a kind 0 ClickHandler. That handler moves selectedPosition and asks this
 * adapter to rebind the row that was selected before. Only this adapter and ClickHandler read or
 * write selectedPosition, and rebinding is what clears the old row's highlight.
 */
package bridge.bidding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.auction.Bid;
import resources.ColorResources;
import resources.DrawableResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BidInfoAdapter extends RecyclerView.Adapter {

	/**
	 * Starts at 0 as an int field default, so the first row binds as activated before any tap; -1
	 * means no row is selected.
	 */
	public int selectedPosition;
	public final LayoutInflater inflater;
	/**
	 * Not final and read again on every getItemCount and bind, so replacing the list takes effect
	 * on the next refresh.
	 */
	public List<Bid> bids;
	/**
	 * ClickHandler casts this to BidHelpView, so any other implementation makes a tap throw
	 * ClassCastException.
	 */
	public final BidClickListener clickListener;
	public final Context context;
	/**
	 * The only constructor sets this to true, so rows get the bid_info_selector drawable and not
	 * the flat pale green colour.
	 */
	public final boolean useDrawableBackground;

	public BidInfoAdapter(LayoutInflater inflater, ArrayList<Bid> bids, BidClickListener clickListener, Context context) {
		super();
		this.inflater = inflater;
		this.bids = bids;
		this.clickListener = clickListener;
		this.context = context;
		this.useDrawableBackground = true;
	}

	@Override
	public final int getItemCount() {
		return this.bids.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		BidInfoViewHolder holder = (BidInfoViewHolder) viewHolder;
		Bid bid = this.bids.get(position);
		final Context context = this.context;
		final boolean useDrawable = this.useDrawableBackground;
		final TextView availableBid = holder.availableBidView;
		if (useDrawable) {
			if (availableBid != null) {
				availableBid.setBackground(DrawableResources.getDrawable(context, R.drawable.bid_info_selector));
			}
		} else {
			if (availableBid != null) {
				availableBid.setBackground(null);
			}

			if (availableBid != null) {
				availableBid.setBackgroundColor(ColorResources.getColor(context, R.color.paleGreen));
			}
		}

		final BidInfoAdapter adapter = holder.adapter;
		// holder.adapter is always this adapter, because onCreateViewHolder passes this.
		final int selected = adapter.selectedPosition;
		final TextView bidType = holder.bidTypeView;
		final TextView bidDescription = holder.bidDescriptionView;
		// Every bound row has its activated state reset. A recycled holder keeps whatever state
		// the row it showed before had.
		if (selected == -1) {
			if (availableBid != null) {
				availableBid.setActivated(false);
			}

			if (bidType != null) {
				bidType.setActivated(false);
			}

			if (bidDescription != null) {
				bidDescription.setActivated(false);
			}

		} else {
			if (availableBid != null) {
				// Compared with the holder's current adapter position, so only the row at
				// selectedPosition is activated and all others are cleared.
				availableBid.setActivated(selected == holder.getAdapterPosition());
			}

			if (bidType != null) {
				bidType.setActivated(adapter.selectedPosition == holder.getAdapterPosition());
			}

			if (bidDescription != null) {
				bidDescription.setActivated(adapter.selectedPosition == holder.getAdapterPosition());
			}
		}

		if (availableBid != null) {
			availableBid.setText(bid.contractName);
		}

		String convention = bid.conventionName;
		// An empty convention adds nothing. A type "T" with convention "C" gives "T - C".
		String conventionSuffix = !Objects.equals(convention, "") ? " - " + convention : "";
		String typeText = bid.typeName + conventionSuffix;
		if (bidType != null) {
			bidType.setText(typeText);
		}

		// bidHelp must be non-null. Empty help hides the view with GONE (8), so the row collapses.
		// Otherwise the text is set and made VISIBLE (0).
		if (bid.bidHelp.length() == 0) {
			if (bidDescription != null) {
				bidDescription.setVisibility(8);
			}
		} else {
			if (bidDescription != null) {
				bidDescription.setText(bid.bidHelp);
			}

			if (bidDescription != null) {
				bidDescription.setVisibility(0);
			}
		}

		// A new handler on each bind captures this row's bid, so a recycled row never reports the
		// bid it showed before.
		final ClickHandler clickHandler = new ClickHandler(holder, adapter, bid, 0);
		holder.itemView.setOnClickListener(clickHandler);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The parent is cast to RecyclerView, which the holder's constructor requires.
		return new BidInfoViewHolder(this, this.inflater, (RecyclerView) parent);
	}
}

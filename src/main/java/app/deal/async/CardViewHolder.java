package app.deal.async;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holds one card row of a seat's list on the deal editor. views are the row's views that show the
 * selection; entries may be null.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {

	public final List views;

	public CardViewHolder(View itemView, List views) {
		super(itemView);
		this.views = views;
	}
}

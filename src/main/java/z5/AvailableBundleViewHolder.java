/*
 * Inflates one row of the available-bundle list and looks up its four text views: id, name,
 * description and price. The views are kept in textViews, the list the adapter walks to set the
 * highlight, and are also passed to BidRules.styleTextViews.
 */
package z5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;

import java.util.List;

public final class AvailableBundleViewHolder extends RecyclerView.ViewHolder {

	public static final int ZERO_VALUE = 0;

	public final List textViews;

	public final AvailableBundleAdapter adapter;
	public final TextView descriptionView;
	public final TextView idView;
	public final TextView nameView;
	public final TextView priceView;

	public AvailableBundleViewHolder(
			AvailableBundleAdapter availableBundleAdapter,
			LayoutInflater layoutInflater,
			RecyclerView recyclerView) {
		// attachToRoot is false so that RecyclerView can add the row itself, while the parent
		// still supplies the layout params.
		super(layoutInflater.inflate(R.layout.recyclerview_row_available_bundles, recyclerView, false));

		x9.b_2.s("inflater", layoutInflater);
		x9.b_2.s("parent", recyclerView);
		this.adapter = availableBundleAdapter;
		View itemView = this.itemView;
		idView = itemView.findViewById(R.id.bundleId);
		nameView = itemView.findViewById(R.id.bundleName);
		descriptionView = itemView.findViewById(R.id.bundleDescription);
		priceView = itemView.findViewById(R.id.bundlePrice);
		textViews = g5.a_2.W(new TextView[]{idView, nameView, descriptionView, priceView});
		BidRules.styleTextViews(new TextView[]{idView, nameView, descriptionView, priceView});
	}
}

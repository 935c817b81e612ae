/*
 * Inflates one bundle row and finds its id, name and description text views. It keeps them in
 * textViews for the adapter's highlight loop and passes them to BidRules.styleTextViews.
 */
package z5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;

import java.util.List;

public final class BundleViewHolder extends RecyclerView.ViewHolder {

	public static final int ZERO_VALUE = 0;

	public final List textViews;
	public final BundleAdapter adapter;
	public final TextView idView;
	public final TextView nameView;
	public final TextView descriptionView;

	public BundleViewHolder(BundleAdapter bundleAdapter, LayoutInflater layoutInflater, RecyclerView recyclerView) {
		// attachToRoot is false because RecyclerView adds the row itself, and the parent only
		// supplies layout params.
		super(layoutInflater.inflate(R.layout.recyclerview_row_bundles, recyclerView, false));
		x9.b_2.s("inflater", layoutInflater);
		x9.b_2.s("parent", recyclerView);
		this.adapter = bundleAdapter;
		View itemView = this.itemView;
		// findViewById returns null when an id is missing from the layout, and the adapter checks
		// each view for null before using it.
		idView = itemView.findViewById(R.id.bundleId);
		nameView = itemView.findViewById(R.id.bundleName);
		descriptionView = itemView.findViewById(R.id.bundleDescription);
		textViews = g5.a_2.W(new TextView[]{idView, nameView, descriptionView});
		BidRules.styleTextViews(new TextView[]{idView, nameView, descriptionView});
	}
}

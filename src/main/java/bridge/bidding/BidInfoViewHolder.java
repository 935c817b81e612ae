/*
 * Inflates one bid row and keeps its three TextViews for BidInfoAdapter to fill. It also keeps the
 * adapter, so binding and click handling can reach the shared selectedPosition. findViewById gives
 * null if the layout lacks an id, which is why every use of these views checks for null. The three
 * views are styled together once, when the holder is created.
 */
package bridge.bidding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BoardDisplayConfig;
import app.bridge.bidding.BidRules;

public final class BidInfoViewHolder extends RecyclerView.ViewHolder {

	public final BidInfoAdapter adapter;
	public final TextView availableBidView;
	public final TextView bidTypeView;
	public final TextView bidDescriptionView;


	public BidInfoViewHolder(BidInfoAdapter adapter, LayoutInflater inflater, RecyclerView parent) {
		// attachToRoot is false because RecyclerView adds the row view itself.
		super(inflater.inflate(R.layout.recyclerview_row_bids_info, parent, false));
		this.adapter = adapter;
		View itemView = this.itemView;

		this.availableBidView = (TextView) itemView.findViewById(R.id.availableBid);
		this.bidTypeView = (TextView) itemView.findViewById(R.id.bidType);
		this.bidDescriptionView = (TextView) itemView.findViewById(R.id.bidDescription);

		float bScale = BoardDisplayConfig.defaultScale;
		TextView[] arr = new TextView[3];
		arr[0] = this.availableBidView;
		arr[1] = this.bidTypeView;
		arr[2] = this.bidDescriptionView;

		// The views are styled once, here, and not on every bind.
		BidRules.styleTextViews(arr);
	}
}

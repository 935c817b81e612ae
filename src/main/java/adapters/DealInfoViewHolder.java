/*
 * Holds the views of one deal-info row. The constructor inflates the row layout and looks up six
 * TextViews by id. It gathers them into a list that DealInfoAdapter walks to toggle the highlight,
 * and applies BidRules text styling to them.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardDisplayConfig;

import g5.a_2;
import x9.b_2;

import java.util.List;

public final class DealInfoViewHolder extends RecyclerView.ViewHolder {
    public static final int UNSET_VALUE = 0;
    public final DealInfoAdapter adapter;
    public final TextView contractMadeText;
    public final TextView contractText;
    public final TextView declarerText;
    public final TextView dealNumberText;
    public final TextView ewTricksText;
    public final TextView nsTricksText;
    /**
     * Order is deal number, contract, declarer, NS tricks, EW tricks, contract made; an entry is
     * null when the layout lacks its id, so the adapter null-checks each one.
     */
    public final List views;

    public DealInfoViewHolder(DealInfoAdapter deal_list_adapter, LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // super needs the finished row view, so it is built by a static helper before any instance
        // field is set.
        super(DealInfoViewHolder.createRowView(layoutInflater, recyclerView));
        this.adapter = deal_list_adapter;
        this.dealNumberText = (TextView)this.itemView.findViewById(R.id.dealNumber);
        this.contractText = (TextView)this.itemView.findViewById(R.id.contract);
        this.declarerText = (TextView)this.itemView.findViewById(R.id.declarer);
        this.nsTricksText = (TextView)this.itemView.findViewById(R.id.nsTricks);
        this.ewTricksText = (TextView)this.itemView.findViewById(R.id.ewTricks);
        this.contractMadeText = (TextView)this.itemView.findViewById(R.id.contractMade);
        this.views = a_2.W(new TextView[]{this.dealNumberText, this.contractText, this.declarerText, this.nsTricksText, this.ewTricksText, this.contractMadeText});
        float scaleFactor = BoardDisplayConfig.defaultScale;
        BidRules.styleTextViews(new TextView[]{this.dealNumberText, this.contractText, this.declarerText, this.nsTricksText, this.ewTricksText, this.contractMadeText});
    }

    private static View createRowView(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        b_2.s("inflater", layoutInflater);
        b_2.s("parent", recyclerView);
        // The parent supplies layout parameters for the row, while attachToRoot is false because
        // the RecyclerView adds the row itself.
        return layoutInflater.inflate(R.layout.recyclerview_row_deal_info, recyclerView, false);
    }
}

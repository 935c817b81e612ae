/*
 * Inflates one reasons row, finds its trick-number view and its four reason views, and keeps them
 * for ReasonAdapter to fill in onBindViewHolder. The same five views are put in allReasonViews,
 * which the adapter walks to set their activated state together, and are also passed to
 * BidRules.registerViews.
 */
package app.bridge.tricks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardDisplayConfig;

import java.util.List;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;

    public final ReasonAdapter adapter;
    public final List<TextView> allReasonViews;
    public final TextView reasonFourthView;
    public final TextView reasonLedView;
    public final TextView reasonSecondView;
    public final TextView reasonThirdView;
    public final TextView trickNumberView;

    public ReasonViewHolder(ReasonAdapter reasonAdapter, LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout parameters are resolved against it.
        super(layoutInflater.inflate(R.layout.recyclerview_row_reasons_info, recyclerView, false));
        this.adapter = reasonAdapter;
        View view = this.itemView;
        // findViewById returns null for an id missing from the layout, which is why the adapter
        // null-checks each of these views before use.
        this.trickNumberView = (TextView) view.findViewById(R.id.trickNumber);
        this.reasonLedView = (TextView) view.findViewById(R.id.reasonLed);
        this.reasonSecondView = (TextView) view.findViewById(R.id.reasonSecond);
        this.reasonThirdView = (TextView) view.findViewById(R.id.reasonThird);
        this.reasonFourthView = (TextView) view.findViewById(R.id.reasonFourth);
        // allReasonViews holds the trick-number view as well, so the number cell is highlighted
        // with the reasons when the row is selected.
        this.allReasonViews = g5.a_2.W(new TextView[]{this.trickNumberView, this.reasonLedView, this.reasonSecondView, this.reasonThirdView, this.reasonFourthView});
        float scale = BoardDisplayConfig.defaultScale;
        BidRules.registerViews(new TextView[]{this.trickNumberView, this.reasonLedView, this.reasonSecondView, this.reasonThirdView, this.reasonFourthView});
    }
}

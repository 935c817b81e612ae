/*
 * Holds the views of one board-score row. The constructor inflates the row layout and looks up
 * five TextViews by id. It gathers them into a list that BoardScoreAdapter walks to toggle the
 * highlight, and applies BidRules text styling to them.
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

public final class BoardScoreViewHolder extends RecyclerView.ViewHolder {
    public static final int UNSET_VALUE = 0;
    public final BoardScoreAdapter adapter;
    public final TextView boardNumberText;
    public final TextView nsScoreText;
    public final TextView ewScoreText;
    public final TextView netScoreText;
    public final TextView impScoreText;
    /**
     * Order is board number, NS, EW, net, IMPs; an entry is null when the layout lacks its id,
     * which is why the adapter null-checks each one.
     */
    public final List views;

    public BoardScoreViewHolder(BoardScoreAdapter adapter, LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // The row view must exist before super runs, so it comes from a static helper rather than
        // from instance code.
        super(createRowView(layoutInflater, recyclerView));
        this.adapter = adapter;
        this.boardNumberText = (TextView) this.itemView.findViewById(R.id.boardNumber);
        this.nsScoreText = (TextView) this.itemView.findViewById(R.id.north_south_score);
        this.ewScoreText = (TextView) this.itemView.findViewById(R.id.east_west_score);
        this.netScoreText = (TextView) this.itemView.findViewById(R.id.net_score);
        this.impScoreText = (TextView) this.itemView.findViewById(R.id.imp_score);
        this.views = a_2.W(new TextView[]{this.boardNumberText, this.nsScoreText, this.ewScoreText, this.netScoreText, this.impScoreText});
        float scaleFactor = BoardDisplayConfig.defaultScale;
        BidRules.styleTextViews(new TextView[]{this.boardNumberText, this.nsScoreText, this.ewScoreText, this.netScoreText, this.impScoreText});
    }

    private static View createRowView(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        b_2.s("inflater", layoutInflater);
        b_2.s("parent", recyclerView);
        // The parent is passed so the row's layout parameters resolve against the RecyclerView,
        // and attachToRoot is false because the RecyclerView adds the row itself.
        return layoutInflater.inflate(R.layout.recyclerview_row_board_scores, recyclerView, false);
    }
}

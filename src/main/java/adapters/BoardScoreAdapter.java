/*
 * Binds a list of BoardScore records to RecyclerView rows, one row per entry, showing the deal
 * number, two totals labelled NS and EW, a net total and an IMP total. onCreateViewHolder builds a
 * BoardScoreViewHolder from the shared inflater, and onBindViewHolder fills it and highlights the
 * row whose position equals selectedIndex. Each row's click goes to a ClickHandler built with the
 * holder, this adapter, the bound board and the value 9.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.CompositeHelper;

import app.auction.BoardScore;
import bridge.bidding.ClickHandler;

import x9.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoardScoreAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassignable, and the item count is read from it on every call, so it must not be
     * null once the RecyclerView asks for items.
     */
    public List<BoardScore> boards;
    public final BoardClickListener clickListener;
    public final LayoutInflater inflater;
    /**
     * -1 means no row is highlighted; any other value is compared with each holder's position
     * during binding.
     */
    public int selectedIndex;

    public BoardScoreAdapter(LayoutInflater layoutInflater, ArrayList<BoardScore> boards, BoardClickListener clickListener) {
        b_2.s("inflater", layoutInflater);
        b_2.s("clickListener", clickListener);
        this.inflater = layoutInflater;
        this.boards = boards;
        this.clickListener = clickListener;
        this.selectedIndex = -1;
    }

    @Override 
    public final int getItemCount() {
        return this.boards.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BoardScoreViewHolder viewHolder = (BoardScoreViewHolder) holder;
        BoardScore board = this.boards.get(i);
        b_2.s("boardScore", board);
        BoardScoreAdapter adapter = viewHolder.adapter;
        int selectedIndex = adapter.selectedIndex;
        List views = viewHolder.views;
        // Activation is set on every bind, not only on the selected row, because a recycled holder
        // keeps the activated state of the row it showed before.
        if (selectedIndex == -1) {
            b_2.o(views);
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                View view = (TextView) iterator.next();
                if (view != null) {
                    view.setActivated(false);
                }
            }
        } else {
            b_2.o(views);
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                View view = (TextView) iterator.next();
                if (view != null) {
                    // Compares against the holder's current binding position rather than the index
                    // argument; with selectedIndex 2, only the holder bound at position 2 ends up
                    // activated.
                    view.setActivated(adapter.selectedIndex == viewHolder.getBindingAdapterPosition());
                }
            }
        }
        TextView boardNumberText = viewHolder.boardNumberText;
        if (boardNumberText != null) {
            boardNumberText.setText(String.valueOf(board.dealNumber));
        }
        TextView nsScoreText = viewHolder.nsScoreText;
        if (nsScoreText != null) {
            nsScoreText.setText("NS: " + board.team1Room1Total);
        }
        TextView ewScoreText = viewHolder.ewScoreText;
        if (ewScoreText != null) {
            ewScoreText.setText("EW: " + board.team1Room2Total);
        }
        TextView netScoreText = viewHolder.netScoreText;
        if (netScoreText != null) {
            int netScore = board.team1NetTotal;
            // Only positive values get a leading plus; 0 prints as "0" and -4 keeps its own minus
            // sign from String.valueOf.
            netScoreText.setText(netScore > 0 ? CompositeHelper.concat("+", netScore) : String.valueOf(netScore));
        }
        int impScore = board.matchPointsTeam1;
        // Same sign rule as the net total, so 3 becomes "IMPs: +3" and -2 becomes "IMPs: -2".
        String impText = impScore > 0 ? CompositeHelper.concat("+", impScore) : String.valueOf(impScore);
        TextView impScoreText = viewHolder.impScoreText;
        if (impScoreText != null) {
            impScoreText.setText("IMPs: " + impText);
        }
        ClickHandler listener = new ClickHandler(viewHolder, adapter, board, 9);
        viewHolder.itemView.setOnClickListener(listener);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        b_2.s("parent", recyclerView);
        return new BoardScoreViewHolder(this, this.inflater, (RecyclerView) recyclerView);
    }
}

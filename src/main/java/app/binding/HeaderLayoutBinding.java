package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the match score body: the board score list and the IMP totals.
 */
public final class HeaderLayoutBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView boardScoresRecyclerView;
    public final FloatingActionButton infoButton;
    public final ConstraintLayout layoutBoardScoreList;
    public final ConstraintLayout layoutBody;
    public final ConstraintLayout layoutMatchScoreFooter;
    public final TableLayout matchScoreFooterTableLayout;
    public final TextView textViewIMPs;
    public final TextView textViewTotalIMPs;

    public HeaderLayoutBinding(ConstraintLayout rootView, RecyclerView boardScoresRecyclerView, FloatingActionButton infoButton, ConstraintLayout layoutBoardScoreList, ConstraintLayout layoutBody, ConstraintLayout layoutMatchScoreFooter, TableLayout matchScoreFooterTableLayout, TextView textViewIMPs, TextView textViewTotalIMPs) {
        this.rootView = rootView;
        this.boardScoresRecyclerView = boardScoresRecyclerView;
        this.infoButton = infoButton;
        this.layoutBoardScoreList = layoutBoardScoreList;
        this.layoutBody = layoutBody;
        this.layoutMatchScoreFooter = layoutMatchScoreFooter;
        this.matchScoreFooterTableLayout = matchScoreFooterTableLayout;
        this.textViewIMPs = textViewIMPs;
        this.textViewTotalIMPs = textViewTotalIMPs;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}

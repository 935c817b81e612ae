package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.Bid;
import app.bridge.BiddingState;
import app.bridge.BridgeValue;
import app.bridge.Lesson;
import app.bridge.Tally;
import app.common.HashCombiner;
import app.dalnobex.ProfileMessageWriter;
import app.db.schema.DatabaseSchemaValidator;
import com.google.android.gms.internal.measurement.i3_2;
import io.ScoreSheet;

/**
 * Views of the match score body: the board score list and the IMP totals. Made with a version
 * number (the PBN major version, 2) it is instead one PBN game as PbnImporter and TagParser read
 * it and ExportWriter writes it, and the view fields are null.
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

    /** The contract: declarer, level, strain and doubling. */
    public Object auctionState;
    /** The dealer (x, a direction) and the vulnerability (y). */
    public Object bidPair;
    /** The calls of the auction, from the dealer on. */
    public Object schemaValidator;
    /** Unset (-1) for a full deal; 8 when the deal gives fewer than 13 cards a hand. */
    public Object currentValue;
    /** The play: x the 13 tricks (four cards each, by direction), y the leader of each trick. */
    public Object cardTable;
    /** The deal (an i3_2 of kind 18). */
    public Object cardPair;
    /** The Result: the declarer's tricks. */
    public Object tally;
    public Object lesson;
    public Object score;

    public HeaderLayoutBinding(int version) {
        this.rootView = null;
        this.boardScoresRecyclerView = null;
        this.infoButton = null;
        this.layoutBoardScoreList = null;
        this.layoutBody = null;
        this.layoutMatchScoreFooter = null;
        this.matchScoreFooterTableLayout = null;
        this.textViewIMPs = null;
        this.textViewTotalIMPs = null;
        auctionState = new BiddingState();
        bidPair = new i3_2(new BridgeValue(3, (HashCombiner) null), new BridgeValue());
        schemaValidator = new DatabaseSchemaValidator(0, new Bid[0]);
        currentValue = new BridgeValue(3, (HashCombiner) null);
        ProfileMessageWriter[] tricks = new ProfileMessageWriter[13];
        BridgeValue[] leaders = new BridgeValue[13];
        for (int trick = 0; trick < 13; trick++) {
            tricks[trick] = new ProfileMessageWriter(10);
            leaders[trick] = new BridgeValue(3, (HashCombiner) null);
        }
        cardTable = new i3_2(tricks, leaders);
        cardPair = new i3_2(18);
        tally = new Tally();
        lesson = new Lesson();
        score = new ScoreSheet();
    }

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

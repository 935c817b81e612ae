/*
 * Holds the views of one info bar and builds itself from an already inflated root by looking up
 * each child by id. bind is the only method that fills the fields from a view tree: it searches
 * rootView for 23 required children in a fixed order and stops at the first one absent with a
 * NullPointerException naming that id. Only when every lookup succeeds does it cast the root to
 * ConstraintLayout and pass all references to the constructor. bindHeader and bindFooter forward
 * to bind unchanged, so a header root and a footer root must carry the same ids. The fields are
 * final and set once; the binding keeps no other state.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/**
 * Views of play_info_bar, included as the header and the footer of the play screens.
 */
public final class InfoBarBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; getRoot returns this field.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout action;
    public final Button actionButton;
    public final Button autoPlayButton;
    public final Button showAllButton;
    public final TextView statusText;
    public final TableLayout boardTable;
    public final TextView boardText;
    public final TextView dealerText;
    public final TextView vulnerableText;
    public final TextView contractText;
    public final TableLayout infoTable;
    public final TextView declarerText;
    public final TextView declarerTricks;
    public final TextView defenderText;
    public final TextView defenderTricks;
    public final TextView trickLabel;
    public final TextView trickCount;
    public final TableLayout playingTable;
    public final TextView playLevelText;
    public final TextView scoreText;
    public final TableLayout info;
    public final TextView youAreText;
    public final TextView moneyTextView;

    /**
     * Stores each reference as given, with no null check; bind is what guarantees none is null, so
     * code calling this constructor directly takes on that rule itself.
     */
    public InfoBarBinding(ConstraintLayout rootView, ConstraintLayout action, Button actionButton, Button autoPlayButton, Button showAllButton, TextView statusText, TableLayout boardTable, TextView boardText, TextView dealerText, TextView vulnerableText, TextView contractText, TableLayout infoTable, TextView declarerText, TextView declarerTricks, TextView defenderText, TextView defenderTricks, TextView trickLabel, TextView trickCount, TableLayout playingTable, TextView playLevelText, TextView scoreText, TableLayout info, TextView youAreText, TextView moneyTextView) {
        this.rootView = rootView;
        this.action = action;
        this.actionButton = actionButton;
        this.autoPlayButton = autoPlayButton;
        this.showAllButton = showAllButton;
        this.statusText = statusText;
        this.boardTable = boardTable;
        this.boardText = boardText;
        this.dealerText = dealerText;
        this.vulnerableText = vulnerableText;
        this.contractText = contractText;
        this.infoTable = infoTable;
        this.declarerText = declarerText;
        this.declarerTricks = declarerTricks;
        this.defenderText = defenderText;
        this.defenderTricks = defenderTricks;
        this.trickLabel = trickLabel;
        this.trickCount = trickCount;
        this.playingTable = playingTable;
        this.playLevelText = playLevelText;
        this.scoreText = scoreText;
        this.info = info;
        this.youAreText = youAreText;
        this.moneyTextView = moneyTextView;
    }

    /**
     * Returns the same object bind received as rootView, so the caller can attach or show the
     * whole bar through it.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Gives the same result as bind; the separate name only lets call sites say which include they
     * bind.
     */
    public static InfoBarBinding bindHeader(View rootView) {
        return bind(rootView);
    }

    /**
     * Identical to bindHeader, so a footer root needs every id a header root needs.
     */
    public static InfoBarBinding bindFooter(View rootView) {
        return bind(rootView);
    }

    /**
     * Throws on the first absent child instead of returning a partly filled binding, so any
     * InfoBarBinding this returns has all 23 child fields non-null.
     */
    public static InfoBarBinding bind(View rootView) {
        // id is reassigned before each lookup so that the failure branch reports the id that was
        // just searched for, not an earlier one.
        int id;
        id = R.id.action;
        // findChildViewById returns null rather than throwing when nothing under rootView has the
        // id; the check turns that into an immediate failure here instead of a
        // NullPointerException at first use elsewhere.
        ConstraintLayout action = ViewBindings.findChildViewById(rootView, id);
        if (action == null) {
            throw missing(rootView, id);
        }
        id = R.id.actionButton;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.autoPlayButton;
        Button autoPlayButton = ViewBindings.findChildViewById(rootView, id);
        if (autoPlayButton == null) {
            throw missing(rootView, id);
        }
        // The order of the lookups decides only which view the error names: with both
        // showAllButton and statusText absent, the exception names showAllButton, because the
        // check for statusText is never reached.
        id = R.id.showAllButton;
        Button showAllButton = ViewBindings.findChildViewById(rootView, id);
        if (showAllButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.statusText;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw missing(rootView, id);
        }
        id = R.id.boardTable;
        TableLayout boardTable = ViewBindings.findChildViewById(rootView, id);
        if (boardTable == null) {
            throw missing(rootView, id);
        }
        id = R.id.boardText;
        TextView boardText = ViewBindings.findChildViewById(rootView, id);
        if (boardText == null) {
            throw missing(rootView, id);
        }
        id = R.id.dealerText;
        TextView dealerText = ViewBindings.findChildViewById(rootView, id);
        if (dealerText == null) {
            throw missing(rootView, id);
        }
        id = R.id.vulnerableText;
        TextView vulnerableText = ViewBindings.findChildViewById(rootView, id);
        if (vulnerableText == null) {
            throw missing(rootView, id);
        }
        id = R.id.contractText;
        TextView contractText = ViewBindings.findChildViewById(rootView, id);
        if (contractText == null) {
            throw missing(rootView, id);
        }
        id = R.id.infoTable;
        TableLayout infoTable = ViewBindings.findChildViewById(rootView, id);
        if (infoTable == null) {
            throw missing(rootView, id);
        }
        id = R.id.declarerText;
        TextView declarerText = ViewBindings.findChildViewById(rootView, id);
        if (declarerText == null) {
            throw missing(rootView, id);
        }
        id = R.id.declarerTricks;
        TextView declarerTricks = ViewBindings.findChildViewById(rootView, id);
        if (declarerTricks == null) {
            throw missing(rootView, id);
        }
        id = R.id.defenderText;
        TextView defenderText = ViewBindings.findChildViewById(rootView, id);
        if (defenderText == null) {
            throw missing(rootView, id);
        }
        id = R.id.defenderTricks;
        TextView defenderTricks = ViewBindings.findChildViewById(rootView, id);
        if (defenderTricks == null) {
            throw missing(rootView, id);
        }
        id = R.id.trickLabel;
        TextView trickLabel = ViewBindings.findChildViewById(rootView, id);
        if (trickLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.trickCount;
        TextView trickCount = ViewBindings.findChildViewById(rootView, id);
        if (trickCount == null) {
            throw missing(rootView, id);
        }
        id = R.id.playingTable;
        TableLayout playingTable = ViewBindings.findChildViewById(rootView, id);
        if (playingTable == null) {
            throw missing(rootView, id);
        }
        id = R.id.playLevelText;
        TextView playLevelText = ViewBindings.findChildViewById(rootView, id);
        if (playLevelText == null) {
            throw missing(rootView, id);
        }
        id = R.id.scoreText;
        TextView scoreText = ViewBindings.findChildViewById(rootView, id);
        if (scoreText == null) {
            throw missing(rootView, id);
        }
        // A TableLayout under the id info; its lookup and check follow the same pattern as the
        // text views around it.
        id = R.id.info;
        TableLayout info = ViewBindings.findChildViewById(rootView, id);
        if (info == null) {
            throw missing(rootView, id);
        }
        id = R.id.youAreText;
        TextView youAreText = ViewBindings.findChildViewById(rootView, id);
        if (youAreText == null) {
            throw missing(rootView, id);
        }
        id = R.id.moneyTextView;
        TextView moneyTextView = ViewBindings.findChildViewById(rootView, id);
        if (moneyTextView == null) {
            throw missing(rootView, id);
        }
        // Reached only after all 23 lookups succeed; the cast throws ClassCastException if the
        // root is not a ConstraintLayout, even when every child was found.
        return new InfoBarBinding((ConstraintLayout) rootView, action, actionButton, autoPlayButton, showAllButton, statusText, boardTable, boardText, dealerText, vulnerableText, contractText, infoTable, declarerText, declarerTricks, defenderText, defenderTricks, trickLabel, trickCount, playingTable, playLevelText, scoreText, info, youAreText, moneyTextView);
    }

    /**
     * Builds the exception but does not throw it, so each call site writes throw missing(...) and
     * the compiler sees that branch end. getResourceName turns the int id into its full resource
     * name, one ending in id/trickCount for R.id.trickCount, which makes the message readable.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

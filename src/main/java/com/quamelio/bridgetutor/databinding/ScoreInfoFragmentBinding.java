/*
 * Gives typed access to the twenty child views of the score_info_fragment layout. inflate creates
 * the tree and passes its root to bind. bind looks up each child by id, typed as the field it
 * fills, and hands them all to the private constructor together with the root. The instance holds
 * only final references taken at bind time. getRoot returns the root view itself.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout score_info_fragment. */
public final class ScoreInfoFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is not one of the twenty looked-up
     * children, and getRoot is its accessor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * These are plain views, not nested bindings: layout_header and layout_footer are bound here
     * as ConstraintLayout. Other bindings in this package bind the same ids as included layouts
     * with their own binding classes.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    public final android.widget.TableLayout playTableLayout;
    public final android.widget.TextView textViewDeals;
    public final android.widget.TextView textViewYouAre;
    public final android.widget.TableLayout playTableLayout2;
    public final android.widget.TextView textRoomText;
    public final android.widget.TextView textRoom;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDealList;
    public final androidx.recyclerview.widget.RecyclerView dealsRecyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFooter;
    public final android.widget.TextView textViewHands;
    public final android.widget.Button handsButton;
    public final android.widget.TextView textViewBids;
    public final android.widget.Button bidsButton;
    public final android.widget.TextView textViewPlay;
    public final android.widget.Button playButton;
    public final android.widget.TextView textViewScore;
    public final android.widget.Button scoreButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton roomSwitchButton;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is null.
     */
    private ScoreInfoFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout layoutHeader, android.widget.TableLayout playTableLayout, android.widget.TextView textViewDeals, android.widget.TextView textViewYouAre, android.widget.TableLayout playTableLayout2, android.widget.TextView textRoomText, android.widget.TextView textRoom, com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton, androidx.constraintlayout.widget.ConstraintLayout layoutDealList, androidx.recyclerview.widget.RecyclerView dealsRecyclerView, androidx.constraintlayout.widget.ConstraintLayout layoutFooter, android.widget.TextView textViewHands, android.widget.Button handsButton, android.widget.TextView textViewBids, android.widget.Button bidsButton, android.widget.TextView textViewPlay, android.widget.Button playButton, android.widget.TextView textViewScore, android.widget.Button scoreButton, com.google.android.material.floatingactionbutton.FloatingActionButton roomSwitchButton) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.playTableLayout = playTableLayout;
        this.textViewDeals = textViewDeals;
        this.textViewYouAre = textViewYouAre;
        this.playTableLayout2 = playTableLayout2;
        this.textRoomText = textRoomText;
        this.textRoom = textRoom;
        this.mainScreenButton = mainScreenButton;
        this.layoutDealList = layoutDealList;
        this.dealsRecyclerView = dealsRecyclerView;
        this.layoutFooter = layoutFooter;
        this.textViewHands = textViewHands;
        this.handsButton = handsButton;
        this.textViewBids = textViewBids;
        this.bidsButton = bidsButton;
        this.textViewPlay = textViewPlay;
        this.playButton = playButton;
        this.textViewScore = textViewScore;
        this.scoreButton = scoreButton;
        this.roomSwitchButton = roomSwitchButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params until it is added to a
     * container.
     */
    public static ScoreInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is handled here, not by the inflater, which always gets false and so returns
     * the inflated root. With true, parent must be non-null, since the root is added to it before
     * binding.
     */
    public static ScoreInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.score_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All twenty lookups follow one pattern: set id, find the view under rootView, throw on null.
     * The shared id variable is what missing reports, so the error names the view whose check
     * failed. Lookups follow the field order, and the first absent view ends the call with no
     * binding built.
     */
    public static ScoreInfoFragmentBinding bind(View rootView) {
        int id;
        id = R.id.layout_header;
        // findChildViewById is generic in its result, so the ConstraintLayout type comes from this
        // declaration. A view with this id but of another type fails here with ClassCastException,
        // not with the missing-view error.
        androidx.constraintlayout.widget.ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutHeader == null) {
            throw missing(rootView, id);
        }
        id = R.id.playTableLayout;
        android.widget.TableLayout playTableLayout = ViewBindings.findChildViewById(rootView, id);
        if (playTableLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewDeals;
        android.widget.TextView textViewDeals = ViewBindings.findChildViewById(rootView, id);
        if (textViewDeals == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewYouAre;
        android.widget.TextView textViewYouAre = ViewBindings.findChildViewById(rootView, id);
        if (textViewYouAre == null) {
            throw missing(rootView, id);
        }
        id = R.id.playTableLayout2;
        android.widget.TableLayout playTableLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (playTableLayout2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.textRoomText;
        android.widget.TextView textRoomText = ViewBindings.findChildViewById(rootView, id);
        if (textRoomText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textRoom;
        android.widget.TextView textRoom = ViewBindings.findChildViewById(rootView, id);
        if (textRoom == null) {
            throw missing(rootView, id);
        }
        id = R.id.mainScreenButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton = ViewBindings.findChildViewById(rootView, id);
        if (mainScreenButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.layoutDealList;
        androidx.constraintlayout.widget.ConstraintLayout layoutDealList = ViewBindings.findChildViewById(rootView, id);
        if (layoutDealList == null) {
            throw missing(rootView, id);
        }
        id = R.id.dealsRecyclerView;
        androidx.recyclerview.widget.RecyclerView dealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (dealsRecyclerView == null) {
            throw missing(rootView, id);
        }
        // layout_footer resolves to a ConstraintLayout here as well. The hands, bids, play and
        // score text and button pairs looked up after it become separate fields, not members of a
        // nested binding.
        id = R.id.layout_footer;
        androidx.constraintlayout.widget.ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
        if (layoutFooter == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewHands;
        android.widget.TextView textViewHands = ViewBindings.findChildViewById(rootView, id);
        if (textViewHands == null) {
            throw missing(rootView, id);
        }
        id = R.id.handsButton;
        android.widget.Button handsButton = ViewBindings.findChildViewById(rootView, id);
        if (handsButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewBids;
        android.widget.TextView textViewBids = ViewBindings.findChildViewById(rootView, id);
        if (textViewBids == null) {
            throw missing(rootView, id);
        }
        id = R.id.bidsButton;
        android.widget.Button bidsButton = ViewBindings.findChildViewById(rootView, id);
        if (bidsButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewPlay;
        android.widget.TextView textViewPlay = ViewBindings.findChildViewById(rootView, id);
        if (textViewPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.playButton;
        android.widget.Button playButton = ViewBindings.findChildViewById(rootView, id);
        if (playButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewScore;
        android.widget.TextView textViewScore = ViewBindings.findChildViewById(rootView, id);
        if (textViewScore == null) {
            throw missing(rootView, id);
        }
        id = R.id.scoreButton;
        android.widget.Button scoreButton = ViewBindings.findChildViewById(rootView, id);
        if (scoreButton == null) {
            throw missing(rootView, id);
        }
        // This is the last lookup. If roomSwitchButton is absent, all nineteen views found before
        // it are dropped and the error names roomSwitchButton.
        id = R.id.roomSwitchButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton roomSwitchButton = ViewBindings.findChildViewById(rootView, id);
        if (roomSwitchButton == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
        // throws ClassCastException even though every child was found.
        return new ScoreInfoFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutHeader, playTableLayout, textViewDeals, textViewYouAre, playTableLayout2, textRoomText, textRoom, mainScreenButton, layoutDealList, dealsRecyclerView, layoutFooter, textViewHands, handsButton, textViewBids, bidsButton, textViewPlay, playButton, textViewScore, scoreButton, roomSwitchButton);
    }

    /**
     * Returns the exception for bind to throw. getResourceName gives the full package:type/entry
     * name, so a message ends, for example, in :id/textViewDeals. getResourceName itself throws
     * Resources.NotFoundException for an id unknown to those resources.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

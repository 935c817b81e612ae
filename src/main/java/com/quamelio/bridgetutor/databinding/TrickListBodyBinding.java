/*
 * Gives typed access to the trick_list_body layout's twelve child views. It can be inflated on its
 * own, or bound by a parent binding that passes an included layout's root to bind, as
 * ScoreInfoPlayInfoFragmentBinding does for layout_body. bind looks up each child by id and throws
 * at the first one absent. The private constructor stores the finished set.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout trick_list_body. */
public final class TrickListBodyBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. When this class is used as a nested
     * binding, it is the included layout's root inside the parent tree, not the parent's root.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTrickList;
    public final androidx.recyclerview.widget.RecyclerView tricksRecyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTrickFooter;
    public final android.widget.TableLayout trickFooterTableLayout;
    /**
     * Label and value text views come in pairs (NS, EW, made). The binding holds each as a
     * separate reference and sets no text itself.
     */
    public final android.widget.TextView textViewNSText;
    public final android.widget.TextView textViewNS;
    public final android.widget.TextView textViewEWText;
    public final android.widget.TextView textViewEW;
    public final android.widget.TextView textViewMadeText;
    public final android.widget.TextView textViewContractMade;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton switchButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton roomSwitchButton;

    /**
     * Reached only from bind, after all twelve lookups succeed, so every field is non-null.
     */
    private TrickListBodyBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout layoutTrickList, androidx.recyclerview.widget.RecyclerView tricksRecyclerView, androidx.constraintlayout.widget.ConstraintLayout layoutTrickFooter, android.widget.TableLayout trickFooterTableLayout, android.widget.TextView textViewNSText, android.widget.TextView textViewNS, android.widget.TextView textViewEWText, android.widget.TextView textViewEW, android.widget.TextView textViewMadeText, android.widget.TextView textViewContractMade, com.google.android.material.floatingactionbutton.FloatingActionButton switchButton, com.google.android.material.floatingactionbutton.FloatingActionButton roomSwitchButton) {
        this.rootView = rootView;
        this.layoutTrickList = layoutTrickList;
        this.tricksRecyclerView = tricksRecyclerView;
        this.layoutTrickFooter = layoutTrickFooter;
        this.trickFooterTableLayout = trickFooterTableLayout;
        this.textViewNSText = textViewNSText;
        this.textViewNS = textViewNS;
        this.textViewEWText = textViewEWText;
        this.textViewEW = textViewEW;
        this.textViewMadeText = textViewMadeText;
        this.textViewContractMade = textViewContractMade;
        this.switchButton = switchButton;
        this.roomSwitchButton = roomSwitchButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static TrickListBodyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false and returns the new root. With attachToParent true, that root
     * is added to parent, which must then be non-null, and is then bound.
     */
    public static TrickListBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trick_list_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order with one shared id variable, so the error from missing names the
     * id that failed. Nothing is built until all twelve are found. For example, a missing
     * text_view_EW ends the call after seven successful lookups.
     */
    public static TrickListBodyBinding bind(View rootView) {
        int id;
        id = R.id.layout_trick_list;
        androidx.constraintlayout.widget.ConstraintLayout layoutTrickList = ViewBindings.findChildViewById(rootView, id);
        if (layoutTrickList == null) {
            throw missing(rootView, id);
        }
        id = R.id.tricks_recycler_view;
        // The declared type decides the cast. A view with this id that is not a RecyclerView
        // throws ClassCastException here rather than the missing-view error.
        androidx.recyclerview.widget.RecyclerView tricksRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (tricksRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_trick_footer;
        androidx.constraintlayout.widget.ConstraintLayout layoutTrickFooter = ViewBindings.findChildViewById(rootView, id);
        if (layoutTrickFooter == null) {
            throw missing(rootView, id);
        }
        id = R.id.trickFooterTableLayout;
        android.widget.TableLayout trickFooterTableLayout = ViewBindings.findChildViewById(rootView, id);
        if (trickFooterTableLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_view_NSText;
        android.widget.TextView textViewNSText = ViewBindings.findChildViewById(rootView, id);
        if (textViewNSText == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_view_NS;
        android.widget.TextView textViewNS = ViewBindings.findChildViewById(rootView, id);
        if (textViewNS == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_view_EWText;
        android.widget.TextView textViewEWText = ViewBindings.findChildViewById(rootView, id);
        if (textViewEWText == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_view_EW;
        android.widget.TextView textViewEW = ViewBindings.findChildViewById(rootView, id);
        if (textViewEW == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_view_MadeText;
        android.widget.TextView textViewMadeText = ViewBindings.findChildViewById(rootView, id);
        if (textViewMadeText == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_view_contract_made;
        android.widget.TextView textViewContractMade = ViewBindings.findChildViewById(rootView, id);
        if (textViewContractMade == null) {
            throw missing(rootView, id);
        }
        // switchButton and roomSwitchButton are distinct ids. ScoreInfoFragmentBinding also binds
        // a roomSwitchButton, but each binding looks only under the root it was given.
        id = R.id.switchButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton switchButton = ViewBindings.findChildViewById(rootView, id);
        if (switchButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.roomSwitchButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton roomSwitchButton = ViewBindings.findChildViewById(rootView, id);
        if (roomSwitchButton == null) {
            throw missing(rootView, id);
        }
        // Fails with ClassCastException if the layout's top view is not a ConstraintLayout, even
        // after every child was found.
        return new TrickListBodyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutTrickList, tricksRecyclerView, layoutTrickFooter, trickFooterTableLayout, textViewNSText, textViewNS, textViewEWText, textViewEW, textViewMadeText, textViewContractMade, switchButton, roomSwitchButton);
    }

    /**
     * Only builds the exception; bind throws it. getResourceName yields the full
     * package:type/entry name, so a message ends like :id/switchButton.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

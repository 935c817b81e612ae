/*
 * Turns the deal_info_header layout into typed view references. The two inflate overloads build
 * the tree and pass its root to bind. bind finds nine required children by ID, one after another,
 * and throws a NullPointerException naming the first ID it cannot find. When all are present, it
 * casts the root to ConstraintLayout and passes the root and the nine views to the private
 * constructor in declaration order.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout deal_info_header. */
public final class DealInfoHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, so callers can use constraint-layout methods
     * without casting.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TableLayout dealTableLayout;
    public final android.widget.TextView textDealNumberText;
    public final android.widget.TextView textDealNumber;
    public final android.widget.TextView textDealerText;
    public final android.widget.TextView textDealer;
    public final android.widget.TextView textViewScoreState;
    /**
     * The field is camelCase, but its resource ID is button_cancel. Layout and error text use that
     * underscore name.
     */
    public final android.widget.Button buttonCancel;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton;

    /**
     * Argument order must match the order bind passes them. Most parameters are TextViews, so
     * swapping two of them still compiles but binds the wrong view.
     */
    private DealInfoHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TableLayout dealTableLayout, android.widget.TextView textDealNumberText, android.widget.TextView textDealNumber, android.widget.TextView textDealerText, android.widget.TextView textDealer, android.widget.TextView textViewScoreState, android.widget.Button buttonCancel, android.widget.ProgressBar progressBar, com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton) {
        this.rootView = rootView;
        this.dealTableLayout = dealTableLayout;
        this.textDealNumberText = textDealNumberText;
        this.textDealNumber = textDealNumber;
        this.textDealerText = textDealerText;
        this.textDealer = textDealer;
        this.textViewScoreState = textViewScoreState;
        this.buttonCancel = buttonCancel;
        this.progressBar = progressBar;
        this.mainScreenButton = mainScreenButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root gets no layout params from the XML until
     * the caller adds it somewhere.
     */
    public static DealInfoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attachment, if asked for, is done by addView
     * before binding. A null parent with attachToParent true throws NullPointerException.
     */
    public static DealInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.deal_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DealInfoHeaderBinding bind(View rootView) {
        // Lookups run top to bottom, and the first missing view stops binding. If dealTableLayout
        // and progressBar are both absent, only dealTableLayout is reported.
        int id;
        id = R.id.dealTableLayout;
        // The result is cast to the local's type. A view of another class under this ID throws
        // ClassCastException instead of the missing-view error.
        android.widget.TableLayout dealTableLayout = ViewBindings.findChildViewById(rootView, id);
        if (dealTableLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealNumberText;
        android.widget.TextView textDealNumberText = ViewBindings.findChildViewById(rootView, id);
        if (textDealNumberText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealNumber;
        android.widget.TextView textDealNumber = ViewBindings.findChildViewById(rootView, id);
        if (textDealNumber == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealerText;
        android.widget.TextView textDealerText = ViewBindings.findChildViewById(rootView, id);
        if (textDealerText == null) {
            throw missing(rootView, id);
        }
        id = R.id.textDealer;
        android.widget.TextView textDealer = ViewBindings.findChildViewById(rootView, id);
        if (textDealer == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewScoreState;
        android.widget.TextView textViewScoreState = ViewBindings.findChildViewById(rootView, id);
        if (textViewScoreState == null) {
            throw missing(rootView, id);
        }
        // A missing view here is reported by its resource name, so the message shows
        // id/button_cancel, not buttonCancel.
        id = R.id.button_cancel;
        android.widget.Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel == null) {
            throw missing(rootView, id);
        }
        id = R.id.progressBar;
        android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.mainScreenButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton = ViewBindings.findChildViewById(rootView, id);
        if (mainScreenButton == null) {
            throw missing(rootView, id);
        }
        // The root cast happens last. A root of another type gets past all the child checks and
        // then throws ClassCastException here.
        return new DealInfoHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, dealTableLayout, textDealNumberText, textDealNumber, textDealerText, textDealer, textViewScoreState, buttonCancel, progressBar, mainScreenButton);
    }

    /**
     * getResourceName turns the numeric ID into its package:type/entry name for the message. An ID
     * the resources do not know throws Resources.NotFoundException from here.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

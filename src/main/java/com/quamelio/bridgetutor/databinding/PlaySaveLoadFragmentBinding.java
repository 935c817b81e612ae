/*
 * Gives typed access to the play_save_load_fragment layout. inflate creates the view tree and
 * passes its root to bind. bind finds the three included sections by id, wraps each through its
 * own binding class's bind, and stores them with the root. Callers reach nested views through the
 * three public fields and the whole tree through getRoot.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout play_save_load_fragment. */
public final class PlaySaveLoadFragmentBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final DealInfoHeaderBinding layoutHeader;
    public final HandsLayoutBinding layoutHands;
    public final ImportExportFooterBinding layoutFooter;

    private PlaySaveLoadFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, DealInfoHeaderBinding layoutHeader, HandsLayoutBinding layoutHands, ImportExportFooterBinding layoutFooter) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.layoutHands = layoutHands;
        this.layoutFooter = layoutFooter;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlaySaveLoadFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so it returns the inflated root rather than parent. When
     * attachToParent is true, the root is added to parent afterwards, so parent must then be
     * non-null.
     */
    public static PlaySaveLoadFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_save_load_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sections are found in the order header, hands, footer, and the first one absent ends the
     * call. For example, with no layout_hands view the header binding is built and then dropped,
     * and the error names layout_hands. The closing cast needs a ConstraintLayout root.
     */
    public static PlaySaveLoadFragmentBinding bind(View rootView) {
        int id;
        id = R.id.layout_header;
        View layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
        if (layoutHeaderView == null) {
            throw missing(rootView, id);
        }
        DealInfoHeaderBinding layoutHeader = DealInfoHeaderBinding.bind(layoutHeaderView);
        id = R.id.layout_hands;
        View layoutHandsView = ViewBindings.findChildViewById(rootView, id);
        if (layoutHandsView == null) {
            throw missing(rootView, id);
        }
        HandsLayoutBinding layoutHands = HandsLayoutBinding.bind(layoutHandsView);
        id = R.id.layout_footer;
        View layoutFooterView = ViewBindings.findChildViewById(rootView, id);
        if (layoutFooterView == null) {
            throw missing(rootView, id);
        }
        ImportExportFooterBinding layoutFooter = ImportExportFooterBinding.bind(layoutFooterView);
        return new PlaySaveLoadFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutHeader, layoutHands, layoutFooter);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

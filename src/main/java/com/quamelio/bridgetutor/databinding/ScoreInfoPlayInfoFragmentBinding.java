/*
 * Gives typed access to the score_info_play_info_fragment layout. bind finds the header, body and
 * footer sections by id, wraps each in its own binding through that class's bind, and stores them
 * with the root. A nested bind can fail too, so an error may name a view inside a section rather
 * than a section id.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout score_info_play_info_fragment. */
public final class ScoreInfoPlayInfoFragmentBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final PlayInfoHeaderBinding layoutHeader;
    public final TrickListBodyBinding layoutBody;
    public final LeftMiddleRightFooterBinding layoutFooter;

    private ScoreInfoPlayInfoFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, PlayInfoHeaderBinding layoutHeader, TrickListBodyBinding layoutBody, LeftMiddleRightFooterBinding layoutFooter) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScoreInfoPlayInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the new root. A true attachToParent
     * adds that root to parent before bind runs, so parent must then be non-null.
     */
    public static ScoreInfoPlayInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.score_info_play_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScoreInfoPlayInfoFragmentBinding bind(View rootView) {
        int id;
        id = R.id.layout_header;
        View layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
        if (layoutHeaderView == null) {
            throw missing(rootView, id);
        }
        PlayInfoHeaderBinding layoutHeader = PlayInfoHeaderBinding.bind(layoutHeaderView);
        id = R.id.layout_body;
        View layoutBodyView = ViewBindings.findChildViewById(rootView, id);
        if (layoutBodyView == null) {
            throw missing(rootView, id);
        }
        // layout_body is bound through TrickListBodyBinding, whose bind needs all twelve of its
        // own child views. If one is missing there, the call throws before the footer is looked
        // up.
        TrickListBodyBinding layoutBody = TrickListBodyBinding.bind(layoutBodyView);
        id = R.id.layout_footer;
        View layoutFooterView = ViewBindings.findChildViewById(rootView, id);
        if (layoutFooterView == null) {
            throw missing(rootView, id);
        }
        LeftMiddleRightFooterBinding layoutFooter = LeftMiddleRightFooterBinding.bind(layoutFooterView);
        // The root is cast to ConstraintLayout last, after all three nested bindings have been
        // built.
        return new ScoreInfoPlayInfoFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutHeader, layoutBody, layoutFooter);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Turns the bundle_listing_fragment layout into typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up nine required children by ID in a fixed order
 * and stops at the first one absent with a NullPointerException naming that ID. Only when all nine
 * are found does it cast the root to ConstraintLayout and build the binding, whose fields are
 * fixed at construction.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout bundle_listing_fragment. */
public final class BundleListingFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
     * ConstraintLayout so callers need no cast.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Every public field is a descendant found by bind. None can be null, because bind throws
     * before the constructor runs if any lookup fails.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBundlesHeader;
    public final android.widget.TextView textViewBundlesText;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton;
    public final androidx.recyclerview.widget.RecyclerView bundlesRecyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBundlesFooter;
    public final android.widget.TableLayout lessonButtonTableLayout;
    public final android.widget.Button backupBundleButton;
    public final android.widget.Button restoreBundleButton;
    public final android.widget.Button selectLessonsButton;

    private BundleListingFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout layoutBundlesHeader, android.widget.TextView textViewBundlesText, com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton, androidx.recyclerview.widget.RecyclerView bundlesRecyclerView, androidx.constraintlayout.widget.ConstraintLayout layoutBundlesFooter, android.widget.TableLayout lessonButtonTableLayout, android.widget.Button backupBundleButton, android.widget.Button restoreBundleButton, android.widget.Button selectLessonsButton) {
        this.rootView = rootView;
        this.layoutBundlesHeader = layoutBundlesHeader;
        this.textViewBundlesText = textViewBundlesText;
        this.mainScreenButton = mainScreenButton;
        this.bundlesRecyclerView = bundlesRecyclerView;
        this.layoutBundlesFooter = layoutBundlesFooter;
        this.lessonButtonTableLayout = lessonButtonTableLayout;
        this.backupBundleButton = backupBundleButton;
        this.restoreBundleButton = restoreBundleButton;
        this.selectLessonsButton = selectLessonsButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater builds no layout params for the root from the
     * XML, and the caller has to attach the root itself.
     */
    public static BundleListingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving the inflater the parent but passing false lets it build the root's layout params from
     * the parent without adding the root. The addView below then attaches it before bind runs, so
     * a missing child throws with the root already in the parent. A null parent with
     * attachToParent true throws NullPointerException at addView.
     */
    public static BundleListingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bundle_listing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BundleListingFragmentBinding bind(View rootView) {
        // id is reused for each lookup so the throw names the ID that failed. When several
        // children are missing, only the first in this order is reported.
        int id;
        id = R.id.layoutBundlesHeader;
        // findChildViewById searches the descendants of rootView, not rootView itself, and finds
        // nothing when rootView is not a ViewGroup, so such a root fails on this first ID.
        androidx.constraintlayout.widget.ConstraintLayout layoutBundlesHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutBundlesHeader == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewBundlesText;
        android.widget.TextView textViewBundlesText = ViewBindings.findChildViewById(rootView, id);
        if (textViewBundlesText == null) {
            throw missing(rootView, id);
        }
        id = R.id.mainScreenButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton = ViewBindings.findChildViewById(rootView, id);
        if (mainScreenButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.bundlesRecyclerView;
        androidx.recyclerview.widget.RecyclerView bundlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (bundlesRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.layoutBundlesFooter;
        androidx.constraintlayout.widget.ConstraintLayout layoutBundlesFooter = ViewBindings.findChildViewById(rootView, id);
        if (layoutBundlesFooter == null) {
            throw missing(rootView, id);
        }
        id = R.id.lessonButtonTableLayout;
        android.widget.TableLayout lessonButtonTableLayout = ViewBindings.findChildViewById(rootView, id);
        if (lessonButtonTableLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.backupBundleButton;
        android.widget.Button backupBundleButton = ViewBindings.findChildViewById(rootView, id);
        if (backupBundleButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.restoreBundleButton;
        android.widget.Button restoreBundleButton = ViewBindings.findChildViewById(rootView, id);
        if (restoreBundleButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.selectLessonsButton;
        android.widget.Button selectLessonsButton = ViewBindings.findChildViewById(rootView, id);
        if (selectLessonsButton == null) {
            throw missing(rootView, id);
        }
        // The cast comes after all nine lookups pass. A root of another type throws
        // ClassCastException here rather than the missing-view error.
        return new BundleListingFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutBundlesHeader, textViewBundlesText, mainScreenButton, bundlesRecyclerView, layoutBundlesFooter, lessonButtonTableLayout, backupBundleButton, restoreBundleButton, selectLessonsButton);
    }

    /**
     * The exception is returned rather than thrown, so each call site can use throw and the
     * compiler treats that branch as ending. getResourceName gives the package:type/entry form, so
     * the message ends in id/ and the entry name. An ID unknown to the resources throws
     * Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the left_middle_right_footer layout, made of three label and button pairs positioned by
 * six guidelines, to final typed fields. inflate creates the tree and hands it to bind. bind
 * checks each required child in a fixed order and throws on the first one missing, then passes
 * them all to the private constructor. Callers get the views through the public fields and the
 * root through getRoot; the class keeps no other state and does no further work once built.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout left_middle_right_footer. */
public final class LeftMiddleRightFooterBinding implements ViewBinding {
    /**
     * Holds the root as a ConstraintLayout after bind's cast, so getRoot can return that type
     * directly.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.constraintlayout.widget.Guideline horizontalGuidelineA;
    public final androidx.constraintlayout.widget.Guideline horizontalGuidelineB;
    public final androidx.constraintlayout.widget.Guideline horizontalGuidelineC;
    /**
     * verticalGuidelineC sits before A and B in the fields, the constructor and bind. The order
     * has no effect on the layout, but every constructor call must keep it.
     */
    public final androidx.constraintlayout.widget.Guideline verticalGuidelineC;
    public final androidx.constraintlayout.widget.Guideline verticalGuidelineA;
    public final androidx.constraintlayout.widget.Guideline verticalGuidelineB;
    public final android.widget.TextView textViewLeft;
    public final android.widget.Button buttonLeft;
    public final android.widget.TextView textViewMiddle;
    public final android.widget.Button buttonMiddle;
    public final android.widget.TextView textViewRight;
    public final android.widget.Button buttonRight;

    /**
     * All six guideline arguments share one type, so swapping two of them still compiles and
     * silently binds the wrong guideline. For example, passing verticalGuidelineA in the slot for
     * verticalGuidelineC would put A's view in the C field. The order bind uses must match this
     * list.
     */
    private LeftMiddleRightFooterBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.Guideline horizontalGuidelineA, androidx.constraintlayout.widget.Guideline horizontalGuidelineB, androidx.constraintlayout.widget.Guideline horizontalGuidelineC, androidx.constraintlayout.widget.Guideline verticalGuidelineC, androidx.constraintlayout.widget.Guideline verticalGuidelineA, androidx.constraintlayout.widget.Guideline verticalGuidelineB, android.widget.TextView textViewLeft, android.widget.Button buttonLeft, android.widget.TextView textViewMiddle, android.widget.Button buttonMiddle, android.widget.TextView textViewRight, android.widget.Button buttonRight) {
        this.rootView = rootView;
        this.horizontalGuidelineA = horizontalGuidelineA;
        this.horizontalGuidelineB = horizontalGuidelineB;
        this.horizontalGuidelineC = horizontalGuidelineC;
        this.verticalGuidelineC = verticalGuidelineC;
        this.verticalGuidelineA = verticalGuidelineA;
        this.verticalGuidelineB = verticalGuidelineB;
        this.textViewLeft = textViewLeft;
        this.buttonLeft = buttonLeft;
        this.textViewMiddle = textViewMiddle;
        this.buttonMiddle = buttonMiddle;
        this.textViewRight = textViewRight;
        this.buttonRight = buttonRight;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout, so callers skip a cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and attachToParent false; the addView branch is skipped and the
     * root has no parent layout params.
     */
    public static LeftMiddleRightFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or parent.addView fails with a
     * NullPointerException.
     */
    public static LeftMiddleRightFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater size the root for that parent
        // while still returning the layout's own root for bind.
        View root = inflater.inflate(R.layout.left_middle_right_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LeftMiddleRightFooterBinding bind(View rootView) {
        // Reassigned before each lookup so whichever check fails reports its own id.
        int id;
        // Lookups run top to bottom and the first null ends binding. If both button_left and
        // button_right were absent, only button_left is reported, because the search stops before
        // reaching the later id.
        id = R.id.horizontalGuidelineA;
        androidx.constraintlayout.widget.Guideline horizontalGuidelineA = ViewBindings.findChildViewById(rootView, id);
        if (horizontalGuidelineA == null) {
            throw missing(rootView, id);
        }
        id = R.id.horizontalGuidelineB;
        androidx.constraintlayout.widget.Guideline horizontalGuidelineB = ViewBindings.findChildViewById(rootView, id);
        if (horizontalGuidelineB == null) {
            throw missing(rootView, id);
        }
        id = R.id.horizontalGuidelineC;
        androidx.constraintlayout.widget.Guideline horizontalGuidelineC = ViewBindings.findChildViewById(rootView, id);
        if (horizontalGuidelineC == null) {
            throw missing(rootView, id);
        }
        id = R.id.verticalGuidelineC;
        androidx.constraintlayout.widget.Guideline verticalGuidelineC = ViewBindings.findChildViewById(rootView, id);
        if (verticalGuidelineC == null) {
            throw missing(rootView, id);
        }
        id = R.id.verticalGuidelineA;
        androidx.constraintlayout.widget.Guideline verticalGuidelineA = ViewBindings.findChildViewById(rootView, id);
        if (verticalGuidelineA == null) {
            throw missing(rootView, id);
        }
        id = R.id.verticalGuidelineB;
        androidx.constraintlayout.widget.Guideline verticalGuidelineB = ViewBindings.findChildViewById(rootView, id);
        if (verticalGuidelineB == null) {
            throw missing(rootView, id);
        }
        // A view found under this id that is not a TextView fails with ClassCastException at the
        // assignment instead of the missing-view exception.
        id = R.id.textView_left;
        android.widget.TextView textViewLeft = ViewBindings.findChildViewById(rootView, id);
        if (textViewLeft == null) {
            throw missing(rootView, id);
        }
        id = R.id.button_left;
        android.widget.Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
        if (buttonLeft == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_middle;
        android.widget.TextView textViewMiddle = ViewBindings.findChildViewById(rootView, id);
        if (textViewMiddle == null) {
            throw missing(rootView, id);
        }
        id = R.id.button_middle;
        android.widget.Button buttonMiddle = ViewBindings.findChildViewById(rootView, id);
        if (buttonMiddle == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_right;
        android.widget.TextView textViewRight = ViewBindings.findChildViewById(rootView, id);
        if (textViewRight == null) {
            throw missing(rootView, id);
        }
        id = R.id.button_right;
        android.widget.Button buttonRight = ViewBindings.findChildViewById(rootView, id);
        if (buttonRight == null) {
            throw missing(rootView, id);
        }
        // Reached only when all twelve lookups succeed; the root must itself be a ConstraintLayout
        // or this cast throws ClassCastException.
        return new LeftMiddleRightFooterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, horizontalGuidelineA, horizontalGuidelineB, horizontalGuidelineC, verticalGuidelineC, verticalGuidelineA, verticalGuidelineB, textViewLeft, buttonLeft, textViewMiddle, buttonMiddle, textViewRight, buttonRight);
    }

    /**
     * Builds the exception for the caller to throw, so each branch reads throw missing(...) and
     * ends visibly. The message carries the resource name of the id rather than its number.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

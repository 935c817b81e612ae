/*
 * Binds the lesson_listing_fragment layout to final typed fields: a header and a footer container,
 * a title text, a floating button, the lessons RecyclerView and four footer action buttons.
 * inflate creates the tree, and bind resolves each child by id in a fixed order, throwing on the
 * first that is missing. The instance then only exposes the references, with getRoot returning the
 * root ConstraintLayout.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout lesson_listing_fragment. */
public final class LessonListingFragmentBinding implements ViewBinding {
    /**
     * Stored already cast to ConstraintLayout so getRoot can return that type.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * A nested container separate from rootView; bind finds it by id like any other child.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLessonHeader;
    public final android.widget.TextView textViewLessonsText;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton;
    public final androidx.recyclerview.widget.RecyclerView lessonsRecyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLessonFooter;
    public final android.widget.Button lessonImportButton;
    public final android.widget.Button lessonExportButton;
    public final android.widget.Button lessonDeleteButton;
    public final android.widget.Button selectLessonsButton;

    /**
     * Private, so bind is the only way to build an instance, after all nine child references are
     * checked. The four Button arguments share a type, so their order must match the call in bind
     * or the wrong buttons end up in the fields.
     */
    private LessonListingFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout layoutLessonHeader, android.widget.TextView textViewLessonsText, com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton, androidx.recyclerview.widget.RecyclerView lessonsRecyclerView, androidx.constraintlayout.widget.ConstraintLayout layoutLessonFooter, android.widget.Button lessonImportButton, android.widget.Button lessonExportButton, android.widget.Button lessonDeleteButton, android.widget.Button selectLessonsButton) {
        this.rootView = rootView;
        this.layoutLessonHeader = layoutLessonHeader;
        this.textViewLessonsText = textViewLessonsText;
        this.mainScreenButton = mainScreenButton;
        this.lessonsRecyclerView = lessonsRecyclerView;
        this.layoutLessonFooter = layoutLessonFooter;
        this.lessonImportButton = lessonImportButton;
        this.lessonExportButton = lessonExportButton;
        this.lessonDeleteButton = lessonDeleteButton;
        this.selectLessonsButton = selectLessonsButton;
    }

    /**
     * Returns the root typed as ConstraintLayout instead of the View that ViewBinding declares.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from one and is not attached.
     */
    public static LessonListingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true, or parent.addView throws
     * NullPointerException.
     */
    public static LessonListingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so inflate returns the layout's own
        // root; attaching happens separately below.
        View root = inflater.inflate(R.layout.lesson_listing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LessonListingFragmentBinding bind(View rootView) {
        // Updated before each lookup so the failing branch reports the id it was looking for.
        int id;
        // Lookups reach any depth below the root, so the nested header and footer containers are
        // found from the same root as the other views. The first null result stops binding and
        // later ids are not searched.
        id = R.id.layoutLessonHeader;
        androidx.constraintlayout.widget.ConstraintLayout layoutLessonHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutLessonHeader == null) {
            throw missing(rootView, id);
        }
        id = R.id.textViewLessonsText;
        android.widget.TextView textViewLessonsText = ViewBindings.findChildViewById(rootView, id);
        if (textViewLessonsText == null) {
            throw missing(rootView, id);
        }
        id = R.id.mainScreenButton;
        com.google.android.material.floatingactionbutton.FloatingActionButton mainScreenButton = ViewBindings.findChildViewById(rootView, id);
        if (mainScreenButton == null) {
            throw missing(rootView, id);
        }
        // A view under this id of a class other than RecyclerView fails with ClassCastException at
        // the assignment instead of reaching the null check.
        id = R.id.lessonsRecyclerView;
        androidx.recyclerview.widget.RecyclerView lessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (lessonsRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.layoutLessonFooter;
        androidx.constraintlayout.widget.ConstraintLayout layoutLessonFooter = ViewBindings.findChildViewById(rootView, id);
        if (layoutLessonFooter == null) {
            throw missing(rootView, id);
        }
        id = R.id.lessonImportButton;
        android.widget.Button lessonImportButton = ViewBindings.findChildViewById(rootView, id);
        if (lessonImportButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.lessonExportButton;
        android.widget.Button lessonExportButton = ViewBindings.findChildViewById(rootView, id);
        if (lessonExportButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.lessonDeleteButton;
        android.widget.Button lessonDeleteButton = ViewBindings.findChildViewById(rootView, id);
        if (lessonDeleteButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.selectLessonsButton;
        android.widget.Button selectLessonsButton = ViewBindings.findChildViewById(rootView, id);
        if (selectLessonsButton == null) {
            throw missing(rootView, id);
        }
        // Runs only after all nine lookups succeed; the cast throws ClassCastException unless the
        // root itself is a ConstraintLayout.
        return new LessonListingFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutLessonHeader, textViewLessonsText, mainScreenButton, lessonsRecyclerView, layoutLessonFooter, lessonImportButton, lessonExportButton, lessonDeleteButton, selectLessonsButton);
    }

    /**
     * Returns instead of throwing, so call sites read throw missing(...). getResourceName turns
     * the int id into its readable resource name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

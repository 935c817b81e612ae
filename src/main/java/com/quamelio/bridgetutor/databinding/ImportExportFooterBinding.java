/*
 * Binds the import_export_footer layout to typed fields, so callers can reach its guidelines, its
 * import and export labels and buttons, the importing label, the progress bar and the cancel
 * button without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds every required child by id and stops at the first absent one with an exception
 * that names it. bind can also be called directly on a tree inflated elsewhere. After that the
 * instance only holds the references; each is final and set once, so a binding stays tied to the
 * one tree it was built from.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamelio.bridgetutor.R;

/** View binding of layout import_export_footer. */
public final class ImportExportFooterBinding implements ViewBinding {
    /**
     * Typed as the ConstraintLayout that bind casts the root to, which lets getRoot return that
     * narrower type instead of a plain View.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.constraintlayout.widget.Guideline horizontalGuidelineA;
    public final androidx.constraintlayout.widget.Guideline horizontalGuidelineB;
    public final androidx.constraintlayout.widget.Guideline verticalGuidelineA;
    public final androidx.constraintlayout.widget.Guideline verticalGuidelineB;
    public final androidx.constraintlayout.widget.Guideline verticalGuidelineC;
    public final android.widget.TextView textViewImport;
    public final android.widget.Button buttonImport;
    public final android.widget.TextView textViewExport;
    public final android.widget.Button buttonExport;
    public final android.widget.TextView textViewImporting;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button buttonCancel;

    /**
     * Private, so instances come only from bind after every reference has passed its null check.
     * Arguments are positional and must follow the order bind passes them: several share a type,
     * so a swap would still compile but bind the wrong view.
     */
    private ImportExportFooterBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.Guideline horizontalGuidelineA, androidx.constraintlayout.widget.Guideline horizontalGuidelineB, androidx.constraintlayout.widget.Guideline verticalGuidelineA, androidx.constraintlayout.widget.Guideline verticalGuidelineB, androidx.constraintlayout.widget.Guideline verticalGuidelineC, android.widget.TextView textViewImport, android.widget.Button buttonImport, android.widget.TextView textViewExport, android.widget.Button buttonExport, android.widget.TextView textViewImporting, android.widget.ProgressBar progressBar, android.widget.Button buttonCancel) {
        this.rootView = rootView;
        this.horizontalGuidelineA = horizontalGuidelineA;
        this.horizontalGuidelineB = horizontalGuidelineB;
        this.verticalGuidelineA = verticalGuidelineA;
        this.verticalGuidelineB = verticalGuidelineB;
        this.verticalGuidelineC = verticalGuidelineC;
        this.textViewImport = textViewImport;
        this.buttonImport = buttonImport;
        this.textViewExport = textViewExport;
        this.buttonExport = buttonExport;
        this.textViewImporting = textViewImporting;
        this.progressBar = progressBar;
        this.buttonCancel = buttonCancel;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot, so callers needing ConstraintLayout calls do
     * not have to cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
     * the caller decides where the tree goes.
     */
    public static ImportExportFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
     * a NullPointerException.
     */
    public static ImportExportFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build matching layout params. attachToRoot is
        // false so the returned view is the layout's own root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.import_export_footer, parent, false);
        // Attaching only after inflation keeps root pointing at the layout's own root whether or
        // not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImportExportFooterBinding bind(View rootView) {
        // One variable is reused for every lookup so each failure branch reports exactly the id
        // that was not found.
        int id;
        // Each lookup searches below the root, and the first absent id ends binding. For example,
        // if horizontalGuidelineB is absent, the exception names it and the ten later ids are
        // never looked up. A view found under an id but of another class fails with a
        // ClassCastException at the assignment.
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
        id = R.id.verticalGuidelineC;
        androidx.constraintlayout.widget.Guideline verticalGuidelineC = ViewBindings.findChildViewById(rootView, id);
        if (verticalGuidelineC == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_Import;
        android.widget.TextView textViewImport = ViewBindings.findChildViewById(rootView, id);
        if (textViewImport == null) {
            throw missing(rootView, id);
        }
        id = R.id.button_import;
        android.widget.Button buttonImport = ViewBindings.findChildViewById(rootView, id);
        if (buttonImport == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_Export;
        android.widget.TextView textViewExport = ViewBindings.findChildViewById(rootView, id);
        if (textViewExport == null) {
            throw missing(rootView, id);
        }
        id = R.id.button_export;
        android.widget.Button buttonExport = ViewBindings.findChildViewById(rootView, id);
        if (buttonExport == null) {
            throw missing(rootView, id);
        }
        id = R.id.textView_Importing;
        android.widget.TextView textViewImporting = ViewBindings.findChildViewById(rootView, id);
        if (textViewImporting == null) {
            throw missing(rootView, id);
        }
        id = R.id.progressBar;
        android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.button_cancel;
        android.widget.Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel == null) {
            throw missing(rootView, id);
        }
        // The cast needs the root itself to be a ConstraintLayout; any other root type throws
        // ClassCastException here, after all children were found.
        return new ImportExportFooterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, horizontalGuidelineA, horizontalGuidelineB, verticalGuidelineA, verticalGuidelineB, verticalGuidelineC, textViewImport, buttonImport, textViewExport, buttonExport, textViewImporting, progressBar, buttonCancel);
    }

    /**
     * Returns the exception instead of throwing it, so call sites write throw missing(...) and the
     * compiler sees the branch end. The id is turned into its resource name through the root's
     * Resources, which makes the message readable.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

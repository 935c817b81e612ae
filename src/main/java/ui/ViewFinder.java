/*
 * Looks up a view by id among a root view's descendants.
 */
package ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx.viewbinding.ViewBindings.findChildViewById under the name the bindings use. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findRequiredView(View rootView, int id) {
        // Returns null when no view below rootView has the id, so callers check the result.
        return ViewBindings.findChildViewById(rootView, id);
    }
}

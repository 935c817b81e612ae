/*
 * Static helpers for the screens: a child view lookup and an array-to-list wrapper forward to
 * library calls, while createComposeView builds a ComposeView for a fragment. Only that factory
 * has logic: it sets how the composition is disposed before giving it content.
 */
package views;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** View binding helpers under the name the screens use. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> List<T> asList(T[] items) {
        // The list is fixed-size and backed by items: a set writes through to the array, and add
        // or remove throw.
        return Arrays.asList(items);
    }

    /** A ComposeView showing content, disposed with the fragment's view. */
    public static ComposeView createComposeView(Fragment fragment, Function2<? super Composer, ? super Integer, Unit> content) {
        // requireContext throws when the fragment is not attached, so call this from onCreateView
        // or later.
        ComposeView view = new ComposeView(fragment.requireContext());
        // Set before content so the composition is disposed with the view tree's lifecycle, which
        // for a fragment ends with its view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        view.setContent(content);
        return view;
    }
}

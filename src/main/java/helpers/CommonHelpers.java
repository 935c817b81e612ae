package helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Arrays;
import java.util.List;

/** The list and view-binding helpers under the names the play screens call. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}

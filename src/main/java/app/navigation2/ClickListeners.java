/*
 * Gives Java callers a static way to hand a view and its click action to the fragment that owns
 * them.
 */
package app.navigation2;

import android.view.View;

import app.navigation2.BaseGameFragment;
import kotlin.jvm.functions.Function0;

/** The static form of BaseGameFragment's debounced click listener. */
public final class ClickListeners {
    /**
     * Private, so the class is never instantiated.
     */
    private ClickListeners() {
    }

    public static void setDebouncedClickListener(BaseGameFragment fragment, View view, Function0<?> action) {
        fragment.setDebouncedClickListenerOn(view, action);
    }
}

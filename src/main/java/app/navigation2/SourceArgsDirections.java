/*
 * Supplies a navigation action id plus a Bundle that is built new on each getArguments call: the
 * source fragment name goes under a key the caller chooses, and the show-all source goes under a
 * fixed key.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Directions carrying the screen a play screen came from, under the keys the target's args read. */
public class SourceArgsDirections implements NavDirections {
    public final int actionId;
    public final String sourceKey;
    public final String sourceFragment;
    public final String showAllSourceFragment;

    public SourceArgsDirections(int actionId, String sourceKey, String sourceFragment, String showAllSourceFragment) {
        this.actionId = actionId;
        this.sourceKey = sourceKey;
        this.sourceFragment = sourceFragment;
        this.showAllSourceFragment = showAllSourceFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null key leaves the source entry out; the show-all entry below is still written,
        // whether its value is null or not.
        if (sourceKey != null) {
            bundle.putString(sourceKey, sourceFragment);
        }
        bundle.putString("show_all_source_fragment", showAllSourceFragment);
        return bundle;
    }
}

/*
 * Supplies a navigation action id and, on each getArguments call, a new Bundle whose only entry is
 * the source fragment name under source_fragment.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Directions whose only argument is the screen they leave (source_fragment). */
public class SourceOnlyDirections implements NavDirections {
    public final int actionId;
    public final String sourceFragment;

    public SourceOnlyDirections(int actionId, String sourceFragment) {
        this.actionId = actionId;
        this.sourceFragment = sourceFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null sourceFragment is still stored under the key, as a null string.
        bundle.putString("source_fragment", sourceFragment);
        return bundle;
    }
}

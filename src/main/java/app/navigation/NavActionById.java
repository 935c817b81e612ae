/*
 * Wraps an ActionOnlyNavDirections built from one action id and answers both NavDirections calls
 * by delegating to it, so the arguments come from that wrapped object.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

/** ActionOnlyNavDirections under the name the screens use. */
public final class NavActionById implements c0_2 {
    public final ActionOnlyNavDirections directions;

    public NavActionById(int actionId) {
        directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }
}

/*
 * Holds one ActionOnlyNavDirections for a given action id and forwards getActionId and
 * getArguments to it, so navigation reads exactly the id given at construction.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

/** ActionOnlyNavDirections under the name the fragments use. */
public final class a_2 implements c0_2 {
    public final ActionOnlyNavDirections directions;

    public a_2(int actionId) {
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

/*
 * Wraps an ActionOnlyNavDirections, so the a() and b() of c0_2 report that object's action id and
 * its arguments Bundle, which carries no values.
 */
package m4;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

/** ActionOnlyNavDirections under the name the files use. */
public final class a_2 implements c0_2 {
    public final ActionOnlyNavDirections directions;

    public a_2(int actionId) {
        directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int a() {
        return directions.getActionId();
    }

    @Override
    public Bundle b() {
        return directions.getArguments();
    }
}

/*
 * Implementers supply only a() and b(). The default methods answer getActionId and getArguments
 * from them, so navigation callers see those values.
 */
package m4;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** NavDirections whose implementations name getActionId()/getArguments() a()/b(). */
public interface c0_2 extends app.navigation.c0_2 {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}

/*
 * Wraps a one-argument predicate over destinations that yields true when navController.l has no
 * key equal to the destination's id. Both index values run identical code.
 */
package app.navigation;

import va.Function1;
import app.db.Lambda;
import x9.Intrinsics;

public final class UnvisitedDestinationPredicate extends Lambda implements Function1 {
    public final int index;
    public final NavController navController;

    public UnvisitedDestinationPredicate(NavController navController, int i) {
        super(1);
        this.index = i;
        this.navController = navController;
    }

    /**
     * The Boolean result is the negated containsKey, so a destination whose id is already a key
     * gives false.
     */
    public final Boolean isUnvisited(UpdateAdapter destination) {
        switch (this.index) {
            case 0:
                Intrinsics.s("destination", destination);
                return true ^ this.navController.l.containsKey(destination.id);
            default:
                Intrinsics.s("destination", destination);
                return true ^ this.navController.l.containsKey(destination.id);
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                return isUnvisited((UpdateAdapter) object);
            default:
                return isUnvisited((UpdateAdapter) object);
        }
    }
}

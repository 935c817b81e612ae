/*
 * Navigates with the stored controller to one of two views of a BridgeTutorBaseFragment when
 * invoked, picking by variant. Variant 0 passes getSouthNavView to CardIdHelper.navigate, and
 * every other value passes getNorthMenuView.
 */
package app.navigation2;

import functions.Function0;
import jvm.Lambda;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import app.bridge.holder.CardIdHelper;
import kotlin.Unit;

public final class StateSyncTask extends Lambda implements Function0 {
    public final int variant;
    public final NavController navController;
    public final BridgeTutorBaseFragment baseFragment;

    /**
     * variant is taken as given; only 0 is singled out, and any other value takes the second
     * branch.
     */
    public StateSyncTask(NavController navHostController, BridgeTutorBaseFragment bridgeTutorBaseFragment, int variant) {
        super(0);
        this.variant = variant;
        this.navController = navHostController;
        this.baseFragment = bridgeTutorBaseFragment;
    }

    /**
     * Every case runs the same navigation and returns Unit.INSTANCE, so the object can serve as a
     * no-argument function.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    public final void run() {
        int variant = this.variant;
        NavController controller = this.navController;
        BridgeTutorBaseFragment bridgeTutorBaseFragment = this.baseFragment;
        switch (variant) {
            case 0:
                // The view is fetched from the base fragment at call time, not when the task is
                // built.
                CardIdHelper.navigate(controller, bridgeTutorBaseFragment.getSouthNavView());
                break;
            default:
                CardIdHelper.navigate(controller, bridgeTutorBaseFragment.getNorthMenuView());
                break;
        }
    }
}

/*
 * Runs one of two lesson listing actions when invoked; which one is fixed by the constructor that
 * built the object. Variant 0 clears the view model's info flag, updates the selected slide, and
 * then navigates to the slide screen at trick 1, card 0. Variant 1 navigates to the fragment's
 * sidebar destination. Both go through CardIdHelper.navigate with the stored controller.
 */
package app.navigation2;

import functions.Function0;
import jvm.Lambda;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import app.bridge.holder.CardIdHelper;
import kotlin.Unit;

import com.quamelio.bridgetutor.fragment.BTLessonListingFragment;

public final class LessonListingTask extends Lambda implements Function0 {
    /**
     * Set only by the constructors: the (fragment, controller) order gives 0, and the (controller,
     * fragment) order gives 1.
     */
    public final int variant;
    public final BTLessonListingFragment fragment;
    public final NavController navController;

    public LessonListingTask(BTLessonListingFragment bTLessonListingFragment, NavController navHostController) {
        super(0);
        this.variant = 0;
        this.fragment = bTLessonListingFragment;
        this.navController = navHostController;
    }

    /**
     * Both cases call run and return Unit.INSTANCE, so the result is the same whichever variant
     * runs.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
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
        BTLessonListingFragment bTLessonListingFragment = this.fragment;
        switch (variant) {
            case 0:
                // The view model is updated before navigating, so the slide screen opens after the
                // info flag is cleared and the selected slide is refreshed.
                bTLessonListingFragment.getLessonViewModel().setInfoFlag(false);
                bTLessonListingFragment.getLessonViewModel().updateSelectedSlide();
                // Trick 1 and card 0 travel to the slide screen as current_trick and current_card.
                CardIdHelper.navigate(controller, new ActionBTLessonListingFragmentToBTSlideFragment(1, 0));
                break;
            default:
                CardIdHelper.navigate(controller, bTLessonListingFragment.getSidebarFragment());
                break;
        }
    }

    /**
     * The swapped parameter order is what selects variant 1; keeping the two orders distinct is
     * what lets both constructors exist.
     */
    public LessonListingTask(NavController navHostController, BTLessonListingFragment bTLessonListingFragment) {
        super(0);
        this.variant = 1;
        this.navController = navHostController;
        this.fragment = bTLessonListingFragment;
    }
}

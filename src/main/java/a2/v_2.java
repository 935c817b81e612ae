package a2;

import android.view.WindowInsetsController;

/** WindowInsetsControllerCompat's behaviour setting: bars shown by swipe stay transient. */
public final class v_2 {
    private v_2() {
    }

    public static void r(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}

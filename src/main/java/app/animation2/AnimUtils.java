package app.animation2;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimUtils {

    // Interpolators.

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Each interpolator is one shared instance used by every caller.
     */
    public static final i4.b_2 easeInOutInterpolator = new i4.b_2();

    public static final i4.a_2 easeInInterpolator = new i4.a_2();

    public static final i4.c_2 easeOutInterpolator = new i4.c_2();

    static {
        new DecelerateInterpolator();
    }

    // Lerp functions.

    /**
     * Interpolates from min to max while fraction moves from startFraction to endFraction,
     * holding min before that range and max after it.
     */
    public static float clampedLerp(float min, float max, float startFraction, float endFraction, float fraction) {
        // The two guards cover every fraction when startFraction is at or past endFraction, so the
        // division never sees a zero span. A NaN fraction falls through and yields NaN.
        if (fraction <= startFraction) {
            return min;
        } else if (fraction >= endFraction) {
            return max;
        } else {
            // Example: min 0, max 100, range 0.2 to 0.6, fraction 0.4 gives 0 + (0.2 / 0.4) * 100
            // = 50.
            return min + (((fraction - startFraction) / (endFraction - startFraction)) * (max - min));
        }
    }
}
